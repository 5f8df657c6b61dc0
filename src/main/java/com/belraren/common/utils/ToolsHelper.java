/*
 * Shows short toasts with the application context from any thread, and adds a scheme to bare URLs.
 * Every toast method ends in showToast(String). That method shows the toast at once when called on
 * the main thread, or posts it to a Handler bound to the main looper otherwise.
 */
package com.belraren.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.belraren.common.base.BaseApplication;

/**
 * Toasts from any thread, and small helpers.
 */
public class ToolsHelper {
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread calls
     * showToast.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(final String msg) {
        // Null or empty messages are dropped, so a resource id that resolves to an empty string
        // also shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // Toasts are created here on the main thread rather than on a worker thread that may
            // have no looper.
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showToast(int resId) {
        showToast(BaseApplication.getInstance().getString(resId));
    }

    public static void showToastRes(int resId) {
        showToast(resId);
    }

    public static void showMessage(String msg) {
        showToast(msg);
    }

    public static void toast(String msg) {
        showToast(msg);
    }

    /**
     * The url with "http://" put in front when it has no scheme.
     */
    public static String handleUrl(String url) {
        if (TextUtils.isEmpty(url) || url.contains("://")) {
            return url;
        }
        return "http://" + url;
    }
}
