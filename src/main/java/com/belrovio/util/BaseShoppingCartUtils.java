package com.belrovio.util;

/**
 * 直播/自营商城订单的平台类型判断（1 官方货源，3 自营店铺）
 */
public class BaseShoppingCartUtils {

    public static final int TYPE_CUSTOM_SHOP = 3;

    public static boolean isCustomShop(int platformType) {
        return platformType == TYPE_CUSTOM_SHOP;
    }

    public static boolean isCustomGoods(int goodsType) { return isCustomShop(goodsType); }

    /** 自营店铺订单走店铺自己的收银通道，其余用默认通道 */
    public static boolean isDefaultPayChannel(int orderType) {
        return !isCustomShop(orderType);
    }
}
