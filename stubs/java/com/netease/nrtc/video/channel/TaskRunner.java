// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.video.channel;

import android.os.Handler;
import android.os.HandlerThread;

/** a named thread that runs posted tasks in order */
public class TaskRunner {
    private final HandlerThread thread;
    private Handler handler;

    public TaskRunner(String name) {
        thread = new HandlerThread(name);
    }

    public synchronized void start() {
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** false once the runner was quit (or before it started) */
    public synchronized boolean post(Runnable task) {
        return handler != null && handler.post(task);
    }

    public synchronized void quit() {
        thread.quitSafely();
        handler = null;
    }
}
