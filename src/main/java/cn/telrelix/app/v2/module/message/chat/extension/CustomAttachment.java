/*
 * Base class for the custom chat attachments. Each subclass fixes a numeric type in its
 * constructor and implements parseData and packData for its own payload. fromJson feeds incoming
 * data to parseData. toJson passes the type and packData's result to CustomAttachParser.packData.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import cn.telrelix.app.v2.module.message.chat.CustomAttachParser;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {
    // 消息的类型
    protected int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        // A null payload skips parseData, so the subclass fields stay at their defaults.
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean b) {
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract void parseData(JSONObject data);
    protected abstract JSONObject packData();

    public int getType() {
        return type;
    }
}
