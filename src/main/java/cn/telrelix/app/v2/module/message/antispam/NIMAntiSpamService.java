package cn.telrelix.app.v2.module.message.antispam;

import cn.telrelix.app.v2.util.SensitiveWordsUtils;

import com.belraren.common.retrofit.model.MessageType;
import com.netease.nim.uikit.purview.CallBackListener;

import android.text.TextUtils;

/**
 * Content check before something is sent or stored. Text is checked against the local sensitive
 * word list; the remote check of media (AntiSpamApi) is an outside service and is not called, so
 * other content passes.
 */
public class NIMAntiSpamService {

    /**
     * @param content text, or the local path of the media file
     * @param dataId  id of this check
     * @param type    a MessageType value
     */
    public static void checkMessage(String content, String dataId, String type, CallBackListener listener) {
        if (TextUtils.equals(type, MessageType.TEXT.getValue()) && SensitiveWordsUtils.contains(content)) {
            listener.OnError(content);
        } else {
            listener.OnSuccess(content);
        }
    }
}
