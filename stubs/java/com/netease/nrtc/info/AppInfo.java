// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** the host app's name and package */
public class AppInfo {
    private static AppInfo instance;
    public final String appName;
    public final String packageName;

    private AppInfo(Context context) {
        packageName = context.getPackageName();
        ApplicationInfo info = context.getApplicationInfo();
        appName = String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public static synchronized AppInfo getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfo(context);
        }
        return instance;
    }

    /** the compatibility id the engine keeps per app; the package name here */
    public String getCompatId() {
        return packageName;
    }
}
