package com;

/**
 * 运行期间共享的常量与状态
 */
public class CommonConstant {

    public static final String KEY_REWARD_AD_NO_REMIND = "KEY_REWARD_AD_NO_REMIND";

    public static String oaid = "";
    public static String OAID = "";
    public static String IMEI = "";

    public static boolean collectGoodsChanged = false;
    public static boolean personalRecommendEnabled = true;
}
