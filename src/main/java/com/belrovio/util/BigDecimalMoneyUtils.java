package com.belrovio.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 金额计算与显示（去掉多余的 0）
 */
public class BigDecimalMoneyUtils {

    static BigDecimal toDecimal(String s) {
        try {
            return TextUtils.isEmpty(s) ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String add(String a, String b) {
        return toDecimal(a).add(toDecimal(b)).stripTrailingZeros().toPlainString();
    }

    public static String subtract(String a, String b) {
        return toDecimal(a).subtract(toDecimal(b)).stripTrailingZeros().toPlainString();
    }

    /** 保留两位小数并去掉末尾的 0 */
    public static String formatMoney(String money) {
        return toDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String formatPrice(String money) { return formatMoney(money); }

    public static String formatAmount(String money) { return formatMoney(money); }

    public static String formatNumber(String money) { return formatMoney(money); }

    public static String formatDecimal(String money) { return formatMoney(money); }
}
