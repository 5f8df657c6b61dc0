/*
 * Wraps the NetEase AVChatManager for one one-to-one call and keeps that call's state. An outgoing
 * call starts with doCalling and an incoming one with receive. Both lead to onCallEstablished,
 * which starts the timer once, and hangUp ends the call and resets the shared flags. While a call
 * runs, the toggles act on the SDK, and the audio/video switches go through sendControl, which
 * runs their local changes only after the peer has received the command. AVChatProfile's chatting
 * flag and AVChatSoundPlayer's ringtone are shared with other call code, so doCalling, its failure
 * path and hangUp set or clear them.
 */
package cn.telrelix.app.v2.module.call;

import android.os.SystemClock;
import android.text.TextUtils;

import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 负责一次 1v1 音视频通话：呼叫、接听、挂断、静音/免提/录音、音视频切换，以及这次通话的资费状态（免费、折扣卡、体验卡）。
 */
public class AVChatController {

    /** 音视频切换的控制指令 */
    private static final byte AUDIO_TO_VIDEO = 5;
    private static final byte AUDIO_TO_VIDEO_AGREE = 6;
    private static final byte VIDEO_TO_AUDIO = 8;

    /**
     * isService treats this peer account as customer service.
     */
    private static final String SERVICE_ACCOUNT = "yfl_customerservice";

    /**
     * Receives the recording state after each toggleRecord, so false can also mean the SDK refused
     * to start recording.
     */
    public interface RecordCallback {
        void onRecordUpdate(boolean isRecording);
    }

    /** 通话已接通 */
    public AtomicBoolean isCallEstablish = new AtomicBoolean(false);

    /**
     * Set by setAvChatData or by the success of doCalling. For an outgoing call it stays null
     * until call2 succeeds. On null, receive fails, hangUp skips the hang-up request and
     * sendControl sends nothing.
     */
    private AVChatData avChatData;
    private final boolean inComingCall;
    private final Runnable onEstablished;
    /**
     * Start time on the elapsedRealtime clock. It holds the construction time until
     * onCallEstablished resets it, so elapsed time is elapsedRealtime() minus this; for example,
     * 160000 minus 100000 gives 60 s.
     */
    private long timeBase = SystemClock.elapsedRealtime();
    private boolean recording;
    /**
     * Only switchCamera flips this; the call starts on the front camera.
     */
    private boolean frontCamera = true;

    /** 0 主叫/真实来电，1 服务端发起的模拟来电，2 模拟来电且已选择直接接通 */
    private int startType;
    /**
     * freeCall, discountCard and bagGiftInfo hold this call's billing state, which callers set and
     * read; none of it changes how this class calls the SDK.
     */
    private boolean freeCall;
    private boolean discountCard;
    private BagGiftInfo bagGiftInfo;
    private UserInfo anchorUserInfo;
    private UserInfo otherUserInfo;

    /**
     * onEstablished runs once, on the main thread, when the two sides are connected.
     */
    public AVChatController(AVChatData avChatData, boolean inComingCall, Runnable onEstablished) {
        this.avChatData = avChatData;
        this.inComingCall = inComingCall;
        this.onEstablished = onEstablished;
    }

