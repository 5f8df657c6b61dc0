// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer.util.sys;

import android.content.pm.ApplicationInfo;

import com.netease.neliveplayer.AppContextHolder;

public class SysInfo {
    /** the host app is a debuggable build */
    public static boolean isDebugMode() {
        return AppContextHolder.getContext() != null
                && (AppContextHolder.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
