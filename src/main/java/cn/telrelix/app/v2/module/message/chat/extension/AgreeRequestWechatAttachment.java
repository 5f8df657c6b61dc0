/*
 * Custom chat message of type 29 holding two strings, wechat and effectiveTime, with plain getters
 * and setters. parseData maps the incoming JSON onto a temporary instance and copies its two
 * values over. packData writes the same two keys, so a packed payload parses back into the same
 * fields. effectiveTime is kept exactly as the string received and is never parsed as a time.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;
import com.belraren.common.utils.json.GsonImplHelp;

/**
 * 自定义消息 同意查看/交换微信
 */
public class AgreeRequestWechatAttachment extends CustomAttachment {


    private String wechat;
    private String effectiveTime;

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public AgreeRequestWechatAttachment() {
        super(29);
    }

    @Override
    protected void parseData(JSONObject data) {
        AgreeRequestWechatAttachment agreeRequestWechatAttachment = new GsonImplHelp().fromJson(data.toJSONString(), AgreeRequestWechatAttachment.class);
        this.wechat = agreeRequestWechatAttachment.getWechat();
        this.effectiveTime =agreeRequestWechatAttachment.getEffectiveTime();
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("wechat", wechat);
        jsonObject.put("effectiveTime", effectiveTime);
        return jsonObject;
    }

}
