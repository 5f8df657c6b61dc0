/*
 * Collects an SDK log session and uploads it with device metadata. The constructor trims the log
 * directory in the background, starts Log2 on a file, writes device details both into the log and
 * into logJson, and retries uploads stored from earlier sessions. When uploading is switched on,
 * the session's metadata and log path are stored as a database row; uninit() then uploads the
 * current file, and a successful upload deletes both the file and its row. The database handle is
 * opened lazily and closed after each upload task, so it is reopened on next use.
 */
package com.netease.neliveplayer.proxy.logupload;

import com.netease.neliveplayer.AppContextHolder;
import com.netease.neliveplayer.proxy.device.DeviceInfo;
import com.netease.neliveplayer.proxy.uploadlog.UploadLogDatabase;
import com.netease.neliveplayer.proxy.uploadlog.UploadLogEntry;
import com.netease.neliveplayer.util.file.FileUtil;
import com.netease.neliveplayer.util.log.Log2;
import com.netease.neliveplayer.util.storage.StorageDirs;
import com.netease.neliveplayer.util.storage.StorageType;
import com.netease.neliveplayer.util.thread.BackgroundThread;
import com.netease.neliveplayer.util.thread.ThreadHelper;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LogReporter {
    /**
     * Target used when the built-in HttpUploader is chosen; being public and static, a change
     * affects every instance.
     */
    public static String uploadUrl = "http://sdkstats.live.example/sdklog/uploadsdklog";

    private int logType;
    private String logDir;
    private String currentLogFileName;
    private boolean uploadEnabled;
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss:SSS", Locale.CHINA);
    private JSONObject logJson = new JSONObject();
    private UploadLogDatabase cache;
    //写入到数据库的id
    private int cachedCount = -1;

    public LogReporter(int logType) {
        this.logType = logType;
        logDir = StorageDirs.getDirectoryByType(StorageType.TYPE_LOG);
        // Without a config object uploading stays off until setUploadEnabled(true) is called.
        uploadEnabled = AppContextHolder.getConfig() == null ? false : AppContextHolder.getConfig().uploadLogEnabled;
        // The size check is posted to a handler, so it runs asynchronously and may finish after
        // Log2 has already started writing.
        checkLogSize();
        Log2.init(logDir, logType);
        currentLogFileName = Log2.getLogPath();

        try {
            logJson.put("url", "no_pull_url");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // buildDeviceInfo() also fills logJson, so the stored metadata depends on this call.
        Log2.error("NELogUtils", buildDeviceInfo());
        resendCachedLogs();
    }

    public void setUrl(String url) {
        try {
            logJson.put("url", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call with true inserts a new row, so repeated calls store duplicate rows for the same
     * log file.
     */
    public void setUploadEnabled(boolean uploadEnabled) {
        this.uploadEnabled = uploadEnabled;

        if (uploadEnabled) {
            saveLog(logJson, currentLogFileName);
        }
    }

    /**
     * Rows start with status 0; createTime comes from the create_time field in milliseconds, or ""
     * when the JSON lacks it.
     */
    private void saveLog(JSONObject json, String name) {
        UploadLogEntry entry = new UploadLogEntry();
        entry.sdkInfo = json.toString();
        entry.sdkLog = name;
        entry.status = 0;
        entry.createTime = json.optString("create_time");
        getCache().insertLog(entry);
        //记录下最后一条记录的id
        cachedCount = getCachedCount();
    }

    private void removeLog(int id) {
        getCache().deleteLog(id);
    }

    //记录下最后一条id记录
    private int getCachedCount() {
        return getCache().lastInsertId();
    }

    private UploadLogDatabase getCache() {
        if (cache == null) {
            cache = new UploadLogDatabase();
            cache.open(AppContextHolder.getContext());
        }
        return cache;
    }

    /**
     * Every top-level JSON value is flattened into a form field via toString(), and the log file
     * is sent under the field name sdkLog. The request runs on the background thread, so the
     * caller never blocks on the network.
     */
    private void upload(JSONObject json, final String name, final int id) {
        final String url = uploadUrl;

        final Map<String, String> formFields = new HashMap<String, String>();
        Iterator<String> iterator = json.keys();
        String key;
        while (iterator.hasNext()) {
            key = iterator.next();
            Object object = json.opt(key);
            formFields.put(key, object.toString());
        }

        final Map<String, String> files = new HashMap<String, String>();
        files.put("sdkLog", name);

        BackgroundThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                // Without the built-in uploader flag, the host application performs the upload
                if (AppContextHolder.getConfig() != null && !AppContextHolder.getConfig().useSdkUploader) {
                    success = AppContextHolder.uploadLogFile("http://sdkstats.live.example/sdklog/uploadsdklog", formFields, files);
                } else {
                    success = new HttpUploader(url, formFields, files).upload();
                }

                if (success) {
                    Log2.setLevel(7);
                    File file = new File(name);
                    if (file.exists()) {
                        Log2.error("NELogUtils", "delete log file: " + file.delete() + "  " + name);
                    }
                    // An id of -1 means the log never had a database row, so there is nothing to
                    // delete.
                    if (id != -1) {
                        removeLog(id);
                    }
                }

                // The cache is closed after every upload attempt, successful or not, and
                // getCache() reopens it when next needed.
                if (cache != null) {
                    cache.close();
                    cache = null;
                }
            }
        });
    }

    /**
     * Text lines and JSON fields are built side by side; an exception partway returns the text
     * gathered so far and leaves logJson partly filled.
     */
    private String buildDeviceInfo() {

        StringBuilder sb = new StringBuilder();

        try {
            logJson.put("type", 1);
            logJson.put("platform", 0);

            sb.append("create_time = " + dateFormat.format(new Date()) + "\n");
            logJson.put("create_time", System.currentTimeMillis());

            sb.append("vendor = " + android.os.Build.MANUFACTURER + "\n");
            logJson.put("manufacturer", android.os.Build.MODEL);

            sb.append("model = " + android.os.Build.MODEL + "\n");

            sb.append("cpuABI = " + android.os.Build.CPU_ABI + "\n");

            sb.append("osVersion = " + android.os.Build.VERSION.RELEASE + "\n");

            String deviceId = DeviceInfo.getInstance().getDeviceId2();
            sb.append("device_id = " + deviceId + "\n");
            logJson.put("device_id", deviceId);

            String network = DeviceInfo.getInstance().getNetworkType2();
            sb.append("network = " + network + "\n");
            logJson.put("network", network);

            String isp = DeviceInfo.getInstance().getOperator();
            sb.append("isp = " + isp + "\n");
            // The operator is left out of the JSON when it is null or the literal text "null", but
            // still appears in the text.
            if(isp != null && !"null".equals(isp)) {
                logJson.put("isp", isp);
            }

            sb.append("sdk_version = v1.9.0-and\n");
            logJson.put("sdk_version", "v1.9.0-and");

            sb.append("\r\n");
        } catch (Exception e) {
        }

        return sb.toString();
    }

    private List<UploadLogEntry> getCachedLogs() {
        return getCache().queryAllLogs();
    }

    /**
     * The rows are read on the calling thread, then processed on the NELogUtils handler: rows
     * whose log file still exists are re-uploaded with their id, so success deletes them, and rows
     * whose file is gone are deleted at once.
     */
    private void resendCachedLogs() {
        final List<UploadLogEntry> cachedLogs = getCachedLogs();

        ThreadHelper.getInstance().getHandler("NELogUtils").post(new Runnable() {
            @Override
            public void run() {
                try {
                    for (UploadLogEntry entry : cachedLogs) {
                        try {
                            JSONObject json = new JSONObject(entry.sdkInfo);
                            File file = new File(entry.sdkLog);
                            if (file.exists()) {
                                upload(json, entry.sdkLog, entry.id);
                            } else {
                                removeLog(entry.id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The current file is uploaded only when uploading is enabled and the url field is not empty;
     * it defaults to "no_pull_url", so it is empty only if setUrl("") was called.
     */
    public void uninit() {
        Log2.error("NELogUtils", " uninit: mCurrentLogFileName " + currentLogFileName + "#" + uploadEnabled);
        if (uploadEnabled) {
            if (!"".equals(logJson.optString("url"))) {
                upload(logJson, currentLogFileName, cachedCount);
            }
        } else {
            if (cache != null) {
                cache.close();
                cache = null;
            }
        }
    }

    private void checkLogSize() {
        ThreadHelper.getInstance().getHandler("NELogUtils").post(new Runnable() {
            @Override
            public void run() {
                // The threshold is 10 * 1024 * 1024 = 10485760 bytes of the whole log directory.
                if (getLogDirSize() > 10 * 1024 * 1024) {
                    deleteOldestLogs();
                }
            }
        });
    }

    private void deleteOldestLogs() {
        File[] fileArray = new File(logDir).listFiles();
        // A TreeMap keyed by lastModified orders the paths from oldest to newest, so
        // pollFirstEntry() always yields the oldest remaining file.
        TreeMap<Long, String> treeMap = new TreeMap<Long, String>();
        for (int i = 0; i < fileArray.length; i++) {
            treeMap.put(fileArray[i].lastModified(), fileArray[i].getAbsolutePath());
        }
        // One fifth of the files is removed, rounded down: 12 files delete the 2 oldest, and fewer
        // than 5 delete none.
        int removeCount = treeMap.entrySet().size() / 5;
        for (int i = 0; i < removeCount; i++) {
            Map.Entry<Long, String> entry = treeMap.pollFirstEntry();
            new File(entry.getValue()).delete();
        }
    }

    private long getLogDirSize() {
        return FileUtil.getDirectorySize(logDir);
    }
}
