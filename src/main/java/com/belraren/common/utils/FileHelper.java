package com.belraren.common.utils;

import com.belraren.common.base.BaseApplication;

import java.io.File;

public class FileHelper {

    /**
     * The app's own storage folder, ending with "/": the external files folder when there is
     * one, else the internal one.
     */
    public static String getRootPath() {
        File dir = BaseApplication.getInstance().getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable.
        if (dir == null) {
            dir = BaseApplication.getInstance().getFilesDir();
        }
        // The trailing "/" lets callers append a file name directly.
        return dir.getAbsolutePath() + "/";
    }
}
