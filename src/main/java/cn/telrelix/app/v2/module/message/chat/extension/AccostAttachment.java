/*
 * Custom chat message of type 8 carrying a gift, a showType number and two strings, res and
 * content. parseData maps the incoming JSON onto a temporary instance through GsonImplHelp and
 * copies the four fields across. packData writes them back under keys equal to the field names,
 * which the name-based mapping in parseData reads again.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import cn.telrelix.app.v2.model.GiftInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.utils.json.GsonImplHelp;

//搭讪自定义消息
public class AccostAttachment extends CustomAttachment {

    public AccostAttachment() {
        super(8);
    }
    public GiftInfo gift;

    public int showType;

    public String res;

    public String content;

    @Override
    protected void parseData(JSONObject data) {
        AccostAttachment accostAttachment = new GsonImplHelp().fromJson(data.toJSONString(), AccostAttachment.class);
        this.gift= accostAttachment.gift;
        this.showType= accostAttachment.showType;
        this.res= accostAttachment.res;
        this.content= accostAttachment.content;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gift", JSON.toJSON(gift));
        jsonObject.put("showType",showType);
        jsonObject.put("res",res);
        jsonObject.put("content",this.content);
        return jsonObject;
    }


}
