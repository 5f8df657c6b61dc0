/*
 * Converts between dp, sp and pixels and reads screen sizes. Methods without a Context read
 * Resources.getSystem() metrics, while the Context overloads read that context's resources.
 * Conversions round by adding 0.5 before truncating to int.
 */
package com.belraren.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.text.DecimalFormat;

/**
 * Screen sizes and unit conversions.
 */
public class UiUtil {

    public static int dip2px(float dp) {
        // Example: 10 dp at density 2.75 is 27.5 + 0.5 = 28.0, giving 28 px. Truncating after
        // adding 0.5 rounds to nearest only for non-negative values.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font scale, so the result changes with the system
        // text-size setting.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getDisplayWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Real height of the screen, system bars included.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics counts the system bars, unlike getDisplayHeight(Context), which reads the
        // resources' metrics.
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Height of the screen area the app may use (without the navigation bar).
     */
    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Number format for the given pattern, e.g. "##0.00".
     */
    public static DecimalFormat getDecimalFormat(String pattern) {
        // A new instance is made on each call, so callers never share one mutable formatter.
        return new DecimalFormat(pattern);
    }
}
