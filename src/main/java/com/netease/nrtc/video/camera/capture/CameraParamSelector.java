/*
 * Picks the supported capture size and frame-rate range nearest to a request, by scoring each
 * candidate and keeping the lowest score.
 */
package com.netease.nrtc.video.camera.capture;

import com.netease.nrtc.engine.impl.EngineConfig;
import com.netease.yunxin.base.utils.Size;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class CameraParamSelector {
  public static Size findClosestSize(List<Size> sizes, int width, int height) {
    final Size target = new Size(width, height);
    // Collections.min throws on an empty list. Scoring goes to Size.diff with the engine-wide diff
    // mode.
    return Collections.min(sizes, new SizeScoreComparator<Size>() {
      @Override
      int score(Size size) {
        return size.diff(target, EngineConfig.sizeDiffMode);
      }
    });
  }

  public static CameraConfig.FpsRange findClosestFpsRange(List<CameraConfig.FpsRange> fpsRanges, int targetFps) {
    // Ranges are in fps*1000, so targetFps 30 becomes 30000. [30000,30000] then scores 0 and beats
    // [15000,30000] at 15000. Ties keep the first range, and an empty list returns null.
    int target = targetFps * 1000;
    int min = target * 100; // some big enough number
    CameraConfig.FpsRange matched = null;
    for (CameraConfig.FpsRange r : fpsRanges) {
      int diff = Math.abs(target - r.min) + Math.abs(target - r.max);
      if (diff < min) {
        min = diff;
        matched = r;
      }
    }
    return matched;
  }

  private static abstract class SizeScoreComparator<T> implements Comparator<T> {
      private SizeScoreComparator() {
      }

      public int compare(T t1, T t2) {
          // Orders candidates by score difference, so Collections.min returns the lowest score.
          return score(t1) - score(t2);
      }

      abstract int score(T t);
  }

}
