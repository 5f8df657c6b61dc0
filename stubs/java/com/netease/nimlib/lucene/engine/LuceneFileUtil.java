// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.lucene.engine;

import java.io.File;

public class LuceneFileUtil {
    public static long getDirectorySize(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return dir.isFile() ? dir.length() : 0L;
        }
        long size = 0;
        for (File f : files) {
            size += getDirectorySize(f);
        }
        return size;
    }
}
