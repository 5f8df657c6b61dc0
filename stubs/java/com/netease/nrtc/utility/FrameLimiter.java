// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.utility;

import java.util.concurrent.Semaphore;

/** lets only a few frames be in processing at once; the rest are dropped */
public class FrameLimiter {
    private final Semaphore permits;

    public FrameLimiter() {
        this(2);
    }

    public FrameLimiter(int maxInFlight) {
        permits = new Semaphore(maxInFlight);
    }

    public boolean tryAcquire() {
        return permits.tryAcquire();
    }

    public void release() {
        permits.release();
    }
}
