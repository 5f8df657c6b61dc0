/*
 * Static helpers that each work on their own: they truncate decimals for display, shorten
 * nicknames, test for Latin letters and put plain text on the system clipboard.
 */
package cn.telrelix.app.v2.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 字符串工具：数字显示、昵称截断、复制到剪贴板。
 */
public class StringUtils {

    /** 最多两位小数，去掉末尾的 0，如 12.50 -> "12.5"，10.0 -> "10" */
    public static String setNumberFormat(double number) {
        return setNumberFormat(number, 2);
    }

    /** 最多 scale 位小数（舍去多余位），去掉末尾的 0 */
    public static String setNumberFormat(double number, int scale) {
        // scale 3 builds the pattern "0.###". A scale of 0 or less leaves just "0", which gives
        // whole numbers only.
        StringBuilder pattern = new StringBuilder("0");
        if (scale > 0) {
            pattern.append('.');
            for (int i = 0; i < scale; i++) {
                pattern.append('#');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString());
        // DOWN truncates toward zero instead of rounding, so 1.999 at scale 2 gives "1.99" and
        // -1.999 gives "-1.99". The decimal separator comes from the default locale.
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(number);
    }

    public static String setNumberFormatStr(double number) {
        return setNumberFormat(number, 2);
    }

    public static String textFormat(String format, Object... args) {
        return String.format(format, args);
    }

    /** 超过 length 个字时截断并加 "..." */
    public static String subNickName(String name, int length) {
        if (name == null) {
            return "";
        }
        if (name.length() > length) {
            // Length counts UTF-16 chars, so a character outside the BMP uses two. For example
            // "abcdef" with length 4 gives "abcd...". A negative length makes substring throw.
            return name.substring(0, length) + "...";
        }
        return name;
    }

    public static boolean isContainsLetter(String str) {
        // matches must cover the whole string, hence the .* on both sides; the result is true if
        // any ASCII letter appears.
        return str != null && str.matches(".*[a-zA-Z].*");
    }

    /** 复制到剪贴板，成功返回 true */
    public static boolean copyString(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // context must be non-null. A missing clipboard service or a null text gives false and
        // nothing is copied.
        if (clipboardManager == null || text == null) {
            return false;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
    }
}
