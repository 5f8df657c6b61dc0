// Stand-in for the Curtain guide-overlay library (com.qw:curtain, not served): only the members the tree calls.
package com.qw.curtain.lib.debug;

import android.util.Log;

public class CurtainDebug {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
