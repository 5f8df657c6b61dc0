/*
 * Custom chat message of type 32 with no payload. packData returns null and parseData ignores its
 * input, so only the message type carries meaning.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;

public class AntispamWarnAttachment extends CustomAttachment {

    public AntispamWarnAttachment() {
        super(32);
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {

    }
}
