/*
 * Shows short toasts; every helper forwards to show, so all of them produce the same LENGTH_SHORT
 * toast.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the app's prompts. The variants differ only in name at the call sites.
 */
public class MessageToast {

    public static void show(Context context, String msg) {
        // Toast.makeText needs a thread with a Looper, so call this from the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * This and the aliases below add nothing over show, so changing show changes them all.
     */
    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showHint(Context context, String msg) {
        show(context, msg);
    }

    public static void showSuccess(Context context, String msg) {
        show(context, msg);
    }

    public static void showText(Context context, String msg) {
        show(context, msg);
    }

    public static void showTip(Context context, String msg) {
        show(context, msg);
    }

    public static void showTipToast(Context context, String msg) {
        show(context, msg);
    }
}
