/*
 * File attachment built on the NIM SDK's FileAttachment: the JSON constructor fills path, md5, url
 * and size, and toJson writes them back and wraps the result with CustomAttachParser.packData
 * using the number 2.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import android.text.TextUtils;

import cn.telrelix.app.v2.module.message.chat.CustomAttachParser;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class SnapChatAttachment extends FileAttachment {

    private static final String KEY_PATH = "path";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";
    private static final String KEY_SIZE = "size";

    public SnapChatAttachment() {
    }

    public SnapChatAttachment(JSONObject json) {
        super();

        load(json);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject attach = new JSONObject();
        try {
            // The local path goes only into JSON that is not being sent, so a sent message never
            // carries the sender's file path.
            if (!send) {
                if (!TextUtils.isEmpty(path)) {
                    attach.put(KEY_PATH, path);
                }
            }

            if (!TextUtils.isEmpty(md5)) {
                attach.put(KEY_MD5, md5);
            }
            attach.put(KEY_URL, url);
            attach.put(KEY_SIZE, size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return CustomAttachParser.packData(2, attach);
    }

    private void load(JSONObject json) {
        path = json.getString(KEY_PATH);
        md5 = json.getString(KEY_MD5);
        url = json.getString(KEY_URL);
        // A missing size key becomes 0 instead of reaching getLong.
        size = json.containsKey(KEY_SIZE) ? json.getLong(KEY_SIZE) : 0;
    }
}
