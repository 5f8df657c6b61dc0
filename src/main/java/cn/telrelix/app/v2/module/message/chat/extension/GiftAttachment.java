/*
 * Custom chat message of type 7 carrying a single GiftInfo under the gift key. parseData maps the
 * JSON onto a temporary instance and copies its gift. packData converts the gift with JSON.toJSON.
 * Both methods are declared public here, which is wider than the protected methods they override,
 * so other classes can call them directly.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import cn.telrelix.app.v2.model.GiftInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.utils.json.GsonImplHelp;

/**
 * 送礼物 自定义消息
 */

public class GiftAttachment extends CustomAttachment{

    public GiftAttachment() {
        super(7);
    }

    public GiftInfo gift;

    public static final String CATALOG_ID = "catalogid";
    public static final String CATALOG_NAME = "catalogname";
    public static final String COIN_PRICE = "coinPrice";
    public static final String DIAMOND_PRICE = "diamondPrice";
    public static final String EFFECT_URL = "effectUrl";
    public static final String ENABLE_GIVE = "enableGive";
    public static final String FEE = "fee";
    public static final String FEE_RATIO = "feeRatio";
    public static final String FEE_TYPE = "feeType";
    public static final String GOODS_TYPE = "goodsType";
    public static final String ICON_URL = "iconUrl";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String NEED_POINT = "needPoint";
    public static final String PRICE = "price";
    public static final String REMARK = "remark";
    public static final String NEED_VIP_LEVEL = "needVipLevel";
    public static final String ORDER_MODEL = "orderModel";



    @Override
    public void parseData(JSONObject data) {
        GiftAttachment giftAttachment = new GsonImplHelp().fromJson(data.toJSONString(), GiftAttachment.class);

        // Only gift is taken from the temporary instance, and the rest of that instance is
        // discarded.
        this.gift= giftAttachment.gift;
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("gift", JSON.toJSON(gift));
        return jsonObject;
    }
}
