package cn.telrelix.app.v2.net.load;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an apk and hands it to the system installer. with() sets up the one shared download,
 * the setters describe it and download() starts it on OkHttp's thread; progress and the result
 * come back on the main thread. clear() cancels a running download.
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

    private static InstallUtils instance;
    private static Call currentCall;
    private static final OkHttpClient client = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String apkUrl;
    private String apkName;
    private DownloadCallBack callBack;

    private InstallUtils() {
    }

    public static InstallUtils with(Context context) {
        if (instance == null) {
            instance = new InstallUtils();
        }
        instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return instance;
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

    public void download() {
        final DownloadCallBack cb = callBack;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File apk = new File(dir, apkName + ".apk");
        if (cb != null) {
            cb.onStart();
        }
        final Call call;
        try {
            call = client.newCall(new Request.Builder().url(apkUrl).build());
        } catch (Exception e) {
            if (cb != null) {
                cb.onFail(e);
            }
            return;
        }
        currentCall = call;
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                post(() -> {
                    if (cb == null) {
                        return;
                    }
                    if (c.isCanceled()) {
                        cb.onCancel();
                    } else {
                        cb.onFail(e);
                    }
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long current = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            current += n;
                            final long t = total > 0 ? total : current;
                            final long cur = current;
                            post(() -> {
                                if (cb != null) {
                                    cb.onLoading(t, cur);
                                }
                            });
                        }
                    }
                    post(() -> {
                        if (cb != null) {
                            cb.onComplete(apk.getAbsolutePath());
                        }
                    });
                } catch (IOException e) {
                    onFailure(c, e);
                }
            }
        });
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    /**
     * Cancels the running download, if any; its callback then reports onCancel.
     */
    public static void clear() {
        if (currentCall != null) {
            currentCall.cancel();
            currentCall = null;
        }
    }

    /**
     * Opens the system installer for the apk at path.
     */
    public static void installAPK(Context context, String path, InstallCallBack callBack) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                throw new IOException("apk not found: " + path);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            if (callBack != null) {
                callBack.onSuccess();
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFail(e);
            }
        }
    }
}
