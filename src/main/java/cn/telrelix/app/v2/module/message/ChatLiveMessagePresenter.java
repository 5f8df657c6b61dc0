/*
 * Sends peer-to-peer text and image messages through the NIM SDK and tells the view about each
 * successful send. Both senders set the anti-spam switch from earningsInfo.needAntiSpam and copy
 * every serialised field of earningsInfo into the message's remote extension. Only onSuccess
 * reaches the view, through handleMessage: obj is the sent IMMessage and what says whether it was
 * text or image.
 */
package cn.telrelix.app.v2.module.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.mvp.BasePresenter;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.io.File;
import java.util.Map;

public class ChatLiveMessagePresenter extends BasePresenter {

    /**
     * The what codes let the view tell a text send from an image send.
     */
    public static final int MSG_WHAT_TEXT = 0;
    public static final int MSG_WHAT_IMAGE = 1;

    /**
     * The view that receives results. When it is null, handleMessage dispatches nothing.
     */
    private IView mIView;

    public ChatLiveMessagePresenter(LifecycleProvider lifecycleProvider, IView mIView) {
        super(lifecycleProvider);
        this.mIView = mIView;
    }

    private void handleMessage(Object data, int what) {
        if (mIView != null) {
            // The message targets mIView and is tagged with this presenter's class so the view can
            // tell which presenter sent it.
            MVPMessage msg = MVPMessage.obtain(mIView, ChatLiveMessagePresenter.class);
            msg.obj = data;
            msg.what = what;
            msg.dispatchToTarget();
        }
    }

    public void sendTextMessage(String userAccount, final String content, EarningsInfo earningsInfo) {
        final IMMessage message = MessageBuilder.createTextMessage(
                userAccount, // 聊天对象的 ID，如果是单聊，为用户帐号，如果是群聊，为群组 ID
                SessionTypeEnum.P2P, // 聊天类型，单聊或群聊
                content // 文本内容
        );
        NIMAntiSpamOption option = new NIMAntiSpamOption();
        // Anti-spam checking is switched on per message, only when earningsInfo asks for it.
        option.enable = earningsInfo.needAntiSpam;
        message.setNIMAntiSpamOption(option);
        // fastjson turns the bean into a JSONObject, and getInnerMap exposes its backing map of
        // field name to value, needAntiSpam included, which becomes the remote extension.
        JSONObject jsonObject = (JSONObject) JSON.toJSON(earningsInfo);
        Map<String, Object> objectMap = jsonObject.getInnerMap();
        message.setRemoteExtension(objectMap);
        // The false argument marks this as a new send rather than a resend of an earlier message.
        NIMClient.getService(MsgService.class)
                .sendMessage(message, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void v) {
                        // The same final message object built above is handed to the view as obj.
                        handleMessage(message, MSG_WHAT_TEXT);
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }

    /**
     * 发送图片消息
     */
    public void sendImageMessage(String userAccount, File file, EarningsInfo earningsInfo) {
        // The file's own name becomes the image's display name. file must be non-null since
        // getName is called on it.
        final IMMessage message = MessageBuilder.createImageMessage(
                userAccount, // 聊天对象的 ID，如果是单聊，为用户帐号，如果是群聊，为群组 ID
                SessionTypeEnum.P2P, // 聊天类型，单聊或群聊
                file,
                file.getName()
        );
        NIMAntiSpamOption option = new NIMAntiSpamOption();
        option.enable = earningsInfo.needAntiSpam;
        message.setNIMAntiSpamOption(option);
        JSONObject jsonObject = (JSONObject) JSON.toJSON(earningsInfo);
        Map<String, Object> objectMap = jsonObject.getInnerMap();
        message.setRemoteExtension(objectMap);
        NIMClient.getService(MsgService.class)
                .sendMessage(message, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void v) {
                        // Image sends report under MSG_WHAT_IMAGE, with the sent IMMessage as obj.
                        handleMessage(message, MSG_WHAT_IMAGE);
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }
}
