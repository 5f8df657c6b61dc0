// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer.util.storage;

import java.io.File;

public class StorageDirs {
    /** makes the SDK's folders */
    public static void init() {
        for (StorageType t : StorageType.values()) {
            new File(getDir(t)).mkdirs();
        }
    }

    public static void prepare() {
        init();
    }

    public static String getDir(StorageType type) {
        return StorageUtils.getRootPath() + type.dir;
    }

    public static String getDirectoryByType(StorageType type) {
        return getDir(type);
    }
}
