package com.belrovio.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

/**
 * 通用工具
 */
public class CommonUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) { return dp2px(context, dp); }

    public static int dpToPx(Context context, float dp) { return dp2px(context, dp); }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void callPhone(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + StringUtils.nullToEmpty(phone))));
    }

    /** 给图标着色（不影响其它使用同一资源的地方） */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable d = drawable.mutate();
        d.setTint(color);
        return d;
    }

    /** 以逗号连接 */
    public static String listToString(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    /** 补全协议头的图片地址 */
    public static String getImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.startsWith("//") ? "https:" + url : url;
    }

    public static String formatImageUrl(String url) { return getImageUrl(url); }

    public static String getGoodsSourceName(int goodsType) {
        switch (goodsType) {
            case 1: return "淘宝";
            case 2: return "天猫";
            case 3: return "京东";
            case 4: return "拼多多";
            case 9: return "唯品会";
            case 11: return "考拉";
            case 12: return "苏宁";
            default: return "";
        }
    }

    /** 限时抢场次状态 */
    public static String getStatusText(int status) {
        switch (status) {
            case 0: return "已开抢";
            case 1: return "抢购中";
            case 2: return "即将开始";
            default: return "";
        }
    }

    /** 关键词去掉首尾空白并编码 */
    public static String convertKeyword(String keyword) {
        try {
            return java.net.URLEncoder.encode(StringUtils.nullToEmpty(keyword).trim(), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return "";
        }
    }
}
