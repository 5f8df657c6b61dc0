/*
 * Runs one one-to-one voice or video call from launch to teardown. initData reads the intent,
 * builds the shared AVChatController and both call UIs, and registers the SDK observers. It then
 * dials, shows a server-pushed imitation call, or rings for a real incoming call. Callee acks,
 * hang-ups, timeouts and control commands arrive through four observers, which switch layouts or
 * finish the activity, and CallPresenter results come back through handleMessage. chatType,
 * charging and established are the shared state that onDestroy reads to stop the tick timer, close
 * the billing session and choose the end-of-call page.
 */
package cn.telrelix.app.v2.module.call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.databinding.ActVideoCallBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.view.AVChatAudioUI;
import cn.telrelix.app.v2.module.call.view.MatchAVChatVideoUI;
import cn.telrelix.app.v2.module.live.presenter.CallPresenter;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseActivity;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatTimeOutEvent;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 1v1 音视频通话界面：主叫、来电、服务端模拟来电三种进入方式；语音用 AVChatAudioUI，视频用 MatchAVChatVideoUI。
 * 接通后由用户一方开始计费并每分钟上报，挂断后进入通话结束页。
 */
@Route(path = RoutConstants.Activity.VIDEO_CALL_ACTIVITY)
public class VideoCallActivity extends BaseActivity<ActVideoCallBinding> implements AVSwitchListener, IView {

    /**
     * Intent extra names shared by incomingCall and initData. The value of KEY_OTHER_USER_INFO is
     * also the extra name that showEndCall uses to pass the other user to the end pages.
     */
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_DISPLAY_NAME = "displayName";
    public static final String KEY_HEAD_URL = "headUrl";
    public static final String KEY_CALL_TYPE = "callType";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_START_TYPE = "startType";
    public static final String KEY_CALL_CONFIG = "avChatData";
    public static final String KEY_NOTIFICATION_ID = "notificationId";
    public static final String KEY_OTHER_USER_INFO = "mOtherUserInfo";
    public static final String KEY_BAG_GIFT_INFO = "bagGiftInfo";
    public static final String KEY_SPECIAL_OFFER_CARD = "isSpecialOfferCard";

    /** 来电 */
    public static final int FROM_BROADCASTRECEIVER = 0;
    /** 主叫 */
    public static final int FROM_INTERNAL = 1;
    /** 服务端推送的模拟来电 */
    public static final int FROM_IMITATION = 2;

    /** 音视频切换的控制指令（与 AVChatController 相同） */
    private static final byte AUDIO_TO_VIDEO = 5;
    /**
     * These bytes are matched against getControlCommand() in controlObserver, and a command with
     * any other value is ignored there.
     */
    private static final byte AUDIO_TO_VIDEO_AGREE = 6;
    private static final byte AUDIO_TO_VIDEO_REJECT = 7;
    private static final byte VIDEO_TO_AUDIO = 8;

    /**
     * Created once in initData, and the same instance is handed to both call UIs.
     */
    private AVChatController avChatController;
    private AVChatAudioUI audioUI;
    private MatchAVChatVideoUI videoUI;
    private CallPresenter callPresenter;
    /**
     * The per-minute billing tick, set only when charging starts and disposed in onDestroy.
     */
    private Disposable tickDisposable;

    private String account;
    /**
     * The current call kind, rewritten by the switch handlers. onResume, callTypeName and the end
     * pages read its value at that moment, so a call switched to voice is reported as voice.
     */
    private AVChatType chatType;
    private UserInfo otherUserInfo;
    private UserInfo mUserInfo;
    /**
     * True only once startCharge has been sent; it gates both the MSG_ERROR hang-up and the
     * finishSession call in onDestroy.
     */
    private boolean charging;
    /**
     * Set when the call connects; only then does onDestroy open an end-of-call page.
     */
    private boolean established;
    /**
     * The fallback card for billing when the controller holds no bag gift info.
     */
    private BagGiftInfo specialOfferCard;

