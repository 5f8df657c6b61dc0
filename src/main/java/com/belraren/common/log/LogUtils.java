/*
 * d and e turn any object into a message through text, which uses a Throwable's getMessage and
 * otherwise String.valueOf, so null logs as "null"; cause passes the Throwable on so Log prints
 * its trace.
 */
package com.belraren.common.log;

import android.util.Log;

/**
 * Logging under one tag. Throwables are logged with their stack trace.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(Object msg) {
        Log.d(TAG, text(msg), cause(msg));
    }

    public static void i(String format, Object... args) {
        // With no args the format is logged as is, so i("100%") prints "100%" instead of throwing
        // from String.format.
        Log.i(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void e(Object msg) {
        Log.e(TAG, text(msg), cause(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, text(msg), cause(msg));
    }

    /**
     * A call with exactly one string after the first picks e(String, Object) instead, which treats
     * the first string as the tag.
     */
    public static void e(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }

    public static void xml(String xml) {
        Log.d(TAG, String.valueOf(xml));
    }

    private static String text(Object msg) {
        return msg instanceof Throwable ? String.valueOf(((Throwable) msg).getMessage()) : String.valueOf(msg);
    }

    private static Throwable cause(Object msg) {
        return msg instanceof Throwable ? (Throwable) msg : null;
    }
}
