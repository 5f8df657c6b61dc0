// Stand-in for the NetEase yunxin base/report library (bundled in NRTC, not served): only the members the tree calls.
package com.netease.yunxin.base.trace;

import android.util.Log;

public class Trace {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
