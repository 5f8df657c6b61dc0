/*
 * Lets the user record, replay and delete a voice greeting, and edit a text greeting, keeping both
 * in SPUtils under the keys sayHello and sayHelloAudioUrl. A press on voiceButton lazily builds an
 * AudioRecorder and starts recording. Once recording has started, moving the finger off the button
 * toggles a cancel tip, and releasing completes or cancels the clip. The recorder answers through
 * the IAudioRecordCallback methods: clips under two seconds are rejected, and longer ones go to
 * the anti-spam check, whose success stores the path and swaps the button for the playback group.
 * Tapping that group plays the file with a frame animation and an RxJava countdown; the recording
 * tips and animation go through the AutomaticSayHelloDialog, which must be set before a recording
 * starts.
 */
package cn.telrelix.app.v2.anchor.module.fragment.user;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentSayHelloVoiceBinding;
import cn.telrelix.app.v2.module.message.antispam.NIMAntiSpamService;
import cn.telrelix.app.v2.util.MediaUtil;
import cn.telrelix.app.v2.view.dialog.AutomaticSayHelloDialog;

import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.DoubleClick;
import com.belraren.common.utils.ToolsHelper;
import com.luck.picture.lib.tools.SPUtils;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.SAY_HELLO_VOICE_FRAGMENT)
public class SayHelloVoiceFragment extends BaseFragment<FragmentSayHelloVoiceBinding> implements IAudioRecordCallback {
    /**
     * Created on the first press by initAudioRecord and reused for every later recording.
     */
    private AudioRecorder audioMessageHelper;
    /**
     * True while a finger is on voiceButton; onRecordStart checks it so a recording that begins
     * after release shows no recording UI.
     */
    private boolean touched;
    /**
     * Set on an accepted ACTION_DOWN and cleared on release, so only a gesture that began with a
     * real press ends a recording.
     */
    private boolean isStarted;
    /**
     * Cancel state last pushed to the dialog, so cancelAudioRecord only updates the tip when the
     * state flips.
     */
    private boolean cancelled;
    /**
     * Set by the recorder's onRecordStart callback and cleared in onEndAudioRecord; move events
     * are ignored and failure toasts are not shown while it is false.
     */
    private boolean started;
    /**
     * Approved greeting file, or null when there is none, in which case playSayHelloAudio does
     * nothing.
     */
    private File mAudioFile;
    /**
     * Length of the current greeting in milliseconds; it drives the time label and the countdown.
     */
    private long audioDuration;
    /**
     * Subscription of the running playback countdown, kept so cancel can stop it.
     */
    private Disposable mDisposable;
    AutomaticSayHelloDialog sayHelloDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_say_hello_voice;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Restores the saved text greeting, or an empty field when none was saved.
        String string = SPUtils.getInstance().getString("sayHello","");
        getBinding().sayTextEdit.setText(string);

        getBinding().voiceAnimImage.setBackgroundResource(R.drawable.ic_audio_animation_list_1);
        String string1 = SPUtils.getInstance().getString("sayHelloAudioUrl");
        // The delete button stores an empty path, so an empty value here means no greeting.
        if(!TextUtils.isEmpty(string1)){
            mAudioFile = new File(string1);

            // The saved path can point to a file that no longer exists; in that case the record
            // button stays visible.
            if (mAudioFile != null && mAudioFile.exists()) {
                try {

                    getBinding().voiceButton.setVisibility(View.GONE);

                    getBinding().rlVoiceGroup.setVisibility(View.VISIBLE);
                    // The duration is read from the file itself, not from storage, and the label
                    // shows it.
                    audioDuration = MediaUtil.getInstance().getDuration(string1);
                    updateTime(audioDuration);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().voiceButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Returning false on ACTION_DOWN leaves the gesture unconsumed, so no further
                    // events of this gesture reach the listener and nothing is recorded.
                    if (DoubleClick.isFastClick()) {
                        return false;
                    }
                    touched = true;
                    isStarted = true;
                    // The recorder must exist before onStartAudioRecord calls startRecord on it.
                    initAudioRecord();
                    onStartAudioRecord();

                } else if (event.getAction() == MotionEvent.ACTION_CANCEL
                        || event.getAction() == MotionEvent.ACTION_UP) {
                    // Without this guard, an UP after a rejected fast click would end a recording
                    // that never started.
                    if (isStarted) {
                        touched = false;
                        // Releasing outside the button area, as judged by isCancelled, discards
                        // the clip instead of completing it.
                        onEndAudioRecord(isCancelled(v, event));
                        isStarted = false;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    touched = true;
                    cancelAudioRecord(isCancelled(v, event));
                }
                // Consuming every other event keeps MOVE and UP coming to this listener for the
                // whole gesture.
                return true;
            }
        });