    /**
     * 来电：启动通话界面显示对方的呼叫
     */
    public static void incomingCall(Context context, AVChatData data, String displayName, int notificationId, String headUrl) {
        // data must not be null, because its account and chat type are read here. The type is
        // stored as its int value, and initData turns it back into an AVChatType.
        Intent intent = new Intent(context, VideoCallActivity.class);
        intent.putExtra(KEY_CALL_CONFIG, data);
        intent.putExtra(KEY_ACCOUNT, data.getAccount());
        intent.putExtra(KEY_DISPLAY_NAME, displayName);
        intent.putExtra(KEY_HEAD_URL, headUrl);
        intent.putExtra(KEY_CALL_TYPE, data.getChatType().getValue());
        intent.putExtra(KEY_NOTIFICATION_ID, notificationId);
        intent.putExtra(KEY_SOURCE, FROM_BROADCASTRECEIVER);
        // Lets a Context that is not an Activity start this screen; Android rejects such a start
        // without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_video_call;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The setAVChatting(true) here is paired with setAVChatting(false) at the end of
        // onDestroy.
        AVChatProfile.getInstance().activityLaunched();
        AVChatProfile.getInstance().setAVChatting(true);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        account = intent.getStringExtra(KEY_ACCOUNT);
        String displayName = intent.getStringExtra(KEY_DISPLAY_NAME);
        String headUrl = intent.getStringExtra(KEY_HEAD_URL);
        // When extras are missing, the call falls back to voice and, on the next lines, to the
        // outgoing source.
        chatType = AVChatType.typeOfValue(intent.getIntExtra(KEY_CALL_TYPE, AVChatType.AUDIO.getValue()));
        int source = intent.getIntExtra(KEY_SOURCE, FROM_INTERNAL);
        AVChatData avChatData = (AVChatData) intent.getSerializableExtra(KEY_CALL_CONFIG);
        otherUserInfo = intent.getParcelableExtra(KEY_OTHER_USER_INFO);
        // Both the broadcast and the imitation sources count as incoming, so only FROM_INTERNAL
        // builds an outgoing controller.
        boolean inComing = source != FROM_INTERNAL;

        // onCallEstablished is handed to the controller as its connect callback.
        avChatController = new AVChatController(avChatData, inComing, this::onCallEstablished);
        avChatController.setStartType(intent.getIntExtra(KEY_START_TYPE, 0));
        avChatController.setBagGiftInfo(intent.getParcelableExtra(KEY_BAG_GIFT_INFO));
        // When several bag cards match, the loop keeps the last one; when none match,
        // specialOfferCard stays null.
        if (intent.getBooleanExtra(KEY_SPECIAL_OFFER_CARD, false)) {
            // 特惠卡通话：按匹配页取到的背包里的视频特惠卡计费
            for (BagGiftInfo card : GiftUtil.getInstance().getBagGiftInfoList().bagGiftInfoList) {
                if (TextUtils.equals(card.goodsInfo.name, "视频特惠卡") && card.count > 0) {
                    specialOfferCard = card;
                }
            }
        }
        // the call UIs read the other side from either, by which side the signed-in user is on
        avChatController.setOtherUserInfo(otherUserInfo);
        avChatController.setAnchorUserInfo(otherUserInfo);
        // Results that carry CallPresenter's MSG_ codes are handled in handleMessage.
        callPresenter = new CallPresenter(this, this);
        // When the intent already carried the other user, no lookup is made; otherwise
        // handleMessage fills the user in once it arrives.
        if (otherUserInfo == null && account != null) {
            // 来电只带对方账号：取对方资料
            callPresenter.loadOtherUserInfo(account);
        }

        // Both UIs are built whatever the call type, so a later audio/video switch only changes
        // visibility and hands the call over to the other UI.
        audioUI = new AVChatAudioUI(this, getBinding().avchatAudioLayout, displayName, avChatController, this, headUrl, inComing);
        videoUI = new MatchAVChatVideoUI(this, getBinding().getRoot(), avChatData, displayName, avChatController,
                () -> { }, this, headUrl, inComing);
        // Observers are registered before dialling or ringing, so an early ack, hang-up or timeout
        // still reaches this screen; onDestroy removes them again by passing false.
        registerObservers(true);

        boolean video = chatType == AVChatType.VIDEO;
        showLayout(video);
        // FROM_INTERNAL dials, and FROM_IMITATION shows the pushed call without starting the
        // ringer here. Any other source value starts the ringer and shows the SDK call.
        if (source == FROM_INTERNAL) {
            if (video) {
                videoUI.doOutgoingCall(account);
            } else {
                audioUI.doOutGoingCall(account);
            }
        } else if (source == FROM_IMITATION) {
            if (video) {
                videoUI.showImitationIncomingCall(account, avChatController.getStartType());
            } else {
                audioUI.showImitationIncomingCall(account, avChatController.getStartType());
            }
        } else {
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
            if (video) {
                videoUI.showIncomingCall(avChatData);
            } else {
                audioUI.showIncomingCall(avChatData);
            }
        }
        if (video) {
            videoUI.setFloatWindow();
        } else {
            audioUI.setFloatWindow();
        }
    }

