/*
 * Builder for one download. with() creates an instance and records it as current, the setters fill
 * in the url, name and callback, and download() needs all three set. clear() sets the cancelled
 * flag on the latest instance only, and the worker loop checks that flag after each read.
 * installAPK is static and does not depend on any download.
 */
package cn.telrelix.app.v2.net.load;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载安装包并调起系统安装。Downloads run on their own thread into the app's external cache as
 * "&lt;apkName&gt;.apk"; the callbacks come on the main thread. Installing hands the file to the
 * system installer through the FileProvider "&lt;package&gt;.fileProvider".
 */
public class InstallUtils {

    public interface DownloadCallBack {
        void onStart();

        void onLoading(long total, long current);

        void onComplete(String path);

        void onFail(Exception e);

        void onCancel();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Only the most recent with() instance is tracked, so clear() cannot reach an earlier download
     * that is still running.
     */
    private static InstallUtils current;

    private final Context context;
    private String apkUrl;
    private String apkName;
    private DownloadCallBack callBack;
    /**
     * volatile so that the worker thread sees a flag written by clear() on another thread.
     */
    private volatile boolean cancelled;

    private InstallUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static InstallUtils with(Context context) {
        current = new InstallUtils(context);
        return current;
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /** 取消当前的下载 */
    public static void clear() {
        if (current != null) {
            current.cancelled = true;
        }
    }

    public void download() {
        MAIN.post(() -> callBack.onStart());
        new Thread(() -> {
            // Falls back to the internal cache when there is no external cache; a file with the
            // same name is overwritten.
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            File apk = new File(dir, apkName + ".apk");
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                // The length is -1 when the server sends no content length.
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        // Cancellation is seen only when a read returns; the partly written file
                        // stays on disk and onComplete is not posted.
                        if (cancelled) {
                            MAIN.post(() -> callBack.onCancel());
                            return;
                        }
                        out.write(buffer, 0, len);
                        done += len;
                        long loaded = done;
                        // When the length is unknown, the total reported equals the bytes so far:
                        // after 16384 bytes this calls onLoading(16384, 16384).
                        MAIN.post(() -> callBack.onLoading(total > 0 ? total : loaded, loaded));
                    }
                }
                // Posted only after the try-with-resources has closed both streams, so the file is
                // fully written when onComplete runs.
                MAIN.post(() -> callBack.onComplete(apk.getAbsolutePath()));
            } catch (IOException e) {
                MAIN.post(() -> callBack.onFail(e));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    public static void installAPK(Context context, String path, InstallCallBack callBack) {
        try {
            // The authority must match a manifest FileProvider named package plus ".fileProvider";
            // otherwise getUriForFile throws and onFail receives the exception.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(path));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            // onSuccess means only that the installer activity was started, not that the install
            // finished.
            callBack.onSuccess();
        } catch (Exception e) {
            callBack.onFail(e);
        }
    }
}
