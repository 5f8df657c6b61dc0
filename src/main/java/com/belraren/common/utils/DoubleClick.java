package com.belraren.common.utils;

/**
 * Guards against repeated taps: each check answers true when the previous accepted tap of the
 * same kind is more recent than its interval, and otherwise records this tap.
 */
public class DoubleClick {
    /**
     * These are static and shared app-wide, so a tap on one screen blocks the same kind of check
     * on another within the interval.
     */
    private static long lastClick;
    private static long lastShortClick;
    private static long lastLongClick;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // E.g. taps at t, t+800 and t+1100 ms: the second is rejected and not recorded, so the
        // third is accepted.
        if (now - lastClick < 1000) {
            return true;
        }
        lastClick = now;
        return false;
    }

    public static boolean isShortFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastShortClick < 500) {
            return true;
        }
        lastShortClick = now;
        return false;
    }

    public static boolean isLongFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastLongClick < 2000) {
            return true;
        }
        lastLongClick = now;
        return false;
    }
}
