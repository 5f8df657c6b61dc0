/*
 * Mutable holder of frame counts and update times; lastIndex starts at -1.
 */
package com.netease.nrtc.video.config;

public final class VideoStats {

    public long firstUpdateTime;
    public long lastUpdateTime;
    public int droppedCount;
    public int frameCount;
    public int fpsCount;
    public int lastIndex = -1;
}
