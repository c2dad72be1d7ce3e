package com.galderel.module.live;

import android.content.Context;
import android.util.Log;

/**
 * 腾讯云直播 Licence：后台下发的 Licence 地址与 key 保存在这里，推拉流时沿用。
 * 本工程的 LiteAV 替身不校验 Licence（推流返回 Licence 校验失败）。
 */
public class TXLiveManager {

    private static String licenceUrl = "";
    private static String licenceKey = "";

    public static void initLicence(Context context, String url, String key) {
        licenceUrl = url == null ? "" : url;
        licenceKey = key == null ? "" : key;
        Log.i("TXLiveManager", "licence url=" + licenceUrl + ", key set=" + !licenceKey.isEmpty());
    }
}
