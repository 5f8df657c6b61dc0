/*
 * Copies text to and reads text from the system clipboard, catching and logging failures. copy
 * trims the string, sets it as a plain-text clip and shows a toast; paste returns the first clip
 * item as trimmed text.
 */
package cn.telrelix.app.v2.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.ToolsHelper;

/**
 * Description:剪贴板
 */

public class ClipboardUtil {
    public static void copy(String copyString, Context context) {
        // A null context or string leaves the clipboard unchanged; so does a missing clipboard
        // service.
        if ((context == null) || (copyString == null)) {
            return;
        }

        ClipboardManager clipboardManager = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }

        try {
            ClipData clipData = ClipData.newPlainText(null, copyString
                    .trim());
            clipboardManager.setPrimaryClip(clipData);
            // The toast appears only after setPrimaryClip returns; if an exception is thrown, it
            // is logged and no toast is shown.
            ToolsHelper.showToast("复制成功");
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    public static String paste(Context context) {
        if (context == null) {
            return "";
        }

        ClipboardManager clipboardManager = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboardManager == null) {
            return "";
        }

        ClipData clipData = null;

        try {
            clipData = clipboardManager.getPrimaryClip();
        } catch (Exception e) {
            LogUtils.e(e);
        }

        String resultString = "";

        // Every failure returns an empty string, never null: a null context, no service, an
        // unreadable clip or a clip with no items.
        if ((clipData == null) || (clipData.getItemCount() <= 0)) {
            return resultString;
        }

        try {
            ClipData.Item item = clipData.getItemAt(0);
            // Only item 0 is read, converted with coerceToText and trimmed; for example, "  abc
            // \n" becomes "abc".
            resultString = item.coerceToText(context).toString()
                    .trim();
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return resultString;
    }
}
