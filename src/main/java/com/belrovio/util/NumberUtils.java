package com.belrovio.util;

import java.math.BigDecimal;

/**
 * 价格计算
 */
public class NumberUtils {

    /** 券后价 = 价格 - 券额，不小于 0 */
    public static String calcPrice(String coupon, String price) {
        BigDecimal result = BigDecimalMoneyUtils.toDecimal(price).subtract(BigDecimalMoneyUtils.toDecimal(coupon));
        return BigDecimalMoneyUtils.formatMoney(result.max(BigDecimal.ZERO).toPlainString());
    }
}
