package com.belrovio.util;

import android.text.Html;
import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 字符串工具
 */
public class StringUtils {

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String safeString(String s) { return nullToEmpty(s); }

    public static String nonNull(String s) { return nullToEmpty(s); }

    public static String safeText(String s) { return nullToEmpty(s); }

    public static String getNonNullString(String s) { return nullToEmpty(s); }

    public static String emptyIfNull(String s) { return nullToEmpty(s); }

    public static String toSafeString(String s) { return nullToEmpty(s); }

    public static String orEmpty(String s) { return nullToEmpty(s); }

    public static String displayText(String s) { return nullToEmpty(s); }

    public static String format(String s) { return nullToEmpty(s); }

    public static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static int parseInt(String s, int def) { return toInt(s, def); }

    public static long toLong(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static long parseLong(String s, long def) { return toLong(s, def); }

    public static float toFloat(String s, float def) {
        try {
            return Float.parseFloat(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static float parseFloat(String s, float def) { return toFloat(s, def); }

    public static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double parseDouble(String s) { return toDouble(s); }

    /** 大陆 1 开头 11 位；国家列表里的港澳台、新加坡、马来西亚、美国 8~10 位（按区号的细查在服务端） */
    public static boolean isPhoneNumber(String s) {
        return s != null && s.trim().matches("^1\\d{10}$|^\\d{8,10}$");
    }

    /** 数量显示：过万显示为 x.x万 */
    public static String formatNum(String num) {
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(num.trim());
            if (value.compareTo(BigDecimal.valueOf(10000)) < 0) {
                return value.stripTrailingZeros().toPlainString();
            }
            return value.divide(BigDecimal.valueOf(10000), 1, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "万";
        } catch (NumberFormatException e) {
            return num;
        }
    }

    public static String formatSalesNum(String num) { return formatNum(num); }

    public static String formatNumber(String num) { return formatNum(num); }

    public static String formatCount(String num) { return formatNum(num); }

    public static String stripHtml(String s) {
        return s == null ? "" : Html.fromHtml(s).toString();
    }
}
