/*
 * Custom assistant chat message of type 102, with the same fields and the same JSON layout as the
 * other assistant messages: title, sessionid, msgid, step, an AnswerInfo list and the type read
 * from the payload.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import cn.telrelix.app.v2.module.message.model.AnswerInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

//助手自定义消息 视频
public class AssistantCallVideoAttachment extends CustomAttachment {

    public AssistantCallVideoAttachment() {
        super(102);
    }
    /**
     * Hides the inherited type. The value parsed from the payload lands here, while toJson sends
     * the constructor's 102 as the message type.
     */
    public int type;

    public List<AnswerInfo> answers;

    public String title;

    public String sessionid;

    public String msgid;

    public int step;

    @Override
    protected void parseData(JSONObject data) {
        try {
            // A missing type or step key makes the unboxing of a null Integer throw. The empty
            // catch swallows this, and the fields not yet reached keep their previous values.
            type=data.getInteger("type");
            if(type==103){
                title=data.getString("title");
                sessionid=data.getString("sessionid");
                msgid=data.getString("msgid");
                step=data.getInteger("step");
                String currentAnswer=JSONObject.toJSONString(data.getJSONArray("answers"));
                answers = JSONObject.parseArray(currentAnswer,AnswerInfo.class);
            }
        }catch (Exception e){
            
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type",type);
        jsonObject.put("title",title);
        jsonObject.put("sessionid",sessionid);
        jsonObject.put("msgid",msgid);
        jsonObject.put("step",step);
        JSONArray jsonArray=new JSONArray();
        // answers must be set before packing, because addAll throws on null.
        jsonArray.addAll(answers);
        jsonObject.put("answers", jsonArray);
        return jsonObject;
    }


}
