package cn.telrelix.app.v2.module.message.chat.extension;

import cn.telrelix.app.v2.module.message.chat.CustomAttachmentType;

import com.alibaba.fastjson.JSONObject;

/**
 * Custom type CustomAttachmentType.Guess attachment; its data is kept as received and written back unchanged.
 */
public class GuessAttachment extends CustomAttachment {
    /**
     * Null until parseData has run; packData then hands back the very object parseData was given,
     * not a copy.
     */
    private JSONObject data;

    public GuessAttachment() {
        super(CustomAttachmentType.Guess);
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
