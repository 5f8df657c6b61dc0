/*
 * File attachment whose fields round-trip through a fastjson object. The JSONObject constructor
 * loads path, md5, url and size. toJson writes them back, wrapped by CustomAttachParser.packData
 * with type 2. The local path is stored only when send is false, so sent payloads leave it out.
 */
package com.netease.nim.uikit.business.session.actions;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.mychat.CustomAttachParser;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class SnapChatAttachment extends FileAttachment {

    private static final String KEY_PATH = "path";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";
    private static final String KEY_SIZE = "size";

    public SnapChatAttachment() {
        super();
    }

    public SnapChatAttachment(JSONObject data) {
        super();
        load(data);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        try {
            // 本地保存时记录文件路径，发送时不带路径
            if (!send && !TextUtils.isEmpty(path)) {
                data.put(KEY_PATH, path);
            }
            // md5 非空时保存
            if (!TextUtils.isEmpty(md5)) {
                data.put(KEY_MD5, md5);
            }
            // url and size are written in every case, unlike path and md5.
            data.put(KEY_URL, url);
            data.put(KEY_SIZE, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CustomAttachParser.packData(2, data);
    }


    private void load(JSONObject dataObj)  {
        this.path = dataObj.getString(KEY_PATH);
        this.md5 = dataObj.getString(KEY_MD5);
        this.url = dataObj.getString(KEY_URL);
        // A missing size defaults to 0; missing path, md5 or url keys leave those fields null.
        this.size = dataObj.containsKey(KEY_SIZE) ? dataObj.getLong(KEY_SIZE) : 0;
    }
}
