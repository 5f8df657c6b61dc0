/*
 * Chat attachment with no fields of its own: the constructor passes 27 to CustomAttachment,
 * parseData maps the payload through GsonImplHelp, and packData always returns an empty JSON
 * object.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;
import com.belraren.common.utils.json.GsonImplHelp;

public class RequestWechatAttachment extends CustomAttachment {

    public RequestWechatAttachment() {
        super(27);
    }

    @Override
    protected void parseData(JSONObject data) {
        GsonImplHelp gsonImplHelp = new GsonImplHelp();
        RequestWechatAttachment requestWechatAttachment = gsonImplHelp.fromJson(data.toJSONString(), RequestWechatAttachment.class);

    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

}
