// Stand-in for the NetEase yunxin base/report library (bundled in NRTC, not served): only the members the tree calls.
package com.netease.yunxin.base.memory;

import java.util.ArrayDeque;

/** keeps up to maxSize released objects for reuse; makes new ones when it is empty */
public abstract class SynchronizedSimplePool {
    private final int maxSize;
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    protected SynchronizedSimplePool(int maxSize) {
        this.maxSize = maxSize;
    }

    public abstract Object newInstance();

    public synchronized Object acquire() {
        Object o = free.poll();
        return o != null ? o : newInstance();
    }

    public synchronized boolean release(Object o) {
        if (free.size() >= maxSize || free.contains(o)) {
            return false;
        }
        free.push(o);
        return true;
    }
}
