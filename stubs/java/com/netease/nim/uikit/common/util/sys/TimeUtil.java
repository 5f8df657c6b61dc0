// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static final long HOUR = 3600_000L;
    private static final long DAY = 24 * HOUR;

    /** whole seconds, rounded to the nearest */
    public static long getSecondsByMilliseconds(long milliseconds) {
        return (milliseconds + 500) / 1000;
    }

    /** "mm:ss", or "hh:mm:ss" from an hour on */
    public static String secToTime(int seconds) {
        if (seconds <= 0) {
            return "00:00";
        }
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.ROOT, "%02d:%02d:%02d", h, m, s) : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }

    /** the time lies within the last week */
    public static boolean getTimeHasWeek(long time) {
        return System.currentTimeMillis() - time < 7 * DAY;
    }

    /** two hours or more have passed since the time */
    public static boolean getTimeHasTwoHour(long time) {
        return System.currentTimeMillis() - time >= 2 * HOUR;
    }

    /** three days or more have passed since the time */
    public static boolean getTimeHasThreeDay(long time) {
        return System.currentTimeMillis() - time >= 3 * DAY;
    }

    /**
     * A message time as a list shows it: the clock time today, "昨天" (yesterday), the weekday within
     * the week, else the date; abbreviate drops the clock time from the older forms.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        Calendar today = (Calendar) now.clone();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Date date = new Date(milliseconds);
        String clock = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        long start = today.getTimeInMillis();
        String day;
        if (milliseconds >= start) {
            return clock;
        } else if (milliseconds >= start - DAY) {
            day = "昨天";
        } else if (milliseconds >= start - 6 * DAY) {
            day = new SimpleDateFormat("EEEE", Locale.CHINA).format(date);
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
        } else {
            day = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(date);
        }
        return abbreviate ? day : day + " " + clock;
    }
}
