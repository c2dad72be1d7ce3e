package com.belrovio.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * 检查第三方电商 App 是否安装
 */
public class AppCheckUtils {

    public enum PackNameValue {
        JD("com.jingdong.app.mall"),
        PDD("com.xunmeng.pinduoduo"),
        Vipshop("com.achievo.vipshop"),
        Suning("com.suning.mobile.ebuy"),
        KaoLa("com.kaola");

        public final String packageName;

        PackNameValue(String packageName) {
            this.packageName = packageName;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        return !TextUtils.isEmpty(packageName) && CommonUtils.isAppInstalled(context, packageName);
    }

    public static boolean isInstalled(Context context, PackNameValue app) { return isInstalled(context, app.packageName); }
}
