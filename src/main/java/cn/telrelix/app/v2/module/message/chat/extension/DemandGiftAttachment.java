/*
 * Custom chat message of type 9 carrying a gift and a UserInfo. parseData maps the JSON onto a
 * temporary instance and copies both objects. packData converts each one with JSON.toJSON under
 * the gift and userInfo keys, the same names that parseData reads back.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.UserInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.utils.json.GsonImplHelp;

/**
 * 索要礼物 自定义消息
 */

public class DemandGiftAttachment extends CustomAttachment{

    public DemandGiftAttachment() {
        super(9);
    }

    public GiftInfo gift;
    public UserInfo userInfo;


    @Override
    protected void parseData(JSONObject data) {
        DemandGiftAttachment demandGiftAttachment = new GsonImplHelp().fromJson(data.toJSONString(), DemandGiftAttachment.class);
        this.gift= demandGiftAttachment.gift;
        this.userInfo=demandGiftAttachment.userInfo;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gift", JSON.toJSON(gift));
        jsonObject.put("userInfo",JSON.toJSON(userInfo));
        return jsonObject;
    }


}
