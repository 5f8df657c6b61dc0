/*
 * Custom chat message of type 25 whose only payload is a gift. parseData maps the JSON onto a
 * temporary instance and takes its gift. packData converts the gift with JSON.toJSON and stores it
 * under the gift key, the same key that parseData reads.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import cn.telrelix.app.v2.model.GiftInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.utils.json.GsonImplHelp;

/**
 * 主播索要礼物 自定义消息
 */
public class AnchorDemandGiftAttachment extends CustomAttachment {

    public AnchorDemandGiftAttachment() {
        super(25);
    }

    public GiftInfo gift;

    @Override
    protected void parseData(JSONObject data) {
        AnchorDemandGiftAttachment demandGiftAttachment = new GsonImplHelp().fromJson(data.toJSONString(), AnchorDemandGiftAttachment.class);
        this.gift= demandGiftAttachment.gift;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gift", JSON.toJSON(gift));
        return jsonObject;
    }

}
