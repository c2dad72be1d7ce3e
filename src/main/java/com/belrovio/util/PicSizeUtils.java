package com.belrovio.util;

import android.text.TextUtils;

/**
 * 淘系图片按尺寸取缩略图（url 后加 _WxH.jpg）
 */
public class PicSizeUtils {

    public static String addSizeSuffix(String url, String sizeSuffix) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String full = url.startsWith("//") ? "https:" + url : url;
        boolean resizable = full.contains("alicdn.com") || full.contains("taobaocdn.com");
        if (!resizable || full.matches(".*_\\d+x\\d+\\.\\w+$")) {
            return full;
        }
        return full + sizeSuffix + ".jpg";
    }

    public static String getSizedUrl(String url, String sizeSuffix) { return addSizeSuffix(url, sizeSuffix); }

    public static String getSizedPicUrl(String url, String sizeSuffix) { return addSizeSuffix(url, sizeSuffix); }

    /** 默认 400x400 */
    public static String getResizedUrl(String url) { return addSizeSuffix(url, "_400x400"); }

    public static String getSizedPicUrl(String url) { return getResizedUrl(url); }

    public static String getResizedPicUrl(String url) { return getResizedUrl(url); }

    public static String getDefaultSizeUrl(String url) { return getResizedUrl(url); }

    public static String formatPicUrl(String url) { return getResizedUrl(url); }

    public static String resize(String url) { return getResizedUrl(url); }

    public static String resizeUrl(String url) { return getResizedUrl(url); }

    public static String resizePicUrl(String url) { return getResizedUrl(url); }

    public static String resizeImageUrl(String url) { return getResizedUrl(url); }

    public static String getSmallSizeUrl(String url) { return addSizeSuffix(url, "_200x200"); }

    public static String getSmallPicUrl(String url) { return getSmallSizeUrl(url); }

    public static String toBigPicUrl(String url) { return addSizeSuffix(url, "_800x800"); }
}
