// Stand-in for the NetEase IM SDK (NIM) audio recorder, not served in a fitting version: only the members this
// tree calls. Records with the platform MediaRecorder into the app's cache folder.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private long length;
    private final Runnable reachMax = new Runnable() {
        @Override
        public void run() {
            stop();
            callback.onRecordReachedMaxTime(maxDuration);
        }
    };

    /** maxDuration in seconds */
    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }
        callback.onRecordReady();
        file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + recordType.getFileSuffix());
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(recordType == RecordType.AAC ? MediaRecorder.OutputFormat.AAC_ADTS : MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(recordType == RecordType.AAC ? MediaRecorder.AudioEncoder.AAC : MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getPath());
            // As the platform recorder does on prepare (Robolectric's does not): the output file exists from the start.
            file.createNewFile();
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            file = null;
            callback.onRecordFail();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        length = 0;
        callback.onRecordStart(file, recordType);
        if (maxDuration > 0) {
            main.postDelayed(reachMax, maxDuration * 1000L);
        }
    }

    private void stop() {
        main.removeCallbacks(reachMax);
        if (recorder == null) {
            return;
        }
        length = SystemClock.elapsedRealtime() - startTime;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stopped before any data came
        }
        recorder.release();
        recorder = null;
    }

    public void completeRecord(boolean cancel) {
        boolean wasRecording = recorder != null;
        stop();
        if (file == null) {
            return;
        }
        if (cancel) {
            file.delete();
            file = null;
            callback.onRecordCancel();
        } else if (wasRecording || length > 0) {
            File done = file;
            file = null;
            callback.onRecordSuccess(done, length, recordType);
        }
    }
}
