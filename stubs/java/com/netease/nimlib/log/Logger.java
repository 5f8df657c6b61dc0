// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.log;

import android.util.Log;

/** the SDK's log, written to logcat */
public class Logger {
    private static final String TAG = "NIM";

    public static void info(String tag, String msg) {
        Log.i(TAG, tag + ": " + msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(TAG, tag + ": " + msg, e);
    }

    public static void ack(String msg) {
        Log.i(TAG, "ack: " + msg);
    }

    public static void logFormat(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }
}
