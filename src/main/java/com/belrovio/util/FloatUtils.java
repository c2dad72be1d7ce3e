package com.belrovio.util;

/**
 * 浮点数解析与显示
 */
public class FloatUtils {

    public static float toFloat(String s) {
        return StringUtils.toFloat(s, 0f);
    }

    public static String format(String s) {
        return BigDecimalMoneyUtils.formatMoney(s);
    }
}
