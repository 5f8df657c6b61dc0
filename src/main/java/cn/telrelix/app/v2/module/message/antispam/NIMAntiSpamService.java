package cn.telrelix.app.v2.module.message.antispam;

import cn.telrelix.app.v2.util.AppSettingUtil;

import com.alibaba.fastjson.JSON;
import com.belraren.common.retrofit.RetrofitUtils;
import com.belraren.common.retrofit.model.MessageType;
import com.netease.nim.uikit.purview.CallBackListener;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Content check before something is sent or stored, through the content-check service (AntiSpamApi)
 * at the address the app setting client_antispamPath gives: text is sent as it is, media as the local
 * path of its file. Content passes when the service suggests 0; any other suggestion, or a failed
 * check, refuses it.
 */
public class NIMAntiSpamService {

    /**
     * @param content text, or the local path of the media file
     * @param dataId  id of this check
     * @param type    a MessageType value
     */
    public static void checkMessage(String content, String dataId, String type, CallBackListener listener) {
        // A client is built on every call, so a changed client_antispamPath takes effect on the
        // next check.
        AntiSpamApi api = RetrofitUtils.getRetrofitLogging().newBuilder()
                .baseUrl(AppSettingUtil.getInstance().getAppSettingBean().getClient_antispamPath())
                .build().create(AntiSpamApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("dataId", dataId);
        // Text goes under content. Image, voice and video go under url as the local file path.
        params.put(TextUtils.equals(type, MessageType.TEXT.getValue()) ? "content" : "url", content);
        Observable<String> check;
        if (TextUtils.equals(type, MessageType.TEXT.getValue())) {
            check = api.checkText(params);
        } else if (TextUtils.equals(type, MessageType.IMAGE.getValue())) {
            check = api.checkImage(params);
        } else if (TextUtils.equals(type, MessageType.VOICE.getValue())) {
            check = api.checkAudio(params);
        } else if (TextUtils.equals(type, MessageType.VIDEO.getValue())) {
            check = api.submitVideoCheck(params);
        } else {
            // Types other than text, image, voice and video pass without a check.
            listener.OnSuccess(content);
            return;
        }
        // The request runs on the io scheduler. The listener is always called on the main thread,
        // with the original content in both outcomes.
        check.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(body -> {
            if (JSON.parseObject(body).getJSONObject("result").getJSONObject("antispam").getIntValue("suggestion") == 0) {
                listener.OnSuccess(content);
            } else {
                listener.OnError(content);
            }
        }, e -> listener.OnError(content));
    }
}
