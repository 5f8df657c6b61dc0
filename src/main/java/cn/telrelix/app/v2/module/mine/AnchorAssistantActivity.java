/*
 * Screen where an anchor sets up a welcome package of one text message and two short voice clips,
 * then saves it through AnchorAssistantPresenter. Two hold-to-talk buttons share one lazily built
 * NIM AudioRecorder, and the activeSlot field tells the recorder callbacks which of the two clips
 * to update. After a successful save the presenter's result is handled in handleMessage, which
 * reloads the saved package and locks the form until the change button unlocks it. Playback of
 * either clip goes through MediaUtil, with an Rx countdown that shows the seconds left and a frame
 * animation while it plays.
 */
package cn.telrelix.app.v2.module.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.databinding.ActivityAnchorAssistantBinding;
import cn.telrelix.app.v2.module.AnchorAssistantPresenter;
import cn.telrelix.app.v2.module.mine.model.AnchorAssistantModel;
import cn.telrelix.app.v2.util.MediaUtil;

import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.utils.DoubleClick;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.PermissionsDialog;
import com.belraren.common.view.widget.DrawableVerticalButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 主播:消息助手
 */
@Route(path = RoutConstants.Activity.ANCHOR_ASSISTANT_ACTIVITY)
public class AnchorAssistantActivity extends BaseActivity<ActivityAnchorAssistantBinding> implements View.OnClickListener, IView, IAudioRecordCallback {

    /**
     * True while a finger is on a record button; onRecordStart reads it so the recording overlay
     * is not shown if the finger was lifted before the recorder reported its start.
     */
    private boolean touched;
    /**
     * Set on ACTION_DOWN and cleared after finishRecord, so an UP or CANCEL with no matching DOWN
     * (for example after a fast-click rejection) does not complete a recording.
     */
    private boolean isStarted;
    /**
     * Last cancel state shown in the tip; cancelAudioRecord compares against it so the tip only
     * changes when the finger crosses the cancel boundary.
     */
    private boolean cancelled;
    //声音录制的帮助类
    private AudioRecorder audioMessageHelper;
    /**
     * Holds the running playback countdown so cancel() can stop it when MediaUtil reports playback
     * has stopped.
     */
    private Disposable mDisposable;
    String imagePath;
    /**
     * Set by the recorder's onRecordStart callback and cleared in finishRecord; cancelAudioRecord
     * ignores finger moves until it is true, and onRecordFail only shows its toast while it is
     * true.
     */
    private boolean started;
    /**
     * Clip file and length in milliseconds for slot 1; the file is null until a recording of at
     * least 2000 ms succeeds, and saving requires it.
     */
    private File mAudioFile;
    private long duration;
    /**
     * Same pair for slot 2, filled when activeSlot is 2.
     */
    private File secondAudioFile;
    private long secondDuration;
    private AnchorAssistantPresenter presenter;

    private int activeSlot = 1;//当前录音的slot，1为第一个，2为第二个

