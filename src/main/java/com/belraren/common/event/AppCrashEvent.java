package com.belraren.common.event;

/**
 * Carries the path of a written crash log to upload.
 */
public class AppCrashEvent {
    private String filePath;

    public AppCrashEvent(String filePath) {
        // filePath is fixed at construction; there is no setter.
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
