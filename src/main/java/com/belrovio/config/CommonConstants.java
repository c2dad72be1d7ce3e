package com.belrovio.config;

/**
 * 公共库常量与运行期开关
 */
public class CommonConstants {

    public static String VERSION_NAME = "1.0.0";
    public static String APP_VERSION = VERSION_NAME;
    public static String appVersion = VERSION_NAME;
    public static String appChannel = "official";
    public static final String CENTER_CFG_TYPE = "android";

    public static boolean isTestMode = false;
    public static boolean H5_LINK_FLAG = false;
    public static boolean isSharing = false;
    public static boolean goodsPopupShown = false;
    public static boolean showFillWechatDialog = true;
    public static String shareBaseUrl = "";

    public static String getUserAgent() {
        return System.getProperty("http.agent", "Android") + " belrovio/" + VERSION_NAME;
    }

    /** 广告位 */
    public static class UnionAdConfig {
        public static final String LIST_FEED = "list_feed";
        public static final String SEARCH_RESULT = "search_result";
        public static final String HOME_LIST = "home_list";
        public static final String HOME_COMMODITY_LIST = "home_commodity_list";
        public static final String INTEGRAL_NATIVE_AD = "integral_native_ad";
        public static final String INTEGRAL_REWARD_AD = "integral_reward_ad";
    }

    /** 腾讯广告刷新标记 */
    public static class TencentAd {
        public static boolean needRefreshAd = false;
        public static boolean feedAdEnabled = false;
        public static boolean needReloadAd = false;
        public static boolean needReloadAdView = false;
        public static boolean needReloadExpressAd = false;
        public static boolean refreshFirstAd = false;
        public static boolean refreshSecondAd = false;
    }
}