        // Only forgets the greeting in memory and in SPUtils; the recorded file on disk is left as
        // it is.
        getBinding().voiceDeleteImage.setOnClickListener(v -> {
            mAudioFile = null;
            SPUtils.getInstance().put("sayHelloAudioUrl", "");
            getBinding().voiceButton.setVisibility(View.VISIBLE);
            getBinding().rlVoiceGroup.setVisibility(View.GONE);
        });
        getBinding().rlVoiceGroup.setOnClickListener(v -> playSayHelloAudio(v));


    }

    private void playSayHelloAudio(View view) {
        if (mAudioFile != null) {
            try {
                // The animated drawable must be set before play(), which only starts a background
                // that is an AnimationDrawable.
                getBinding().voiceAnimImage.setBackgroundResource(R.drawable.anim_say_hello_audio);
                MediaUtil.getInstance().play(mAudioFile.getPath());

                play();
                startCountdown();
                // When playback stops, the animation ends, the countdown is disposed, and the
                // label returns to the full length.
                MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                    @Override
                    public void onStop() {
                        stop();
                        cancel();
                        updateTime(audioDuration);
                    }
                });
            } catch (Exception e) {
                MessageToast.show(mContext, "播放出现异常，请重试");

            }
        }
    }

    public void cancel() {
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }


    }
    /**
     * Counts down whole seconds during playback: if allTime is 5, interval emits 0 to 5 (take 6),
     * map turns them into 5, 4, 3, 2, 1, 0, and each value is converted back to milliseconds for
     * updateTime.
     */
    private void startCountdown() {
        long allTime = TimeUtil.getSecondsByMilliseconds(audioDuration);
        // An initial delay of 0 shows the full length right away, then one tick per second.
        Observable.interval(0,1, TimeUnit.SECONDS)
                .take(allTime+1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {

                        return allTime-aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the subscription lets cancel stop the countdown when MediaUtil
                        // reports that playback stopped.
                        mDisposable = d;
                    }
                    @Override
                    public void onNext(Long aLong) {
                        if (getBinding().voiceTimeText != null) {
                            updateTime(aLong * 1000);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // After the last tick the label goes back to the full length, ready for
                        // the next playback.
                        updateTime(audioDuration);                                 }


                });
    }
    /**
     * Counts a touch as cancelled when it is left or right of the button or more than 40 px above
     * its top edge. For a button at x=100, width 200, top y=500: rawX 350 cancels, rawY 470 does
     * not, rawY 450 cancels. Any point below the button does not cancel.
     */
    private static boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];

        view.getLocationOnScreen(location);

        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 40) {
            return true;
        }

        return false;
    }

    /**
     * Ignored until the recorder has reported its start, and when the cancel state has not
     * changed, so the dialog tip is only updated on a real flip.
     */
    private void cancelAudioRecord(boolean cancel) {
        if (!started) {
            return;
        }

        if (cancelled == cancel) {
            return;
        }

        cancelled = cancel;
        updateTimerTip(cancel);
    }

    private void updateTimerTip(boolean cancel) {

        sayHelloDialog.updateTimerTip(cancel);
    }

    private void initAudioRecord() {

        if (audioMessageHelper == null) {
            UIKitOptions options = NimUIKitImpl.getOptions();
            // Record type and maximum length come from the NIM UIKit options, and this fragment
            // receives the recorder callbacks.
            audioMessageHelper = new AudioRecorder(getActivity(), options.audioRecordType, options.audioRecordMaxTime, this);
        }
    }

    private void onStartAudioRecord() {
        // Keeps the screen awake while recording; onEndAudioRecord clears the flag again.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        audioMessageHelper.startRecord();
        // Resets the cancel state so the first MOVE outside the button is seen as a change.
        cancelled = false;
    }

    private void onEndAudioRecord(boolean cancel) {
        started = false;
        // A value of 0 under the KEEP_SCREEN_ON mask clears only that flag and leaves the other
        // window flags alone.
        getActivity().getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The recorder then reports the result through onRecordSuccess, onRecordFail or
        // onRecordCancel.
        audioMessageHelper.completeRecord(cancel);

        stopAudioRecordAnim();

        getBinding().voiceButton.setText("按住录入打招呼语音");
    }

    private void stopAudioRecordAnim() {

        sayHelloDialog.stopAudioRecordAnim();

    }

    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        // Marked as started even when the finger is already up, so a later MOVE or failure still
        // sees that recording began.
        started = true;
        if (!touched) {
            return;
        }
        getBinding().voiceButton.setText("松开  结束");
        updateTimerTip(false);
        sayHelloDialog.playAudioRecordAnim();
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {

        audioDuration = audioLength;
        LogUtils.e("---------audioLength-----" + audioLength);
        // Clips shorter than 2000 ms are rejected: a toast is shown and nothing is stored.
        if (audioLength < 2 * 1000) {
            ToolsHelper.showToast("为了展示您的风采，请录入2秒以上");
            getBinding().voiceButton.setText("按住录入打招呼语音");
        } else if (audioLength > 0) {
            showLoadingView();
            // Each check uses a fresh random UUID as its message id and sends the file as a voice
            // message type.
            NIMAntiSpamService.checkMessage(audioFile.getAbsolutePath(), UUID.randomUUID().toString(), MessageType.VOICE.getValue(), new CallBackListener() {
                @Override
                public void OnSuccess(String message) {
                    // The path is saved only after the anti-spam check passes, so a rejected clip
                    // never becomes the stored greeting.
                    SPUtils.getInstance().put("sayHelloAudioUrl",audioFile.getPath());

                    hideLoadingView();
                    getBinding().voiceButton.setVisibility(View.GONE);
                    getBinding().rlVoiceGroup.setVisibility(View.VISIBLE);
                    mAudioFile = audioFile;

                    updateTime(audioLength);
                }

                @Override
                public void OnError(String message) {
                    hideLoadingView();
                    // On rejection the record button stays visible and mAudioFile keeps its
                    // previous value.
                    ToastHelper.showToast(MyApplication.getInstance().currentActivity, "抱歉不能发送违规信息");

                    return;

                }
            });

        }

    }

    /**
     * Converts milliseconds to seconds and shows them with an "s" suffix; a negative result clears
     * the label.
     */
    private void updateTime(long time) {
        long allTime = TimeUtil.getSecondsByMilliseconds(time);
        if (allTime >= 0) {
            getBinding().voiceTimeText.setText(allTime + "s");
        } else {
            getBinding().voiceTimeText.setText("");
        }

    }

    @Override
    public void onRecordFail() {
        // Failures before the recorder reported its start show no toast.
        if (started) {
            MessageToast.show(mContext, "录音失败，请重试");
        }
    }

    @Override
    public void onRecordCancel() {

    }

    /**
     * Reaching the maximum time only stops the dialog animation; the result still arrives through
     * the recorder callbacks.
     */
    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        stopAudioRecordAnim();
    }

    /**
     * Must be called before the first recording, because the tip and animation calls use this
     * dialog directly.
     */
    public void setSayHelloDialog(AutomaticSayHelloDialog sayHelloDialog) {
        this.sayHelloDialog = sayHelloDialog;
    }

    //开启动画
    private void play() {
        // Does nothing unless playSayHelloAudio has already set the animated background.
        if (getBinding().voiceAnimImage.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) getBinding().voiceAnimImage.getBackground()).start();
        }
    }

    //停止动画
    private void stop() {
        if (getBinding().voiceAnimImage.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) getBinding().voiceAnimImage.getBackground()).stop();
            // Puts back the static first frame so the next playback starts from a known image.
            endPlayAnim();
        }
    }

    private void endPlayAnim() {
        getBinding().voiceAnimImage.setBackgroundResource(R.drawable.ic_audio_animation_list_1);
    }

    /**
     * Returns null when no approved greeting exists or it was deleted.
     */
    public File getAudioFile(){
        return mAudioFile;
    }

    /**
     * Trims the text, saves it under sayHello, and returns the same value that was saved.
     */
    public String saveSayHello() {

        String s = getBinding().sayTextEdit.getText().toString().trim();
        SPUtils.getInstance().put("sayHello",s);
        return s;
    }
}
