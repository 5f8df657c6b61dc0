/*
 * Static helpers with no shared state. Each method takes what it needs from the Context or view
 * passed in and keeps no reference to it.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Pattern;

/**
 * 应用工具：手机号校验、软键盘、网络状态、输入过滤、云信 appKey。
 */
public class AppUtils {

    /**
     * Eleven digits, a leading 1 and then a digit from 3 to 9: 13812345678 matches, while
     * 12812345678 does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Matches a single character in U+4E00 to U+9FA5, because the filter below tests one character
     * at a time.
     */
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /** 11 位大陆手机号 */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static void showSoftKeyboard(Context context, View view) {
        // showSoftInput works on the focused view, so focus is set up and requested first.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isNetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and that counts as
        // disconnected.
        return info != null && info.isConnected();
    }

    /** 过滤掉输入中的汉字（密码框用） */
    public static InputFilter getChineseInputFilter() {
        // Only the inserted range from start to end is filtered, and the text already in dest is
        // not checked.
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (!CHINESE.matcher(String.valueOf(c)).matches()) {
                    sb.append(c);
                }
            }
            // Returning null accepts the input unchanged when nothing was removed; otherwise the
            // filtered text replaces it, so typing "a中b" yields "ab".
            return sb.length() == end - start ? null : sb.toString();
        };
    }

    /** 清单 meta-data 中的云信 appKey，没有时为 null */
    public static String readAppKey(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            // metaData is null when the manifest declares none, hence this check before reading
            // the key.
            return metaData == null ? null : metaData.getString("com.netease.nim.appKey");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
