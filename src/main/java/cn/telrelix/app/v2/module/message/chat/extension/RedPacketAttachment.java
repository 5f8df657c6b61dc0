package cn.telrelix.app.v2.module.message.chat.extension;

import cn.telrelix.app.v2.module.message.chat.CustomAttachmentType;

import com.alibaba.fastjson.JSONObject;

/**
 * Custom type CustomAttachmentType.RedPacket attachment; its data is kept as received and written back unchanged.
 */
public class RedPacketAttachment extends CustomAttachment {
    /**
     * Null until parseData has run; packData then returns the stored object itself, not a copy of
     * it.
     */
    private JSONObject data;

    public RedPacketAttachment() {
        super(CustomAttachmentType.RedPacket);
    }

    @Override
    protected void parseData(JSONObject data) {
        this.data = data;
    }

    @Override
    protected JSONObject packData() {
        return data;
    }
}
