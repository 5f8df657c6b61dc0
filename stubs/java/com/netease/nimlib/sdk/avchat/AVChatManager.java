// Stand-in for the NetEase AVChat SDK (part of NIM), not served in a fitting version: only the members this tree
// calls. Calls go through their states (calling, connected, hung up, timeouts) without any media; the other side
// of a call is played through incomingCall / peerAck / peerHangUp (what the IM server would push).
package com.netease.nimlib.sdk.avchat;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatTimeOutEvent;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nrtc.video.render.IVideoRender;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class AVChatManager {
    /** NIM's ringing time before a call times out */
    public static final long CALL_TIMEOUT_MS = 45_000;
    /** NIM's code for a request with no call going on */
    public static final int RES_NO_CALL = 404;

    private static final AVChatManager INSTANCE = new AVChatManager();

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    private static final class Call implements AVChatData {
        final long chatId;
        final String account;
        final AVChatType type;
        final long timeTag = System.currentTimeMillis();
        final String extra;
        final boolean outgoing;
        boolean connected;

        Call(long chatId, String account, AVChatType type, String extra, boolean outgoing) {
            this.chatId = chatId;
            this.account = account;
            this.type = type;
            this.extra = extra;
            this.outgoing = outgoing;
        }

        @Override
        public long getChatId() {
            return chatId;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public AVChatType getChatType() {
            return type;
        }

        @Override
        public long getTimeTag() {
            return timeTag;
        }

        @Override
        public String getExtra() {
            return extra;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());
    private final List<Observer<AVChatData>> incomingObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatCalleeAckEvent>> ackObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatCommonEvent>> hangUpObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatTimeOutEvent>> timeoutObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatControlEvent>> controlObservers = new CopyOnWriteArrayList<>();
    private Call call;
    private Runnable timeout;
    private boolean videoEnabled;
    private boolean previewing;
    private boolean videoPublished = true;
    private boolean localVideoMuted;
    private boolean localAudioMuted;
    private boolean speaker;
    private boolean recording;
    private IVideoRender localRender;
    private final java.util.Map<String, IVideoRender> remoteRenders = new java.util.HashMap<>();

    private AVChatManager() {
    }

    private static <T> void register(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    private <T> void notify(List<Observer<T>> observers, T event) {
        for (Observer<T> o : observers) {
            main.post(() -> o.onEvent(event));
        }
    }

    /** callbacks run on the main thread, after the call returns */
    private <T> void succeed(AVChatCallback<T> callback, T value) {
        if (callback != null) {
            main.post(() -> callback.onSuccess(value));
        }
    }

    private void failed(AVChatCallback<?> callback, int code) {
        if (callback != null) {
            main.post(() -> callback.onFailed(code));
        }
    }

    private void ring(final Call c, final AVChatTimeOutEvent event) {
        cancelTimeout();
        timeout = () -> {
            if (call == c && !c.connected) {
                end();
                notify(timeoutObservers, event);
            }
        };
        main.postDelayed(timeout, CALL_TIMEOUT_MS);
    }

    private void cancelTimeout() {
        if (timeout != null) {
            main.removeCallbacks(timeout);
            timeout = null;
        }
    }

    private void end() {
        cancelTimeout();
        call = null;
        previewing = false;
        recording = false;
        localRender = null;
        remoteRenders.clear();
    }

    public AVChatData getCurrentChat() {
        return call;
    }

    // ---------------- call flow

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        register(incomingObservers, observer, register);
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
        register(ackObservers, observer, register);
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        register(hangUpObservers, observer, register);
    }

    public void observeTimeoutNotification(Observer<AVChatTimeOutEvent> observer, boolean register) {
        register(timeoutObservers, observer, register);
    }

    public void observeControlNotification(Observer<AVChatControlEvent> observer, boolean register) {
        register(controlObservers, observer, register);
    }

    /** starts an outgoing call; it rings until the peer answers, hangs up, or the call times out */
    public void call2(String account, AVChatType type, AVChatNotifyOption option, AVChatCallback<AVChatData> callback) {
        if (NimStore.get().getAccount() == null) {
            failed(callback, NimStore.RES_NOT_LOGGED_IN);
            return;
        }
        if (call != null) {
            failed(callback, CALL_BUSY);
            return;
        }
        call = new Call(ids.incrementAndGet(), account, type, option == null ? null : option.extendMessage, true);
        videoEnabled = type == AVChatType.VIDEO;
        ring(call, AVChatTimeOutEvent.OUTGOING_TIMEOUT);
        succeed(callback, call);
    }

    /** NIM's code for a second call while one is going on */
    public static final int CALL_BUSY = 9103;

    public void accept2(long chatId, AVChatCallback<Void> callback) {
        if (call == null || call.chatId != chatId || call.outgoing) {
            failed(callback, RES_NO_CALL);
            return;
        }
        cancelTimeout();
        call.connected = true;
        succeed(callback, null);
    }

    public void hangUp2(long chatId, AVChatCallback<Void> callback) {
        if (call == null || call.chatId != chatId) {
            failed(callback, RES_NO_CALL);
            return;
        }
        end();
        succeed(callback, null);
    }

    /** the server pushes a call from another account: it rings here until accepted, hung up or timed out */
    public AVChatData incomingCall(String account, AVChatType type, String extra) {
        if (call != null) {
            return null;
        }
        call = new Call(ids.incrementAndGet(), account, type, extra, false);
        videoEnabled = type == AVChatType.VIDEO;
        ring(call, AVChatTimeOutEvent.INCOMING_TIMEOUT);
        notify(incomingObservers, call);
        return call;
    }

    /** the callee of the outgoing call answers */
    public void peerAck(long chatId, boolean agree) {
        if (call == null || call.chatId != chatId || !call.outgoing) {
            return;
        }
        Call c = call;
        if (agree) {
            cancelTimeout();
            c.connected = true;
        } else {
            end();
        }
        notify(ackObservers, new AVChatCalleeAckEvent(agree ? AVChatEventType.CALLEE_ACK_AGREE : AVChatEventType.CALLEE_ACK_REJECT, c));
    }

    /** the other side hangs up */
    public void peerHangUp(long chatId) {
        if (call == null || call.chatId != chatId) {
            return;
        }
        Call c = call;
        end();
        notify(hangUpObservers, new AVChatCommonEvent(AVChatEventType.PEER_HANG_UP, c));
    }

    /** a control command (e.g. switch to video) goes to the peer; with no call there is none to send to */
    public void sendControlCommand(long chatId, byte command, AVChatCallback<Void> callback) {
        if (call == null || call.chatId != chatId) {
            failed(callback, RES_NO_CALL);
            return;
        }
        succeed(callback, null);
    }

    /** the peer sends a control command */
    public void peerControl(long chatId, byte command) {
        if (call != null && call.chatId == chatId) {
            notify(controlObservers, new AVChatControlEvent(AVChatEventType.CONTROL_NOTIFICATION, call, command));
        }
    }

    // ---------------- local media switches (kept as state; no media runs)

    public void enableVideo() {
        videoEnabled = true;
    }

    public void disableVideo() {
        videoEnabled = false;
        previewing = false;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public void startVideoPreview() {
        previewing = videoEnabled;
    }

    public void stopVideoPreview() {
        previewing = false;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void publishVideo() {
        videoPublished = true;
    }

    public void unpublishVideo() {
        videoPublished = false;
    }

    public boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void setSpeaker(boolean on) {
        speaker = on;
    }

    public boolean speakerEnabled() {
        return speaker;
    }

    /**
     * Mirror and scalingType are ignored and true is always returned, since no frame is ever
     * drawn. The real SDK uses them to set how local video is shown on the render.
     */
    public boolean setupLocalVideoRender(IVideoRender render, boolean mirror, int scalingType) {
        localRender = render;
        return true;
    }

    /**
     * As with the local render, mirror and scalingType are ignored and the result is always true.
     * A null render removes the account's entry, and end() clears them all.
     */
    public boolean setupRemoteVideoRender(String account, IVideoRender render, boolean mirror, int scalingType) {
        if (render == null) {
            remoteRenders.remove(account);
        } else {
            remoteRenders.put(account, render);
        }
        return true;
    }

    /** recording starts only in a connected call (kept as state; no media is saved) */
    public boolean startAVRecording(String account) {
        recording = call != null && call.connected;
        return recording;
    }

    /** false when nothing is being recorded */
    public boolean stopAVRecording(String account) {
        boolean was = recording;
        recording = false;
        return was;
    }
}
