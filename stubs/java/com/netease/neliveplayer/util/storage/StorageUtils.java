// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer.util.storage;

import com.netease.neliveplayer.AppContextHolder;

public class StorageUtils {
    /** the SDK's root folder, in the app's files folder, ending in "/" */
    public static String getRootPath() {
        return AppContextHolder.getContext().getFilesDir().getPath() + "/neliveplayer/";
    }
}
