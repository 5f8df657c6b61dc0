/*
 * Custom assistant chat message of type 103 with a title, session and message ids, a step number
 * and a list of AnswerInfo answers. parseData fills these fields from the payload, and packData
 * writes all of them back together with the type.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import cn.telrelix.app.v2.module.message.model.AnswerInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

//助手自定义消息
public class AssistantAttachment extends CustomAttachment {

    public AssistantAttachment() {
        super(103);
    }
    /**
     * This field hides the inherited type. parseData sets this one, while toJson still sends the
     * 103 given to the constructor.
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
           // getInteger returns null for a missing key, and unboxing that null throws. The empty
           // catch then leaves the fields unset. A missing step fails the same way, but only after
           // title and both ids have already been assigned.
           type=data.getInteger("type");
           if(type==103){
               title=data.getString("title");
               sessionid=data.getString("sessionid");
               msgid=data.getString("msgid");
               step=data.getInteger("step");
               // The answers array is turned back into text and then parsed into AnswerInfo
               // objects.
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
        // answers must be non-null before packing, because addAll throws on null.
        jsonArray.addAll(answers);
        jsonObject.put("answers", jsonArray);
        return jsonObject;
    }


}