    /**
     * 发起呼叫
     */
    public void doCalling(String account, AVChatType avChatType, AVChatControllerCallback<AVChatData> callback) {
        // Marks the app as chatting before the SDK call, so CallUtil.callClick and commonCallPhone
        // refuse a second call. The ring keeps playing until onCallEstablished or hangUp stops it,
        // or until the call fails.
        AVChatProfile.getInstance().setAVChatting(true);
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
        AVChatNotifyOption notifyOption = new AVChatNotifyOption();
        UserInfo self = UserUtil.getInstance().getUserInfo();
        // The peer's notification carries the caller's nickname, or nothing if no user is logged
        // in.
        notifyOption.extendMessage = self == null ? null : self.nickname;
        AVChatManager.getInstance().call2(account, avChatType, notifyOption, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                // Keeps the SDK's call data so that the later hang-up and control commands use
                // this call's id.
                avChatData = data;
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailed(int code) {
                // On failure, both shared effects of doCalling are undone, so a new call can
                // start.
                AVChatSoundPlayer.instance().stop();
                AVChatProfile.getInstance().setAVChatting(false);
                if (callback != null) {
                    callback.onFailed(code, "call failed: " + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // An exception reaches the callback as code -1 through the failure path.
                onFailed(-1);
            }
        });
    }

    /**
     * 接听来电
     */
    public void receive(AVChatType avChatType, AVChatControllerCallback<Void> callback) {
        // The ringing stops first, even when there is no call to accept.
        AVChatSoundPlayer.instance().stop();
        if (avChatData == null) {
            if (callback != null) {
                callback.onFailed(AVChatManager.RES_NO_CALL, "no call");
            }
            return;
        }
        // For a video call, video is enabled and the preview started before accepting, so the
        // local picture is already running when the call connects.
        if (avChatType == AVChatType.VIDEO) {
            AVChatManager.getInstance().enableVideo();
            AVChatManager.getInstance().startVideoPreview();
        }
        AVChatManager.getInstance().accept2(avChatData.getChatId(), new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // onCallEstablished runs before the caller's callback, so the timer is reset and
                // onEstablished has run by the time onSuccess is called.
                onCallEstablished();
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code, "accept failed: " + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // An exception is reported as code -1.
                onFailed(-1);
            }
        });
    }

    /**
     * 双方接通：开始计时
     */
    public void onCallEstablished() {
        AVChatSoundPlayer.instance().stop();
        // compareAndSet lets only the first establish after construction or after the last hangUp
        // reset the timer and run onEstablished. Repeat calls only stop the ringtone.
        if (isCallEstablish.compareAndSet(false, true)) {
            timeBase = SystemClock.elapsedRealtime();
            if (onEstablished != null) {
                onEstablished.run();
            }
        }
    }

    /**
     * 挂断；type 为挂断原因（2 主动挂断，19 超时无人接听）
     */
    public void hangUp(int type) {
        AVChatSoundPlayer.instance().stop();
        // Recording is stopped with the peer account from avChatData and the flag is cleared, so
        // isRecording reads false after the call.
        if (recording && avChatData != null) {
            AVChatManager.getInstance().stopAVRecording(avChatData.getAccount());
            recording = false;
        }
        if (avChatData != null) {
            AVChatManager.getInstance().hangUp2(avChatData.getChatId(), null);
        }
        // Video is turned off and both flags are cleared even when there is no call data, so a new
        // call can start and onCallEstablished can fire again.
        AVChatManager.getInstance().disableVideo();
        isCallEstablish.set(false);
        AVChatProfile.getInstance().setAVChatting(false);
    }

    public void toggleMute() {
        AVChatManager manager = AVChatManager.getInstance();
        // Reads the SDK's current mute state and sets the opposite; no local flag is kept.
        manager.muteLocalAudio(!manager.isLocalAudioMuted());
    }

    public void toggleSpeaker() {
        AVChatManager manager = AVChatManager.getInstance();
        // Inverts the SDK's speaker state in the same way.
        manager.setSpeaker(!manager.speakerEnabled());
    }

    public void toggleRecord(int type, String account, RecordCallback callback) {
        if (recording) {
            AVChatManager.getInstance().stopAVRecording(account);
            recording = false;
        } else {
            // recording takes the result of startAVRecording, so a refused start leaves it false.
            recording = AVChatManager.getInstance().startAVRecording(account);
        }
        if (callback != null) {
            callback.onRecordUpdate(recording);
        }
    }

    public int switchCamera() {
        // Only flips the local flag, then returns 1 for the front camera and 0 for the back.
        frontCamera = !frontCamera;
        return frontCamera ? 1 : 0;
    }

    /**
     * 语音中请求切到视频：对方同意前先打开本地视频
     */
    public void switchAudioToVideo(AVSwitchListener listener) {
        sendControl(AUDIO_TO_VIDEO, () -> {
            AVChatManager.getInstance().enableVideo();
            AVChatManager.getInstance().startVideoPreview();
            if (listener != null) {
                listener.onAudioToVideo();
            }
        });
    }

    /**
     * 同意对方的语音切视频请求
     */
    public void receiveAudioToVideo(AVSwitchListener listener) {
        sendControl(AUDIO_TO_VIDEO_AGREE, () -> {
            AVChatManager.getInstance().enableVideo();
            AVChatManager.getInstance().startVideoPreview();
            if (listener != null) {
                listener.onReceiveAudioToVideoAgree();
            }
        });
    }

    public void switchVideoToAudio(AVSwitchListener listener) {
        // Local video is stopped only after the peer has received the command.
        sendControl(VIDEO_TO_AUDIO, () -> {
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().disableVideo();
            if (listener != null) {
                listener.onVideoToAudio();
            }
        });
    }

    private void sendControl(byte command, Runnable onSent) {
        // Without call data no command is sent, and onSent never runs.
        if (avChatData == null) {
            return;
        }
        AVChatManager.getInstance().sendControlCommand(avChatData.getChatId(), command, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // The local changes run only when the command is delivered. Failures and
                // exceptions are dropped, so the caller's listener is simply not called.
                onSent.run();
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    public long getTimeBase() {
        return timeBase;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public AVChatData getAvChatData() {
        return avChatData;
    }

    public void setAvChatData(AVChatData avChatData) {
        this.avChatData = avChatData;
    }

    public boolean isInComingCall() {
        return inComingCall;
    }

    /**
     * 与客服的通话（对方是客服账号，或自己就是客服）
     */
    public boolean isService() {
        // True if the peer is the service account or the logged-in user has kf set; false when
        // neither holds or neither is known.
        UserInfo self = UserUtil.getInstance().getUserInfo();
        return (avChatData != null && TextUtils.equals(avChatData.getAccount(), SERVICE_ACCOUNT))
                || (self != null && self.kf);
    }

    public int getStartType() {
        return startType;
    }

    public void setStartType(int startType) {
        this.startType = startType;
    }

    public boolean isFreeCall() {
        return freeCall;
    }

    public void setFreeCall(boolean freeCall) {
        this.freeCall = freeCall;
    }

    public boolean isDiscountCard() {
        return discountCard;
    }

    public void setDiscountCard(boolean discountCard) {
        this.discountCard = discountCard;
    }

    public BagGiftInfo getBagGiftInfo() {
        return bagGiftInfo;
    }

    public void setBagGiftInfo(BagGiftInfo bagGiftInfo) {
        this.bagGiftInfo = bagGiftInfo;
    }

    public UserInfo getAnchorUserInfo() {
        return anchorUserInfo;
    }

    public void setAnchorUserInfo(UserInfo anchorUserInfo) {
        this.anchorUserInfo = anchorUserInfo;
    }

    public UserInfo getOtherUserInfo() {
        return otherUserInfo;
    }

    public void setOtherUserInfo(UserInfo otherUserInfo) {
        this.otherUserInfo = otherUserInfo;
    }
}
