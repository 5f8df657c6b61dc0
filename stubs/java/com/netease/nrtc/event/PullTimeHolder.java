// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.event;

import java.util.HashMap;
import java.util.Map;

/** when each remote user's stream was asked for, to time its first frame */
public class PullTimeHolder {
    public enum PullTimeRecorder {
        INSTANCE;

        private final Map<Long, Long> pullTimes = new HashMap<>();

        public synchronized void recordPullTime(long uid) {
            pullTimes.put(uid, System.currentTimeMillis());
        }

        /** 0 when the stream was never asked for */
        public synchronized long getPullTime(long uid) {
            Long t = pullTimes.get(uid);
            return t == null ? 0L : t;
        }
    }
}
