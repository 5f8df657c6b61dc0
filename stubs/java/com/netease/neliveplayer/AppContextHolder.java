// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer;

import android.content.Context;

import java.util.Map;

/** the player SDK's context, config and log listener, set by the app when it starts the SDK */
public class AppContextHolder {
    /** the SDK options the tree reads */
    public static class Config {
        public boolean uploadLogEnabled;
        /** false: the app uploads log files itself through its LogListener */
        public boolean useSdkUploader = true;
    }

    /** the app's hook for SDK logs and log uploads */
    public interface LogListener {
        void onLog(int level, String tag, String msg);

        boolean onUploadLogFile(String url, Map<String, String> fields, Map<String, String> files);
    }

    private static Context context;
    private static Config config;
    private static LogListener logListener;

    public static void init(Context context, Config config, LogListener logListener) {
        AppContextHolder.context = context.getApplicationContext();
        AppContextHolder.config = config;
        AppContextHolder.logListener = logListener;
    }

    public static Context getContext() {
        return context;
    }

    public static Config getConfig() {
        return config;
    }

    public static LogListener getLogListener() {
        return logListener;
    }

    public static void dispatchLog(int level, String tag, String msg) {
        if (logListener != null) {
            logListener.onLog(level, tag, msg);
        }
    }

    /** false when the app has no listener to upload through */
    public static boolean uploadLogFile(String url, Map<String, String> fields, Map<String, String> files) {
        return logListener != null && logListener.onUploadLogFile(url, fields, files);
    }
}
