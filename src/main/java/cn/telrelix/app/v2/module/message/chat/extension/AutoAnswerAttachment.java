/*
 * Custom chat message of type 24 carrying one int, startType.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;

//自动应答自定义消息
public class AutoAnswerAttachment extends CustomAttachment {

    public AutoAnswerAttachment() {
        super(24);
    }

    public int startType;

    @Override
    protected void parseData(JSONObject data) {
        // getIntValue gives 0 when the key is missing or null, so startType falls back to 0
        // instead of throwing.
        startType = data.getIntValue("startType");
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("startType", startType);
        return jsonObject;
    }

}