    @Override
    public void initData(Bundle bundle) {
        // Fetches any saved welcome package on open; the result arrives in handleMessage as code
        // 16.
        getBinding().titleBar.titleText.setText("消息助手");
        presenter = new AnchorAssistantPresenter(this, this);
        presenter.loadAssistantWelcome();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_assistant;
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().tvChange.setOnClickListener(this);
        getBinding().tvSave.setOnClickListener(this);
        // Request code 188 is matched again in onActivityResult to pick up the chosen image.
        getBinding().ivImage.setOnClickListener(v -> PictureSelectorUtils.selectSingleImage(this, 188, 1));
        getBinding().btnRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Set on every event, not just DOWN, so the recorder callbacks that arrive later
                // write into this button's slot.
                activeSlot = 1;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下按钮则开始录音
                    if (DoubleClick.isFastClick()) {
                        // Returning false here drops the rest of this gesture, and isStarted stays
                        // false so the following UP is ignored.
                        return false;
                    }

                    touched = true;
                    isStarted = true;

                    initAudioRecord();
                    onStartAudioRecord();

                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    if (isStarted) {
                        touched = false;
                        // isCancelled is evaluated at release, so lifting the finger while outside
                        // the allowed area discards the clip instead of keeping it.
                        finishRecord(isCancelled(v, event), getBinding().btnRecord);
                        isStarted = false;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {//滑动时根据手指位置判断是否取消录音，并更新界面
                    touched = true;
                    // Only updates the tip text; the actual discard happens in finishRecord when
                    // the finger is lifted.
                    cancelAudioRecord(isCancelled(v, event));
                }

                return true;
            }
        });
        getBinding().btnRecord2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Mirrors the slot 1 listener exactly except for the slot number and the button
                // whose text is reset.
                activeSlot = 2;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下按钮则开始录音
                    if (DoubleClick.isFastClick()) {
                        return false;
                    }

                    touched = true;
                    isStarted = true;

                    initAudioRecord();
                    onStartAudioRecord();

                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    if (isStarted) {

                        touched = false;
                        finishRecord(isCancelled(v, event), getBinding().btnRecord2);
                        isStarted = false;
                    }

                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {//滑动时根据手指位置判断是否取消录音，并更新界面
                    touched = true;
                    cancelAudioRecord(isCancelled(v, event));
                }

                return true;
            }
        });
        getBinding().ivVoiceDelete.setOnClickListener(this);
        getBinding().rlVoiceGroup.setOnClickListener(this);
        getBinding().ivVoiceDelete2.setOnClickListener(this);
        getBinding().rlVoiceGroup2.setOnClickListener(this);

        //权限请求
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Shown when any one of the three permissions is missing; the dialog explains storage
            // and microphone use, and only its confirm button triggers the system request.
            ArrayList<PermissionsModel> list = new ArrayList<>();
            PermissionsModel perics = new PermissionsModel(R.drawable.ic_permissions_write_read, "存储", "便于进行文件缓存，上传/下载图片等资源");
            PermissionsModel vocie = new PermissionsModel(R.drawable.ic_permissions_voice, "麦克风", "应用于语音、音频动态等功能");
            list.add(perics);
            list.add(vocie);
            PermissionsDialog dialog = new PermissionsDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("mList", list);
            dialog.setArguments(bundle);
            dialog.setClickLister(new PermissionsDialog.ClickLister() {
                @Override
                public void onSure() {
                    String[] permissions = new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                    };
                    autoObtainrequestPermissions(permissions);
                }
            });
            dialog.show(getSupportFragmentManager(), "");
        }

    }

    //播放语音并播放动画
    private void playVoice(String voice, TextView timeView) {
        // The time view's id decides the slot: tv_voice_time means slot 1 and any other view is
        // treated as slot 2.
        if (timeView.getId() == R.id.tv_voice_time) {
            getBinding().ivVoiceAnim.setBackgroundResource(R.drawable.anim_say_hello_audio);
            startAnimation(getBinding().ivVoiceAnim);
        } else {
            getBinding().ivVoiceAnim2.setBackgroundResource(R.drawable.anim_say_hello_audio);
            startAnimation(getBinding().ivVoiceAnim2);
        }
        // Playback starts before the listener is set, and the countdown runs independently of the
        // player's actual position.
        MediaUtil.getInstance().play(voice);
        startCountdown(timeView);
        MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
            @Override
            public void onStop() {
                // Stops the countdown early if playback ends first, then puts back the full clip
                // length and the resting animation frame.
                cancel();
                //播放结束后恢复显示总时长
                if (timeView.getId() == R.id.tv_voice_time) {
                    showDuration(duration, timeView);
                    stopAnimation(getBinding().ivVoiceAnim);
                } else {
                    showDuration(secondDuration, timeView);
                    stopAnimation(getBinding().ivVoiceAnim2);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188) {//图片
            // Only the first selected item is used; a compressed copy is preferred over the
            // original path when the picker produced one.
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            if (mediaList.size() > 0) {
                LocalMedia localMedia = mediaList.get(0);
                if (localMedia.isCompressed()) {
                    imagePath = localMedia.getCompressPath();
                } else {
                    imagePath = localMedia.getRealPath();
                }
                // Shows the chosen image with 3 dp rounded corners; the path is kept in imagePath.
                ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext,
                        imagePath, getBinding().ivImage, UIUtil.dip2px(mContext, 3.0));
            }
        }
    }

    /**
     * Uses raw screen coordinates so the check still works after the finger leaves the view.
     * Example: a button at x=100, y=500, width 200 counts as cancelled for rawX 350 (past 300) or
     * rawY 450 (above 460), but not for rawY 470.
     */
    private static boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // 手指位于控件左右之外，或高于控件顶部40像素以上时，视为取消录制
        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth()
                || event.getRawY() < location[1] - 40) {
            return true;
        }

        return false;
    }

    private void cancelAudioRecord(boolean cancel) {
        // Ignores moves before the recorder has reported its start, so the tip is not changed for
        // a recording that has not begun.
        if (!started) {
            return;
        }

        if (this.cancelled == cancel) {
            return;
        }

        this.cancelled = cancel;
        updateTimerTip(cancel);
    }

    private void updateTimerTip(boolean cancel) {
        if (cancel) {
            getBinding().timerTip.setText("松开手指，取消录制");
            getBinding().timerTipContainer.setBackgroundResource(R.drawable.nim_cancel_record_red_bg);
        } else {
            getBinding().timerTip.setText("手指上滑，取消录制");
            // Resource 0 removes the red background set for the cancel state.
            getBinding().timerTipContainer.setBackgroundResource(0);
        }
    }

    // 录音
    private void initAudioRecord() {
        // One recorder is built on first use and reused by both slots; record type and maximum
        // length come from the NIM UIKit options.
        if (audioMessageHelper == null) {
            UIKitOptions options = NimUIKitImpl.getOptions();
            audioMessageHelper = new AudioRecorder(mContext, options.audioRecordType, options.audioRecordMaxTime, this);
        }
    }

    // 录音处理
    private void onStartAudioRecord() {
        // Keeps the screen awake for the length of the recording; finishRecord clears the flag
        // again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioMessageHelper.startRecord();
        // Resets the cancel state so the tip logic starts from "not cancelled" for each new
        // recording.
        cancelled = false;
    }

    private void finishRecord(boolean cancel, DrawableVerticalButton button) {
        started = false;
        // A value of 0 with FLAG_KEEP_SCREEN_ON as the mask clears only that flag.
        getWindow().setFlags(
                0,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // completeRecord(true) discards the clip; otherwise the recorder reports the result
        // through onRecordSuccess or onRecordFail.
        audioMessageHelper.completeRecord(cancel);
        stopAudioRecordAnim();
        button.setText("按住 说一段打招呼语音");

    }

    private void stopAudioRecordAnim() {
        getBinding().layoutRecording.setVisibility(View.GONE);
        if (getBinding().ivRecordAnim.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) getBinding().ivRecordAnim.getBackground()).stop();
        }
    }

    /**
     * 开始播放动画
     */
    private void startAnimation(ImageView image) {
        if (image.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) image.getBackground()).start();
        }
    }

    /**
     * 结束播放动画，并更换动画为最后一帧
     */
    private void stopAnimation(ImageView image) {
        if (image.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) image.getBackground()).stop();
            // Swapping the background to a static image both shows the last frame and replaces the
            // AnimationDrawable, so a later playVoice sets the animation resource again before
            // starting it.
            resetAnimationBackground(image);
        }
    }

    /**
     * 重置背景图片为最后一帧
     */
    private void resetAnimationBackground(ImageView image) {
        image.setBackgroundResource(R.drawable.ic_audio_animation_list_3);
    }

    private void startCountdown(TextView timeView) {
        // Counts down from the selected slot's clip length. Example: if finalSeconds is 5,
        // interval emits 0 to 5 (take 6 values), map turns them into 5, 4, 3, 2, 1, 0, and each is
        // multiplied by 1000 again because showDuration takes milliseconds.
        long finalSeconds = timeView.getId() == R.id.tv_voice_time ? TimeUtil.getSecondsByMilliseconds(duration) : TimeUtil.getSecondsByMilliseconds(secondDuration);
        Observable.interval(0, 1, TimeUnit.SECONDS)//参数：从0开始,间隔一秒,单位:秒
                .take(finalSeconds + 1)//参数：次数为倒计时的秒数加1
                .map(new Function<Long, Long>() {      //参数：从0开始，1，2，3...递增，转换为剩余秒数
                    @Override     //输入类型Long    ->     输出类型Long
                    public Long apply(Long aLong) throws Exception {
                        // Gives the seconds left: with finalSeconds 5, tick 2 maps to 3.
                        return finalSeconds - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())  //发送在io
                .observeOn(AndroidSchedulers.mainThread()) //观察在主线程
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Overwrites the previous handle, so cancel() only reaches the most
                        // recently started countdown.
                        mDisposable = d;

                    }

                    @Override     //参数：输出类型Long      即apply的输出类型，也是观察者处理的数据源
                    public void onNext(Long aLong) {
                        showDuration(aLong * 1000, timeView);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        //显示真实时间
                        if (timeView.getId() == R.id.tv_voice_time) {
                            // After the last tick the label returns to the clip's full length
                            // instead of staying at 0.
                            showDuration(duration, timeView);
                        } else {
                            showDuration(secondDuration, timeView);
                        }
                    }
                });
    }

    /**
     * Takes milliseconds and prints whole seconds followed by a double-quote mark; a negative
     * result clears the label.
     */
    private void showDuration(long audition, TextView timeView) {
        long showSeconds = TimeUtil.getSecondsByMilliseconds(audition);
        if (showSeconds >= 0L)
            timeView.setText(showSeconds + "\"");
        else
            timeView.setText("");
    }

    /**
     * Safe to call repeatedly; it disposes only if a countdown exists and is still live.
     */
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onRecordReady() {
    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        // started is set even when the finger is already up, so finishRecord's reset of it still
        // applies.
        started = true;
        // If the finger was lifted before this callback, the recording UI is not shown;
        // finishRecord has already run.
        if (!touched) {
            return;
        }
        if (activeSlot == 1) {//1表示第一个slot
            getBinding().btnRecord.setText("松开  结束");
        } else {
            getBinding().btnRecord2.setText("松开  结束");
        }
        // Starts each recording in the "swipe up to cancel" state with no red background.
        updateTimerTip(false);
        getBinding().layoutRecording.setVisibility(View.VISIBLE);
        if (getBinding().ivRecordAnim.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) getBinding().ivRecordAnim.getBackground()).start();
        }
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        LogUtils.e("---------audioLength-----" + audioLength);
        //语音太短
        if (audioLength < 2000) {
            ToolsHelper.showToast("为了展示您的风采，请录制2秒以上");
            if (activeSlot == 1) {//1表示第一个slot
                getBinding().btnRecord.setText("按住 说一段打招呼语音");
            } else {
                getBinding().btnRecord2.setText("按住 说一段打招呼语音");
            }
        } else if (audioLength > 0) {
            // A kept clip replaces the slot's record button with its playback group and shows its
            // length.
            if (activeSlot == 1) {//1表示第一个slot
                duration = audioLength;
                getBinding().btnRecord.setVisibility(View.GONE);
                getBinding().rlVoiceGroup.setVisibility(View.VISIBLE);
                mAudioFile = audioFile;
                showDuration(duration, getBinding().tvVoiceTime);
            } else {
                secondDuration = audioLength;
                getBinding().btnRecord2.setVisibility(View.GONE);
                getBinding().rlVoiceGroup2.setVisibility(View.VISIBLE);
                secondAudioFile = audioFile;
                showDuration(secondDuration, getBinding().tvVoiceTime2);
            }
        }
    }


    @Override
    public void onRecordFail() {
        // The failure toast is shown only while a recording is marked as started, meaning the
        // recorder's start callback arrived and finishRecord has not yet run.
        if (started) {
            MessageToast.show(mContext, "录音失败，请重试");
        }
    }

    @Override
    public void onRecordCancel() {
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        // Only hides the recording overlay; the recorder itself handles stopping at its maximum
        // time.
        stopAudioRecordAnim();
    }

    @Override
    public void showMessage(int message) {

    }

    /**
     * Last package loaded from the server; playback falls back to its voice URLs when no local
     * clip is recorded for a slot.
     */
    private AnchorAssistantModel model;

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            // Shows the presenter's message string, then reloads the package so the form shows the
            // saved state.
            case 32://保存成功
                String messageStr = (String) message.obj;
                MessageToast.show(mContext, messageStr);
                presenter.loadAssistantWelcome();
                break;
            case 16://查询接口返回
                model = (AnchorAssistantModel) message.obj;
                // The form is filled and locked only when the text and both voices are all
                // present; otherwise it stays editable.
                if (model != null && !TextUtils.isEmpty(model.getText()) && !TextUtils.isEmpty(model.getVoice()) && !TextUtils.isEmpty(model.getVoice2())) {
                    //设置文字
                    getBinding().etMessage.setText(model.getText());
                    getBinding().etMessage.setEnabled(false);
                    //设置录音1
                    getBinding().btnRecord.setVisibility(View.GONE);
                    getBinding().rlVoiceGroup.setVisibility(View.VISIBLE);
                    getBinding().ivVoiceDelete.setVisibility(View.GONE);
                    // Clip lengths are read from the remote voice sources with MediaUtil so the
                    // labels show real durations. The local file fields stay null, so a later save
                    // needs two new recordings.
                    duration = MediaUtil.getInstance().getDuration(model.getVoice());
                    showDuration(duration, getBinding().tvVoiceTime);
                    getBinding().btnRecord.setEnabled(false);
                    getBinding().ivVoiceDelete.setEnabled(false);
                    // Saving is disabled until the change button re-enables it.
                    getBinding().tvSave.setEnabled(false);
                    //设置录音2
                    getBinding().btnRecord2.setVisibility(View.GONE);
                    getBinding().rlVoiceGroup2.setVisibility(View.VISIBLE);
                    getBinding().ivVoiceDelete2.setVisibility(View.GONE);
                    secondDuration = MediaUtil.getInstance().getDuration(model.getVoice2());
                    showDuration(secondDuration, getBinding().tvVoiceTime2);
                    getBinding().btnRecord2.setEnabled(false);
                    getBinding().ivVoiceDelete2.setEnabled(false);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_save://保存
                String text = getBinding().etMessage.getText().toString().trim();
                // Checks run in order: empty text first, then both clips; either one missing
                // blocks the upload.
                if (TextUtils.isEmpty(text)) {
                    MessageToast.show(mContext, "请填写文字消息");
                    return;
                } else if (mAudioFile == null || secondAudioFile == null) {
                    MessageToast.show(mContext, "请录入语音消息");
                    return;
                } else {
                    presenter.uploadAssistantWelcome(text, "", mAudioFile, secondAudioFile);
                }
                break;

            case R.id.rl_voice_group://播放语音1
                if (mAudioFile != null) {
                    // A local recording takes priority over the saved server clip for playback.
                    playVoice(mAudioFile.getPath(), getBinding().tvVoiceTime);
                } else if (model != null) {
                    playVoice(model.getVoice(), getBinding().tvVoiceTime);
                }
                break;

            case R.id.rl_voice_group2://播放语音2
                if (secondAudioFile != null) {
                    playVoice(secondAudioFile.getPath(), getBinding().tvVoiceTime2);
                } else if (model != null) {

                    playVoice(model.getVoice2(), getBinding().tvVoiceTime2);
                }
                break;
            case R.id.iv_voice_delete://删除语音1

                // Delete swaps the views back and clears mAudioFile, so a later save needs a new
                // recording; duration is kept.
                mAudioFile = null;
                getBinding().btnRecord.setVisibility(View.VISIBLE);
                getBinding().rlVoiceGroup.setVisibility(View.GONE);
                break;
            case R.id.iv_voice_delete2://删除语音2
                secondAudioFile = null;
                getBinding().btnRecord2.setVisibility(View.VISIBLE);
                getBinding().rlVoiceGroup2.setVisibility(View.GONE);
                break;
            case R.id.tv_change://更改
                // Unlocks every input and brings back both record buttons, but the recorded files
                // and durations are kept as they were.
                getBinding().etMessage.setEnabled(true);
                getBinding().btnRecord.setEnabled(true);
                getBinding().ivVoiceDelete.setEnabled(true);
                getBinding().tvSave.setEnabled(true);
                getBinding().btnRecord.setVisibility(View.VISIBLE);
                getBinding().rlVoiceGroup.setVisibility(View.GONE);
                getBinding().btnRecord2.setEnabled(true);
                getBinding().ivVoiceDelete2.setEnabled(true);
                getBinding().btnRecord2.setVisibility(View.VISIBLE);
                getBinding().rlVoiceGroup2.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
