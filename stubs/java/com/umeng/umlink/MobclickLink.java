// Stand-in for Umeng U-Link (com.umeng.umlink), not served. Links and install parameters are
// resolved by Umeng's service, which is not here: every request reports an error to its listener.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class MobclickLink {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        fail(listener, null == uri ? "no link" : "link service unavailable");
    }

    public static void getInstallParams(Context context, UMLinkListener listener) {
        fail(listener, "install parameters unavailable");
    }

    public static void getInstallParams(Context context, boolean flag, UMLinkListener listener) {
        fail(listener, "install parameters unavailable");
    }

    private static void fail(UMLinkListener listener, String error) {
        if (null != listener) {
            handler.post(() -> listener.onError(error));
        }
    }
}
