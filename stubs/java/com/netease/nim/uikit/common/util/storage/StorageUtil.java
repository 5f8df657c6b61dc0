// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.common.util.storage;

import java.util.Locale;

public class StorageUtil {
    /** true for a video file the kit can send (3GP or MP4); callers rely on this reading */
    public static boolean isInvalidVideoFile(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".3gp") || lower.endsWith(".mp4");
    }
}
