// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer.util.thread;

import android.os.Handler;
import android.os.HandlerThread;

/** one background thread for the SDK's slow work */
public class BackgroundThread {
    private static BackgroundThread instance;
    private final Handler handler;

    private BackgroundThread() {
        HandlerThread thread = new HandlerThread("NELP-background");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized BackgroundThread getInstance() {
        if (instance == null) {
            instance = new BackgroundThread();
        }
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }
}
