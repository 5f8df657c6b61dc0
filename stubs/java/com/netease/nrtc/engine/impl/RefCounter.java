// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.engine.impl;

import java.util.concurrent.atomic.AtomicInteger;

/** counts users of a pooled object; the last release runs onZero */
public class RefCounter {
    private final Runnable onZero;
    private final AtomicInteger count;

    /** startRetained: the creator holds the first reference */
    public RefCounter(Runnable onZero, boolean startRetained) {
        this.onZero = onZero;
        this.count = new AtomicInteger(startRetained ? 1 : 0);
    }

    public void retain() {
        count.incrementAndGet();
    }

    public void release() {
        if (count.decrementAndGet() == 0 && onZero != null) {
            onZero.run();
        }
    }
}
