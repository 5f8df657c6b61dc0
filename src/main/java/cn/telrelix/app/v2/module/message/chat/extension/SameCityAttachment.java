/*
 * Chat attachment whose payload is a flat JSON object: parseData copies its keys into the public
 * fields and packData writes them back under the same names. Fields beyond type are filled only
 * when the payload's type is 103, the same number the constructor passes to CustomAttachment.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class SameCityAttachment extends CustomAttachment {
    public int type;
    public String title;
    public String sessionid;
    public String msgid;
    public int step;

    public SameCityAttachment() {
        super(103);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getInteger yields null for a missing key, and unboxing that into an int throws. The
        // catch swallows it, so fields assigned before the failure keep their new values and the
        // rest keep their old ones.
        try {
            type = data.getInteger("type");

            if (type == 103) {
                title = data.getString("title");
                sessionid = data.getString("sessionid");
                msgid = data.getString("msgid");
                step = data.getInteger("step");
                String answers = JSONObject.toJSONString(data.getJSONArray("answers"));
            }
        }catch (Exception e){

        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("type", type);
        data.put("title", title);
        data.put("sessionid", sessionid);
        data.put("msgid", msgid);
        data.put("step", step);
        JSONArray jsonArray = new JSONArray();
        data.put("answers",jsonArray);
        return data;
    }

}
