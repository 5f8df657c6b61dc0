/*
 * Base for custom chat attachments: subclasses read and write their own JSON payload, while this
 * class keeps the type code and wraps the packed payload with it through CustomAttachParser.
 */
package cn.telrelix.app.v2.module.live.model;

import cn.telrelix.app.v2.module.message.chat.CustomAttachParser;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class ChatCustomAttachment implements MsgAttachment {
    protected int type;


    /**
     * This constructor is package-private, so only subclasses in this package can call it.
     */
    ChatCustomAttachment(int type) {
        this.type = type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    public int getType() {
        return type;
    }

    @Override
    public String toJson(boolean send) {
        // The send flag is ignored, so the output is the same whether the message is sent or
        // stored.
        return CustomAttachParser.packData(type, packData());
    }

}
