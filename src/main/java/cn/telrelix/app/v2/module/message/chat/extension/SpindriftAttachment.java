/*
 * Chat attachment holding an int type and skip, button and content strings: parseData maps the
 * payload onto a temporary instance through GsonImplHelp and copies those four fields across, and
 * packData writes the same four keys back.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;
import com.belraren.common.utils.json.GsonImplHelp;

public class SpindriftAttachment extends CustomAttachment {
    public int type;
    public String skip;
    public String button;
    public String content;
    public String headerImg;

    public SpindriftAttachment() {
        super(12);
    }

    @Override
    protected void parseData(JSONObject data) {
        GsonImplHelp gsonImplHelp = new GsonImplHelp();
        SpindriftAttachment spindriftAttachment = gsonImplHelp.fromJson(data.toJSONString(), SpindriftAttachment.class);
        // Every copied field is overwritten, so a key absent from the payload resets that field to
        // the temporary instance's default.
        type = spindriftAttachment.type;
        skip = spindriftAttachment.skip;
        button = spindriftAttachment.button;
        content = spindriftAttachment.content;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("type", type);
        data.put("skip", skip);
        data.put("button", button);
        data.put("content", content);
        return data;
    }

}
