/*
 * Counts camera frames and every 2 seconds checks them on the looper of the thread that created
 * the monitor, reporting a freeze after two empty intervals. recordFrame and the periodic check
 * share the counters without locks. This works because recordFrame refuses any other thread and
 * the check runs on that looper.
 */
package com.netease.nrtc.video.camera.capture;

import android.os.Handler;
import android.os.Looper;

import com.netease.nrtc.video.camera.CameraCapturerBase;
import com.netease.yunxin.base.trace.Trace;

final class FrameRateMonitor {

  Handler                             handler;
  final CameraCapturerBase.CameraEventsHandler errorListener;
  int                                 frameCount;
  int                                 stalledCount;
  int                                 reportCount;

  private static final int REPORT_INTERVAL_MS = 2000;
  private final Runnable fpsReporter = new Runnable() {
    @Override
    public void run() {
      // Logs about once a minute, on every 30th run starting with the first; 60 frames in 2000 ms
      // gives 30 fps.
      if (reportCount++ % 30 == 0) {
        int fps = Math.round(frameCount * 1000f / REPORT_INTERVAL_MS);
        Trace.i("CameraStatistics_J", "Camera fps: " + fps + ".");
      }
      if (frameCount == 0) {
        stalledCount++;
        // True from the second empty interval in a row, about 4 s without frames, after which the
        // monitor stops rescheduling itself. Without a listener it never fires and keeps polling.
        if (stalledCount * REPORT_INTERVAL_MS >= 2 * REPORT_INTERVAL_MS && errorListener != null) {
          Trace.e("CameraStatistics_J", "Camera freezed.");
          errorListener.onCameraFreezed("Camera failure.");
          return;
        }
      } else {
        stalledCount = 0;
      }
      frameCount = 0;
      handler.postDelayed(this, REPORT_INTERVAL_MS);
    }
  };

  FrameRateMonitor(CameraCapturerBase.CameraEventsHandler errorListener) {
      this.errorListener = errorListener;
      this.frameCount = 0;
      this.stalledCount = 0;
      this.reportCount = 0;
      Looper currentLooper = Looper.myLooper();
      this.handler = new Handler(currentLooper);
      this.handler.postDelayed(this.fpsReporter, 2000L);
  }

  final void recordFrame() {
      if (Thread.currentThread() != this.handler.getLooper().getThread()) {
          throw new IllegalStateException("Wrong thread");
      }
      this.frameCount++;
  }

  public final void stop() {
    this.handler.removeCallbacks(this.fpsReporter);
  }
}