    /**
     * Voice shows only the audio layout, while video shows the video and surface layouts and hides
     * the audio one.
     */
    private void showLayout(boolean video) {
        getBinding().avchatAudioLayout.setVisibility(video ? View.GONE : View.VISIBLE);
        getBinding().avchatVideoLayout.setVisibility(video ? View.VISIBLE : View.GONE);
        getBinding().avchatSurfaceLayout.setVisibility(video ? View.VISIBLE : View.GONE);
    }

    /**
     * One switch covers all four observers. Passing false detaches the same instances, which is
     * why they are kept as final fields rather than created anew.
     */
    private void registerObservers(boolean register) {
        AVChatManager manager = AVChatManager.getInstance();
        manager.observeCalleeAckNotification(calleeAckObserver, register);
        manager.observeHangUpNotification(hangUpObserver, register);
        manager.observeTimeoutNotification(timeoutObserver, register);
        manager.observeControlNotification(controlObserver, register);
    }

    private final Observer<AVChatCalleeAckEvent> calleeAckObserver = event -> {
        // Only an agree ack connects the call. Busy and every other reply stop the ringer and end
        // the screen; busy gets its own message and the rest read as rejected.
        if (event.getEvent() == AVChatEventType.CALLEE_ACK_AGREE) {
            avChatController.onCallEstablished();
        } else {
            AVChatSoundPlayer.instance().stop();
            MessageToast.show(mContext, event.getEvent() == AVChatEventType.CALLEE_ACK_BUSY ? "对方正忙" : "对方已拒绝");
            finish();
        }
    };

    /**
     * Ends the screen on the peer's hang-up; finish leads to onDestroy, which stops the ringer and
     * the timer and closes billing.
     */
    private final Observer<AVChatCommonEvent> hangUpObserver = event -> {
        MessageToast.show(mContext, "对方已挂断");
        finish();
    };

    private final Observer<AVChatTimeOutEvent> timeoutObserver = event -> {
        AVChatSoundPlayer.instance().stop();
        // Only OUTGOING_TIMEOUT reads as no answer, and every other timeout kind is shown as a
        // missed call.
        MessageToast.show(mContext, event == AVChatTimeOutEvent.OUTGOING_TIMEOUT ? "对方无人接听" : "未接来电");
        finish();
    };

