/*
 * Sends log messages to android.util.Log, or to a CustomLogger when one is set, with a tag built
 * from the calling code's class, method and line. Each public method first checks its level's
 * static switch and returns at once when it is off. It then gets the caller's stack frame from
 * getCallerElement, turns it into a tag with formatTag and forwards the tag and message. All
 * settings are public static fields shared by the whole process and read on every call, so a
 * change applies to the next log call from any thread.
 */
package com.belraren.common.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogHelper {
    /**
     * When non-empty, this is put in front of every tag with a colon; null or empty leaves the tag
     * without a prefix.
     */
    public static String tagPrefix = "";
    /**
     * There is one switch per level; false makes the matching methods return before any stack walk
     * or formatting.
     */
    public static boolean debugEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean verboseEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean wtfEnabled = true;
    public static boolean assertEnabled = true;
    /**
     * When non-null, this receives every enabled message in place of android.util.Log; setting it
     * back to null restores Log output.
     */
    public static CustomLogger customLogger;

    private static String formatTag(StackTraceElement caller) {
        String cal = caller.getClassName();
        String tag = "%s.%s(L:%d)";
        // lastIndexOf returns -1 for a name without a dot, so the whole name is kept; nested
        // classes keep their "$" part.
        String callerClazzName = cal.substring(cal.lastIndexOf(".") + 1);
        String callerMethodName = caller.getMethodName();
        int callerLineNumber = caller.getLineNumber();
        tag = String.format(tag, callerClazzName, callerMethodName, callerLineNumber);
        return !TextUtils.isEmpty(LogHelper.tagPrefix) ? LogHelper.tagPrefix + ":" + tag : tag;
    }

    public static StackTraceElement getCallerElement() {
        // Index 4 depends on call depth: it skips the frames of the stack walk itself, this
        // method, and the LogHelper method that called it, and lands on the code that called
        // LogHelper. It gives that frame only when called directly from one of the logging
        // methods; calling it from anywhere else, or adding a wrapper layer, shifts the result.
        return Thread.currentThread().getStackTrace()[4];
    }

    private LogHelper() {

    }

    public static void d(String msg) {
        if (!debugEnabled) return;
        String tag = formatTag(getCallerElement());
        // The custom logger is read on every call, so it can be swapped at runtime; every level
        // method uses this same branch.
        if (LogHelper.customLogger != null) {
            LogHelper.customLogger.d(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }

    public static void d(String msg, Throwable tr) {
        if (!debugEnabled) return;
        String tag = formatTag(getCallerElement());
        if (LogHelper.customLogger != null) {
            LogHelper.customLogger.d(tag, msg, tr);
        } else {
            Log.d(tag, msg, tr);
        }
    }

    public static void e(String msg) {
        if (!errorEnabled) return;
        String tag = formatTag(getCallerElement());
        if (LogHelper.customLogger != null) {
            LogHelper.customLogger.e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public static void e(String msg, Throwable tr) {
        if (!errorEnabled) return;
        String tag = formatTag(getCallerElement());
        if (LogHelper.customLogger != null) {
            LogHelper.customLogger.e(tag, msg, tr);
        } else {
            Log.e(tag, msg, tr);
        }
    }

    public static void i(String msg) {
        if (!infoEnabled) return;
        String tag = formatTag(getCallerElement());
        if (LogHelper.customLogger != null) {
            LogHelper.customLogger.i(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public static void i(String msg, Throwable tr) {
        if (!infoEnabled) return;

        String tag = formatTag(getCallerElement());
        if (LogHelper.customLogger != null) {
            LogHelper.customLogger.i(tag, msg, tr);
        } else {
            Log.i(tag, msg, tr);
        }
    }

    public static void v(String msg) {
        if (!verboseEnabled) return;

        String tag = formatTag(getCallerElement());
        if (LogHelper.customLogger != null) {
            LogHelper.customLogger.v(tag, msg);
        } else {
            Log.v(tag, msg);
        }
    }

    public static void v(String msg, Throwable tr) {
        if (!verboseEnabled) return;
        String tag = formatTag(getCallerElement());
        if (LogHelper.customLogger != null) {
            LogHelper.customLogger.v(tag, msg, tr);
        } else {
            Log.v(tag, msg, tr);
        }
    }

    public static void w(String msg) {
        if (!warnEnabled) return;
        String tag = formatTag(getCallerElement());
        if (LogHelper.customLogger != null) {
            LogHelper.customLogger.w(tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }

    public static void w(String msg, Throwable tr) {
        if (!warnEnabled) return;
        String tag = formatTag(getCallerElement());
        if (LogHelper.customLogger != null) {
            LogHelper.customLogger.w(tag, msg, tr);
        } else {
            Log.w(tag, msg, tr);
        }
    }

    /**
     * Throwable-only variant, which exists for w and wtf only; the tag still comes from the
     * caller.
     */
    public static void w(Throwable tr) {
        if (!warnEnabled) return;
        String tag = formatTag(getCallerElement());
        if (LogHelper.customLogger != null) {
            LogHelper.customLogger.w(tag, tr);
        } else {
            Log.w(tag, tr);
        }
    }

    public static void wtf(String msg) {
        if (!wtfEnabled) return;
        String tag = formatTag(getCallerElement());
        if (LogHelper.customLogger != null) {
            LogHelper.customLogger.wtf(tag, msg);
        } else {
            Log.wtf(tag, msg);
        }
    }

    public static void wtf(String msg, Throwable tr) {
        if (!wtfEnabled) return;
        String tag = formatTag(getCallerElement());
        if (LogHelper.customLogger != null) {
            LogHelper.customLogger.wtf(tag, msg, tr);
        } else {
            Log.wtf(tag, msg, tr);
        }
    }

    public static void wtf(Throwable tr) {
        if (!wtfEnabled) return;
        String tag = formatTag(getCallerElement());
        if (LogHelper.customLogger != null) {
            LogHelper.customLogger.wtf(tag, tr);
        } else {
            Log.wtf(tag, tr);
        }
    }

    /**
     * Receives all output while it is installed in customLogger; tags arrive already formatted and
     * prefixed, and each method matches one android.util.Log signature.
     */
    public interface CustomLogger {
        void d(String tag, String message);

        void d(String tag, String message, Throwable t);

        void e(String tag, String message);

        void e(String tag, String message, Throwable t);

        void i(String tag, String message);

        void i(String tag, String message, Throwable t);

        void v(String tag, String message);

        void v(String tag, String message, Throwable t);

        void w(String tag, String message);

        void w(String tag, String message, Throwable t);

        void w(String tag, Throwable t);

        void wtf(String tag, String message);

        void wtf(String tag, String message, Throwable t);

        void wtf(String tag, Throwable t);
    }
}
