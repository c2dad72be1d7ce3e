package com.belrovio.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具；接口返回的时间是秒（或毫秒）时间戳，或已格式化的字符串
 */
public class DateUtils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** 时间戳（秒/毫秒）转 Date，不是数字时按 yyyy-MM-dd HH:mm:ss 解析 */
    private static Date toDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String t = time.trim();
        if (t.matches("\\d+")) {
            long value = Long.parseLong(t);
            return new Date(t.length() > 10 ? value : value * 1000);
        }
        try {
            return new SimpleDateFormat(t.length() > 10 ? DATE_TIME : DATE, Locale.CHINA).parse(t);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(String time, String pattern) {
        Date date = toDate(time);
        return date == null ? StringUtils.nullToEmpty(time) : formatDate(date, pattern);
    }

    public static String formatTime(String time) { return format(time, DATE_TIME); }

    public static String formatDateTime(String time) { return formatTime(time); }

    public static String convertTime(String time) { return formatTime(time); }

    public static String formatDate(String time) { return format(time, DATE); }

    public static String formatTime(long time) { return formatTime(String.valueOf(time)); }

    public static String formatTimestamp(long time) { return formatTime(time); }

    public static String formatDate(long time) { return formatDate(String.valueOf(time)); }

    public static String formatHour(String time) { return format(time, "HH"); }

    /** 转秒时间戳 */
    public static long toTimestamp(String time) {
        Date date = toDate(time);
        return date == null ? 0 : date.getTime() / 1000;
    }

    /** 秒数转 x小时x分钟 */
    public static String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }

    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return formatDate(calendar.getTime(), DATE);
    }

    public static String getCurrentDate() { return daysAgo(0); }

    public static String getTodayDate() { return daysAgo(0); }

    public static String getYesterdayDate() { return daysAgo(1); }

    public static String getSevenDaysAgoDate() { return daysAgo(7); }

    public static String getLast7DaysDate() { return getSevenDaysAgoDate(); }

    public static String getThirtyDaysAgoDate() { return daysAgo(30); }

    public static String getLast30DaysDate() { return getThirtyDaysAgoDate(); }
}