    private final Observer<AVChatControlEvent> controlObserver = event -> {
        switch (event.getControlCommand()) {
            case AUDIO_TO_VIDEO:
                audioUI.showIncomingAudioToVideo();
                break;
            case AUDIO_TO_VIDEO_AGREE:
                onReceiveAudioToVideoAgree();
                break;
            case AUDIO_TO_VIDEO_REJECT:
                // A rejected switch puts the audio layout back.
                showLayout(false);
                audioUI.showAudioInitLayout();
                break;
            case VIDEO_TO_AUDIO:
                onVideoToAudio();
                break;
            default:
                break;
        }
    };

    /**
     * 双方接通：切到通话中布局；用户给主播打电话时开始计费，每分钟上报一次
     */
    private void onCallEstablished() {
        // Set first, so onDestroy shows an end page even when charging never starts.
        established = true;
        if (chatType == AVChatType.VIDEO) {
            // A video call connects through the same video UI path as an accepted audio-to-video
            // switch.
            videoUI.onAudioToVideoAgree(account);
        } else {
            audioUI.showAudioInitLayout();
        }
        // Billing starts only when a non-anchor user talks to an anchor and the controller does
        // not mark the call free. If the other user's info has not loaded yet, no charge starts.
        if (mUserInfo != null && !mUserInfo.anchor && otherUserInfo != null && otherUserInfo.anchor
                && !avChatController.isFreeCall()) {
            charging = true;
            // A card the controller received from the intent wins over the special-offer card, and
            // the card id, or null, is passed with startCharge.
            BagGiftInfo card = avChatController.getBagGiftInfo() == null ? specialOfferCard : avChatController.getBagGiftInfo();
            callPresenter.startCharge(sessionId(), account, callTypeName(), card == null ? null : card.id);
            // interval(1, 1, MINUTES) first fires one minute after connecting and then every
            // minute, so a call ended at 2 min 30 s sends two ticks. Each tick runs on the main
            // thread.
            tickDisposable = Observable.interval(1, 1, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(t -> callPresenter.reportTickTime(sessionId()));
        }
    }

    /**
     * Uses the SDK chat id as the billing session id, and returns an empty string when the
     * controller holds no call data.
     */
    private String sessionId() {
        AVChatData data = avChatController.getAvChatData();
        return data == null ? "" : String.valueOf(data.getChatId());
    }

    private String callTypeName() {
        // The call kind as the text that the billing and end-call pages take.
        return chatType == AVChatType.VIDEO ? "video" : "voice";
    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            case CallPresenter.MSG_OTHER_USER_INFO:
                // The loaded profile replaces the missing other user in the controller and in
                // whichever UI is showing.
                otherUserInfo = (UserInfo) message.obj;
                avChatController.setOtherUserInfo(otherUserInfo);
                avChatController.setAnchorUserInfo(otherUserInfo);
                if (chatType == AVChatType.VIDEO) {
                    videoUI.showProfile(otherUserInfo);
                } else {
                    audioUI.showProfile(otherUserInfo);
                }
                break;
            case CallPresenter.MSG_CHARGE:
                // The charge reply is a balance, which is stored through CallUtil.
                CallUtil.getInstance().saveUserBalance((UserBalanceInfo) message.obj);
                break;
            case CallPresenter.MSG_ERROR:
                // 计费失败（余额不足）时结束通话
                if (charging) {
                    // Any error message ends the call while charging, whatever its cause; before
                    // charging starts, this branch does nothing.
                    MessageToast.show(mContext, "余额不足，通话已结束");
                    avChatController.hangUp(2);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        MessageToast.show(mContext, message);
    }

    @Override
    public void showMessage(int resId) {
        MessageToast.show(mContext, getString(resId));
    }

    // ---------- 音视频切换

    @Override
    public void onVideoToAudio() {
        // chatType is set before the UIs switch, so onResume and the end pages see voice.
        chatType = AVChatType.AUDIO;
        videoUI.onVideoToAudio();
        showLayout(false);
        AVChatManager manager = AVChatManager.getInstance();
        // The mute and speaker state are read from the SDK, so the audio UI starts in the state
        // the video side left.
        audioUI.onVideoToAudio(manager.isLocalAudioMuted(), manager.speakerEnabled(), account);
    }

    @Override
    public void onReceiveAudioToVideoAgree() {
        // Sets video and shows the video layout before the video UI takes over, the same video UI
        // call that onCallEstablished makes for video calls.
        chatType = AVChatType.VIDEO;
        showLayout(true);
        videoUI.onAudioToVideoAgree(account);
    }

    @Override
    public void onAudioToVideo() {
        // Switches to the video layout as soon as the request is made; a reject command from the
        // peer puts the audio layout back in controlObserver.
        chatType = AVChatType.VIDEO;
        showLayout(true);
        videoUI.onAudioToVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the video UI is resumed, and only while the call is video; videoUI is still null if
        // initData has not run.
        if (chatType == AVChatType.VIDEO && videoUI != null) {
            videoUI.onResume();
        }
    }

    @Override
    public void onBackPressed() {
        // 通话中不能直接返回，只能挂断或缩成小窗
    }

    @Override
    protected void onDestroy() {
        // Observers are removed first, so SDK events after this point no longer reach a finishing
        // screen.
        registerObservers(false);
        AVChatSoundPlayer.instance().stop();
        if (tickDisposable != null) {
            tickDisposable.dispose();
        }
        if (avChatController != null) {
            // Hangs up only while the controller holds call data and the SDK still reports a
            // current chat.
            if (avChatController.getAvChatData() != null && AVChatManager.getInstance().getCurrentChat() != null) {
                avChatController.hangUp(2);
            }
            // finishSession runs after the hang-up and before the end page, and uses the same
            // sessionId that startCharge used.
            if (charging) {
                callPresenter.finishSession(sessionId(), "normal");
            }
            if (established) {
                showEndCall();
            }
        }
        if (audioUI != null) {
            audioUI.onDestroy();
        }
        if (videoUI != null) {
            videoUI.onDestroy();
        }
        // The chatting flag is cleared last, after both UIs are torn down.
        AVChatProfile.getInstance().setAVChatting(false);
        super.onDestroy();
    }

    /**
     * 通话结束页：主播和 VIP 用户看本次收益/节省，用体验卡的看体验结束，其余看本次消费
     */
    private void showEndCall() {
        // No end page opens without both users, for example when the profile lookup never
        // returned.
        if (mUserInfo == null || otherUserInfo == null) {
            return;
        }
        // The choice goes in order. A non-anchor user whose controller holds a bag gift card gets
        // the experience page; otherwise anchors and users with viplevel above 0 get the earnings
        // page, and everyone else gets EndCallActivity with the duration. The special-offer card
        // alone does not lead to the experience page.
        if (avChatController.getBagGiftInfo() != null && !mUserInfo.anchor) {
            ARouter.getInstance().build(RoutConstants.Activity.EXPERIENCE_END_CALL_ACTIVITY).navigation(this);
        } else if (mUserInfo.anchor || mUserInfo.viplevel > 0) {
            ARouter.getInstance().build(RoutConstants.Activity.USER_END_CALL_ACTIVITY)
                    .withString("sessionid", sessionId())
                    .withParcelable("mOtherUserInfo", otherUserInfo)
                    .withString("callType", callTypeName())
                    .withBoolean("discountCard", avChatController.isDiscountCard())
                    .navigation(this);
        } else {
            // Gives the duration in whole seconds since the controller's time base; 125900 ms
            // elapsed gives 125.
            long seconds = (SystemClock.elapsedRealtime() - avChatController.getTimeBase()) / 1000;
            Intent intent = new Intent(this, EndCallActivity.class);
            intent.putExtra("time", seconds);
            // The cast selects the Parcelable overload of putExtra.
            intent.putExtra("mOtherUserInfo", (Parcelable) otherUserInfo);
            intent.putExtra("callType", callTypeName());
            startActivity(intent);
        }
    }
}
