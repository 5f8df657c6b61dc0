// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.video.channel;

/** the channel that sends the captured video, with its statistics */
public class VideoSendChannel {
    public static class Statistics {
        private int droppedFrames;

        public synchronized void onFrameDropped() {
            droppedFrames++;
        }

        public synchronized int getDroppedFrames() {
            return droppedFrames;
        }
    }

    public final Statistics statistics = new Statistics();
}
