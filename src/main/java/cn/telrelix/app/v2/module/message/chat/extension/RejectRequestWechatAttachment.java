/*
 * Custom chat message of type 28 with no fields of its own. packData sends an empty object, so the
 * message type alone carries the meaning.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;
import com.belraren.common.utils.json.GsonImplHelp;

/**
 * 自定义消息  拒绝查看/交换微信
 */
public class RejectRequestWechatAttachment extends CustomAttachment {

    public RejectRequestWechatAttachment() {
        super(28);
    }


    @Override
    protected void parseData(JSONObject data) {
        RejectRequestWechatAttachment rejectRequestWechatAttachment = new GsonImplHelp().fromJson(data.toJSONString(), RejectRequestWechatAttachment.class);
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

}
