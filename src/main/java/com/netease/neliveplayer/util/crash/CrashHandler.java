/*
 * Installs a process-wide uncaught-exception handler that logs crashes whose stack trace mentions
 * the SDK's package before passing them on. The handler it chains to is the one in place when the
 * singleton was created. uninit restores that handler and drops the singleton, so a later
 * getInstance captures the current default again.
 */
package com.netease.neliveplayer.util.crash;

import android.content.Context;
import android.util.Log;

import com.netease.neliveplayer.util.log.Log2;

/**
 * Crash处理类<br/>
 * Logs uncaught exceptions whose stack involves the SDK, then passes them on to the previous handler.<br/>
 */
public class CrashHandler {
    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
        // Captured at construction rather than in init, so calling init twice on one instance
        // still chains to the earlier handler instead of to itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public CrashHandler init(final Context context) {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    String err = Log.getStackTraceString(e);
                    if (err.contains("com.netease.neliveplayer")) {
                        reportCrash(context, thread, e, true);
                    }
                } catch (Throwable t) {
                }
                // Reached even if the check or the logging threw, because the catch above swallows
                // everything.
                defaultHandler.uncaughtException(thread, e);
            }
        });
        return instance;
    }

    private final void reportCrash(Context context,
                                   Thread thread,
                                   Throwable throwable,
                                   boolean crash) {
        Log2.error("APP",
                "************* crash *************\n" +
                        "** Thread: " + context.getPackageName() + "/" + thread.getName() + " **", throwable);

    }

    public void uninit() {
        // 解除初始化影响
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        defaultHandler = null;
        instance = null;
    }
}
