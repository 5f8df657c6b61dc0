/*
 * Custom IM attachment carrying an audio/video call's record state and call type. packData puts
 * both enums into a JSON object under their field names, and parseData reads them back.
 */
package cn.telrelix.app.v2.module.message.model;

import cn.telrelix.app.v2.module.message.chat.extension.CustomAttachment;

import com.alibaba.fastjson.JSONObject;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public class AvChatMessageInfo extends CustomAttachment {

    public AVChatRecordState aVChatRecordState;

    public AVChatType aVChatType;

    public AvChatMessageInfo() {
        super(23);
    }

    @Override
    protected void parseData(final JSONObject data) {
        // The JSON is deserialized into a temporary instance and its two fields are copied here,
        // so the keys must match the field names.
        AvChatMessageInfo info = new GsonImplHelp().fromJson(data.toJSONString(), AvChatMessageInfo.class);
        aVChatRecordState = info.aVChatRecordState;
        aVChatType = info.aVChatType;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("aVChatRecordState", aVChatRecordState);
        data.put("aVChatType", aVChatType);
        return data;
    }

}
