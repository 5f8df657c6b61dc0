/*
 * Custom chat message of type 26 with no fields. packData sends an empty JSON object, so only the
 * message type tells receivers what the message is.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;
import com.belraren.common.utils.json.GsonImplHelp;

/**
 * 免费拨打
 */
public class FreeCallAttachment extends CustomAttachment {

    public FreeCallAttachment() {
        super(26);
    }

    @Override
    protected void parseData(JSONObject data) {
        FreeCallAttachment freeCallAttachment = new GsonImplHelp().fromJson(data.toJSONString(), FreeCallAttachment.class);
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

}
