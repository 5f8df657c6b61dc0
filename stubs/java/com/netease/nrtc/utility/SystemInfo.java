// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.utility;

import android.os.Build;

public class SystemInfo {
    public static String getSystemName() {
        return "Android " + Build.VERSION.RELEASE;
    }
}
