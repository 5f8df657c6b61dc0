/*
 * Voice-signature screen that loads a prompt text from LangService, records a clip with the NIM
 * AudioRecorder, and lets the user play it back, record it again or upload it. Taps on the record
 * button drive the status state machine, but the moves into the recording and recorded states come
 * from the recorder callbacks onRecordStart and onRecordSuccess, not from the tap itself. One
 * Chronometer counts up while recording and counts down during playback, and recordedTime puts the
 * recorded length back afterwards. Playback runs through the shared MediaUtil singleton, whose
 * listener is cleared in onDestroy.
 */
package cn.telrelix.app.v2.module.mine;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;

import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActRecordBinding;
import cn.telrelix.app.v2.module.mine.model.RecordTextInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.DownloadRecordUtil;
import cn.telrelix.app.v2.util.MediaUtil;

import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

 @Route(path = RoutConstants.Activity.RECORD_ACTIVITY)
 public class RecordActivity extends BaseActivity<ActRecordBinding> implements View.OnClickListener, IAudioRecordCallback {
     /**
      * Filled by the generated ARouter injector, not in this class; used both to fetch the prompt
      * text and to upload the clip.
      */
     LangService mLangService;
     /**
      * Created lazily on the first record tap and reused for later recordings; it reports back
      * through this activity's IAudioRecordCallback methods.
      */
     private AudioRecorder audioMessageHelper;
     /**
      * Set only when a recording of at least 5 seconds succeeds; playback and save read it, and
      * the taps that reach them are only offered after that point.
      */
     private File mAudioFile;
     //0 为开始状态 1为录制中状态 2为 录制完成 3为播放中
     private int status;
     /**
      * Chronometer text captured when recording stops, used to restore the recorded length after
      * playback has replaced the display with a countdown.
      */
     private String recordedTime;
 
     @Override
     public int getLayoutId() {
         return R.layout.act_record;
     }
 
     @Override
     public void initData(Bundle savedInstanceState) {
         getBinding().commonHead.titleText.setText("语音签名");
         loadRecordText();
     }
 
     private void loadRecordText() {
         // The subscription is bound to DESTROY, so a late result is dropped once the activity is
         // gone; the tv_another button runs this again to fetch the prompt anew.
         mLangService.record()
                 .compose(bindUntilEvent(ActivityEvent.DESTROY))
                 .subscribe(new HttpSubscriber() {
                     @Override
                     public void onNext(Object o) {
                         RecordTextInfo recordTextInfo = (RecordTextInfo) o;
                         showRecordText(recordTextInfo);
                     }
                 });
     }
 
     private void showRecordText(RecordTextInfo recordTextInfo) {
         getBinding().tvTitle.setText(recordTextInfo.contentType);
         String content = recordTextInfo.content;
         // isEmpty covers null as well as empty content; non-empty content has all spaces removed,
         // e.g. "a b c" becomes "abc".
         if (!TextUtils.isEmpty(content)) {
             content = content.replace(" ", "");
         }
         getBinding().tvContent.setText(content);
     }
 
     @Override
     public void setListener() {
         super.setListener();
         // All five controls are registered with this activity as listener, so onClick dispatches
         // them by view id.
         RxViewUtil.throttleClick(getBinding().commonHead.back, this);
         RxViewUtil.throttleClick(getBinding().tvAnother, this);
         RxViewUtil.throttleClick(getBinding().rlRecord, this);
         RxViewUtil.throttleClick(getBinding().tvReRecord, this);
         RxViewUtil.throttleClick(getBinding().tvRecordSave, this);
     }
 
     @Override
     public void onClick(View v) {
         switch (v.getId()) {
             case R.id.back:
                 finish();
                 break;
             case R.id.rl_record:
                 // Starting does not set status 1 yet; that happens in onRecordStart once the
                 // recorder has actually begun.
                 if (status == 0) {
                     getBinding().rlRecord.getDelegate().setStrokeColor(ContextCompat.getColor(this,R.color.white));
                     initAudioRecord();
                     onStartAudioRecord();
                 } else if (status == 1) {
                     // Not a cancel, so the recorder reports success or failure and that callback
                     // chooses the next status.
                     onEndAudioRecord(false);
                 } else if (status == 2) {
                     // The listener set below returns to status 2 when playback stops by itself,
                     // restoring the stop icon and recordedTime.
                     status = 3;
                     getBinding().ivStatus.setImageResource(R.drawable.icon_record_play);
                     MediaUtil.getInstance().play(mAudioFile.getPath());
                     startPlaybackTimer();
                     MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                         @Override
                         public void onStop() {
                             status = 2;
                             getBinding().ivStatus.setImageResource(R.drawable.icon_record_stop);
                             getBinding().chronometer.stop();
                             getBinding().chronometer.setText(recordedTime);
                         }
                     });
                 } else if (status == 3) {
                     // A manual stop sets the same state that the onStop listener sets.
                     MediaUtil.getInstance().stop();
                     status = 2;
                     getBinding().chronometer.stop();
                     getBinding().chronometer.setText(recordedTime);
                     getBinding().ivStatus.setImageResource(R.drawable.icon_record_stop);
                 }
                 break;
             case R.id.tv_re_record:
                 // Restores the initial look; mAudioFile is kept until the next successful
                 // recording replaces it.
                 status = 0;
                 getBinding().rlRecord.getDelegate().setStrokeColor(ContextCompat.getColor(this,R.color.color_F277B8));
                 getBinding().ivStatus.setImageResource(R.drawable.icon_record_sound);
                 getBinding().tvReRecord.setVisibility(View.GONE);
                 getBinding().tvRecordSave.setVisibility(View.GONE);
                 getBinding().tvHint.setVisibility(View.VISIBLE);
                 getBinding().chronometer.setVisibility(View.GONE);
                 break;
             case R.id.tv_record_save:
                 // Uploads the clip as the multipart field "file" under its own file name; on
                 // success it clears DownloadRecordUtil's stored file, toasts the returned string
                 // and closes the screen.
                 RequestBody requestFile =
                         RequestBody.create(MediaType.parse("multipart/form-data"), mAudioFile);
                 MultipartBody.Part body =
                         MultipartBody.Part.createFormData("file", mAudioFile.getName(), requestFile);
                 mLangService.voice(body)
                         .subscribe(new HttpSubscriber<String>() {
                             @Override
                             public void onNext(String filePath) {
                                 DownloadRecordUtil.getInstance().removeFile();
                                 ToolsHelper.showToast(filePath);
                                 finish();
                             }
                         });
                 break;
             case R.id.tv_another:
                 loadRecordText();
                 break;
         }
     }
 
     @Override
     protected boolean isDark() {
         return true;
     }
 
     private void startPlaybackTimer() {
         // The base is set the clip's duration ahead of now, so elapsed time starts negative and
         // rises to zero; an 8000 ms clip starts at -8 s and reads -5 s after 3 s, and the tick
         // listener removes the "-" so it shows as a countdown.
         getBinding().chronometer.setBase(SystemClock.elapsedRealtime() + MediaUtil.getInstance().getPlayer().getDuration());
         getBinding().chronometer.setFormat("%s");
         getBinding().chronometer.start();
         getBinding().chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
             @Override
             public void onChronometerTick(Chronometer chronometer) {
                 String time = chronometer.getText().toString().replace("-", "");
                 //显示时间的格式在这里处理
                 getBinding().chronometer.setText(time);
             }
         });
     }
 
     private void startRecord() {
         // Pulsing wave plus a chronometer counting up from zero; this runs from onRecordStart, so
         // the effects start only once the recorder confirms it is recording.
         getBinding().waveView.setDuration(5000L);
         getBinding().waveView.setStyle(Paint.Style.FILL);
         getBinding().waveView.setSpeed(1000);
         getBinding().waveView.setInitialRadius((float) 40);
         getBinding().waveView.setColor(ContextCompat.getColor(this, R.color.color_F277B8));
         getBinding().waveView.setInterpolator(new LinearOutSlowInInterpolator());
         getBinding().waveView.start();
         getBinding().chronometer.setVisibility(View.VISIBLE);
         getBinding().chronometer.setBase(SystemClock.elapsedRealtime());
         getBinding().chronometer.start();
         getBinding().tvHint.setVisibility(View.GONE);
     }
 
     private void initAudioRecord() {
         // Recording type and maximum length come from the NIM UIKit options; reaching that
         // maximum calls onRecordReachedMaxTime.
         if (audioMessageHelper == null) {
             UIKitOptions options = NimUIKitImpl.getOptions();
             audioMessageHelper = new AudioRecorder(this,
                     options.audioRecordType, options.audioRecordMaxTime, this);
         }
     }
 
     private void onStartAudioRecord() {
         // Keeps the screen on while recording; the two stop paths clear the flag again with
         // setFlags(0, mask).
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         audioMessageHelper.startRecord();
     }
 
     private void onEndAudioRecord(boolean cancel) {
         getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         audioMessageHelper.completeRecord(cancel);
         stopAudioRecordAnim();
     }
 
     private void stopAudioRecordAnim() {
         getBinding().chronometer.stop();
         // Saved for restoring the display after playback, see startPlaybackTimer and the onStop
         // listener.
         recordedTime = getBinding().chronometer.getText().toString();
         getBinding().waveView.stop();
     }
 
     @Override
     public void onRecordReady() {
 
     }
 
     @Override
     public void onRecordStart(File audioFile, RecordType recordType) {
         startRecord();
         status = 1;
     }
 
     @Override
     public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
         // Clips shorter than 5 s (audioLength is in ms) are rejected with a toast asking for over
         // 5 seconds, and the next tap starts a new recording.
         if (audioLength < 5 * 1000) {
             ToolsHelper.showToast("为了展示您的风采，请录制5秒以上");
             status = 0;
         } else {
             status = 2;
             this.mAudioFile = audioFile;
             getBinding().tvReRecord.setVisibility(View.VISIBLE);
             getBinding().tvRecordSave.setVisibility(View.VISIBLE);
             getBinding().ivStatus.setImageResource(R.drawable.icon_record_stop);
         }
     }
 
     @Override
     public void onRecordFail() {
         // Failure and cancel both go back to status 0, so the next tap starts a fresh recording.
         status = 0;
     }
 
     @Override
     public void onRecordCancel() {
         status = 0;
     }
 
     @Override
     public void onRecordReachedMaxTime(int maxTime) {
         // The recording is ended as a success, so onRecordSuccess sets the state, mAudioFile and
         // the save and re-record buttons.
         status = 0;
         // The flag is cleared here because this path does not go through onEndAudioRecord.
         getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         stopAudioRecordAnim();
         audioMessageHelper.completeRecord(false);
     }
 
     @Override
     protected void onDestroy() {
         // A recording still in progress is cancelled rather than kept, and playback still running
         // is stopped.
         if (audioMessageHelper != null && status == 1) {
             audioMessageHelper.completeRecord(true);
         }
         if (status == 3) {
             MediaUtil.getInstance().stop();
         }
         // MediaUtil is a singleton, so clearing its listener keeps it from calling into this
         // activity's binding after destruction.
         MediaUtil.getInstance().setEventListener(null);
         super.onDestroy();
     }
 }
