// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer.util.file;

import java.io.File;

public class FileUtil {
    public static long getDirectorySize(String path) {
        return size(new File(path));
    }

    private static long size(File f) {
        File[] children = f.listFiles();
        if (children == null) {
            return f.isFile() ? f.length() : 0L;
        }
        long total = 0;
        for (File c : children) {
            total += size(c);
        }
        return total;
    }
}
