/*
 * Parses and formats time strings with SimpleDateFormat in the default time zone and locale. From
 * them it derives ages, zodiac signs, "time ago" labels and durations in several units. Methods
 * that take a time string go through parse(), which turns null or unparsable input into null, and
 * the caller then returns -1, 0 or an empty string instead of throwing. A new SimpleDateFormat is
 * built on every call, so no formatter is shared.
 */
package cn.telrelix.app.v2.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具。Times without a pattern are read as "yyyy-MM-dd HH:mm:ss"; string2Millis reads the
 * date part only.
 */
public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long SEC = 1000L;
    private static final long MIN = 60 * SEC;
    private static final long HOUR = 60 * MIN;
    private static final long DAY = 24 * HOUR;

    /**
     * Both arrays are indexed by Calendar.MONTH (0 is January): ZODIAC[m] is the sign that begins
     * in month m on day ZODIAC_FLAGS[m].
     */
    private static final String[] ZODIAC = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /** 每月中星座切换的日期：该日及之后属于下一个星座 */
    private static final int[] ZODIAC_FLAGS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public static String getNowTimeString() {
        return getNowTimeString(DEFAULT_PATTERN);
    }

    public static String getNowTimeString(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** "yyyy-MM-dd" 日期当天零点的毫秒，解析失败返回 -1 */
    public static long string2Millis(String time) {
        // Gives midnight of that date in the default time zone.
        Date date = parse(time, "yyyy-MM-dd");
        return date == null ? -1 : date.getTime();
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    /** 周岁；生日 "yyyy-MM-dd" 无法解析时为 0 */
    public static int getAgeByBirth(String birthday) {
        Date birth = parse(birthday, "yyyy-MM-dd");
        if (birth == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        // Example: born 2000-06-15 and today 2024-06-14 gives 24 here. The month is equal and 14 <
        // 15, so the age drops to 23 below.
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birthday in the future would give a negative age, so it is clamped to 0.
        return Math.max(age, 0);
    }

    /** 星座；日期无法解析时为空串 */
    public static String getZodiac(String time, String pattern) {
        Date date = parse(time, pattern);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Before the change day the sign is the one from the month before. March 15 gives month 2,
        // 15 < 21, index (2+11)%12 = 1. March 21 gives index 2. January 5 wraps to index 11.
        return ZODIAC[day >= ZODIAC_FLAGS[month] ? month : (month + 11) % 12];
    }

    /**
     * 友好时间："刚刚"、"x秒前"、"x分钟前"、"今天 HH:mm"、"昨天 HH:mm"，更早为 "yyyy-MM-dd"。
     */
    public static String getFriendlyTimeSpanByNow(String time) {
        Date date = parse(time, DEFAULT_PATTERN);
        if (date == null) {
            return "";
        }
        long millis = date.getTime();
        long now = System.currentTimeMillis();
        long span = now - millis;
        // A time in the future (negative span) is shown as a plain date.
        if (span < 0) {
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        }
        if (span < SEC) {
            return "刚刚";
        } else if (span < MIN) {
            return span / SEC + "秒前";
        } else if (span < HOUR) {
            return span / MIN + "分钟前";
        }
        // Midnight today in the default time zone. A time more than an hour ago still reads "今天
        // HH:mm" if it is after this point, e.g. 08:00 seen at 10:30. It reads "昨天" if it is in
        // the 24 hours before.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayStart = calendar.getTimeInMillis();
        if (millis >= todayStart) {
            return new SimpleDateFormat("今天 HH:mm").format(date);
        } else if (millis >= todayStart - DAY) {
            return new SimpleDateFormat("昨天 HH:mm").format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /** 从现在到 time 的时长，如 "27天"；precision 为保留的单位个数 */
    public static String getFitTimeSpanByNow(String time, int precision, String pattern) {
        Date date = parse(time, pattern);
        if (date == null) {
            return "";
        }
        // The span is positive for a future time. A past time gives a negative span, which
        // millis2FitTimeSpan writes with a leading '-'.
        return millis2FitTimeSpan(date.getTime() - System.currentTimeMillis(), precision);
    }

    /** 两个时间之间的时长，如 "30天"；precision 为保留的单位个数 */
    public static String getFitTimeSpan(String time1, String time2, int precision, String pattern) {
        Date date1 = parse(time1, pattern);
        Date date2 = parse(time2, pattern);
        if (date1 == null || date2 == null) {
            return "";
        }
        // abs makes the order of time1 and time2 irrelevant.
        return millis2FitTimeSpan(Math.abs(date1.getTime() - date2.getTime()), precision);
    }

    /** 秒数转 "HH:mm:ss" */
    public static String timeConversion(long seconds) {
        // Hours are not capped at 24: 3725 gives "01:02:05" and 90000 gives "25:00:00".
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Splits millis into days down to milliseconds, largest first. precision counts only the units
     * it writes, so zero units are skipped and not counted. Example: 93,784,005 ms at precision 3
     * gives "1天2小时3分钟", and 1 day plus 5 minutes at precision 2 gives "1天5分钟".
     */
    private static String millis2FitTimeSpan(long millis, int precision) {
        if (precision <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (millis < 0) {
            sb.append('-');
            millis = -millis;
        }
        long[] unitLen = {DAY, HOUR, MIN, SEC, 1};
        String[] units = {"天", "小时", "分钟", "秒", "毫秒"};
        // For zero the unit comes from precision, not from size: 1 gives "0天", 3 gives "0分钟", and
        // 5 or more gives "0毫秒".
        if (millis == 0) {
            return "0" + units[Math.min(precision, 5) - 1];
        }
        for (int i = 0; i < units.length && precision > 0; i++) {
            if (millis >= unitLen[i]) {
                long mode = millis / unitLen[i];
                millis -= mode * unitLen[i];
                sb.append(mode).append(units[i]);
                precision--;
            }
        }
        return sb.toString();
    }

    private static Date parse(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            // SimpleDateFormat is lenient by default and parses from the start without needing the
            // whole string. So trailing text such as a time after "yyyy-MM-dd" is ignored, and
            // out-of-range fields roll over.
            return new SimpleDateFormat(pattern).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
