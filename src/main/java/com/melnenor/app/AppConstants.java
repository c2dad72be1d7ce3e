package com.melnenor.app;

import android.text.TextUtils;

/**
 * 全局运行时状态与开关
 */
public class AppConstants {
    public static String token = "";
    public static String configHash = "";
    /** 本地H5资源开关 */
    public static boolean openLocalH5;
    /** 一键登录不可用时改为手机号登录 */
    public static boolean oneKeyLoginDisabled;
    public static boolean isWxPayOpen;
    public static boolean isZfbPayOpen;
    public static boolean isPayPageOpened;
    public static boolean isShareAwardDone;
    public static boolean shareGoodsTaskDone;
    /** 一键发圈（云发单）开关 */
    public static boolean clickHairRingSwitch;
    /** 睡觉赚钱的自定义名称与奖励名称 */
    public static String customName = "金币";
    public static String rewardName = "金币";
    /** 走路赚钱的积分名称 */
    public static String customScoreName = "金币";

    /** 金额为大于0的数字时才显示 */
    public static boolean isValidMoney(String money) {
        if (TextUtils.isEmpty(money)) return false;
        try {
            return Double.parseDouble(money.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** 用户选择的位置 */
    public static class UserLocation {
        public static String cityCode = "";
        public static String address = "";
        public static double longitude;
        public static double latitude;
    }

    /** 轮播图的主色与辅色 */
    public static class ColorInfo {
        public String focusColor;
        public String focusOtherColor;

        public ColorInfo(String focusColor, String focusOtherColor) {
            this.focusColor = focusColor;
            this.focusOtherColor = focusOtherColor;
        }
    }
}
