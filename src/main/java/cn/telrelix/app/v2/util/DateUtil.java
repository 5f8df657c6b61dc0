package cn.telrelix.app.v2.util;

import cn.telrelix.app.v2.model.UserInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具。Server times such as createdDate come as "yyyy-MM-dd HH:mm:ss"; request dates and day
 * comparisons use "yyyy-MM-dd". Parsing reads the leading part of a string, so a date-only pattern
 * also accepts a full timestamp.
 */
public class DateUtil {

    public final String FORMAT = "yyyy-MM-dd";
    private static final String FORMAT_FULL = "yyyy-MM-dd HH:mm:ss";
    /** 新用户：注册不满一天且未付费 */
    private static final long NEW_USER_SPAN = 24 * 60 * 60 * 1000L;
    private static final long TWO_DAYS = 2 * 24 * 60 * 60 * 1000L;

    private static DateUtil mInstance;

    public static DateUtil getInstance() {
        if (mInstance == null) {
            synchronized (DateUtil.class) {
                if (mInstance == null) {
                    mInstance = new DateUtil();
                }
            }
        }
        return mInstance;
    }

    /** 日期部分，如 "2024-05-01" */
    public String getTime(Date date) {
        return date2Str(date, FORMAT);
    }

    public String date2Str(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /** "yyyy-MM-dd HH:mm:ss" 转 Date，解析失败返回 null */
    public Date str2Date(String str) {
        return parse(str, FORMAT_FULL);
    }

    /** "yyyy-MM-dd HH:mm:ss" 转毫秒，解析失败返回 0 */
    public long stringToLong(String str) {
        Date date = parse(str, FORMAT_FULL);
        return date == null ? 0 : date.getTime();
    }

    /** 按日期部分转毫秒（当天零点），解析失败返回 0 */
    public long stringToLongYMD(String str) {
        Date date = parse(str, FORMAT);
        return date == null ? 0 : date.getTime();
    }

    /** 两个日期相差的天数 */
    public long dateDiff(String startTime, String endTime, String format) {
        Date start = parse(startTime, format);
        Date end = parse(endTime, format);
        if (start == null || end == null) {
            return 0;
        }
        return (end.getTime() - start.getTime()) / (24 * 60 * 60 * 1000L);
    }

    /**
     * True for a new user: registered (createdDate) less than a day ago and never paid.
     */
    public boolean TimeCompare(String createdDate, boolean payed) {
        if (payed) {
            return false;
        }
        Date created = str2Date(createdDate);
        return created != null && System.currentTimeMillis() - created.getTime() < NEW_USER_SPAN;
    }

    /**
     * True while the signed-in user registered less than two days ago.
     */
    public boolean TimeCompareTwoDays() {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo == null) {
            return false;
        }
        Date created = str2Date(userInfo.createdDate);
        return created != null && System.currentTimeMillis() - created.getTime() < TWO_DAYS;
    }

    public int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Calendar 的月份，从 0 开始 */
    public int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** "yyyy-MM-dd" */
    public String getDay(long time) {
        return date2Str(new Date(time), FORMAT);
    }

    /** "yyyy-MM" */
    public String getMonth(long time) {
        return date2Str(new Date(time), "yyyy-MM");
    }

    /** "yyyy年MM月" */
    public String getMonthString(long time) {
        return date2Str(new Date(time), "yyyy年MM月");
    }

    /** "yyyy.MM" */
    public String getMonthDot(long time) {
        return getMonthDot(new Date(time));
    }

    public String getMonthDot(Date date) {
        return date2Str(date, "yyyy.MM");
    }

    /** 某月第一天，"yyyy-MM-dd"；month 从 1 开始 */
    public String getSupportBeginDayofMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return date2Str(calendar.getTime(), FORMAT);
    }

    /** 某月最后一天，"yyyy-MM-dd"；month 从 1 开始 */
    public String getSupportEndDayofMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return date2Str(calendar.getTime(), FORMAT);
    }

    private static Date parse(String str, String format) {
        if (str == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }
}
