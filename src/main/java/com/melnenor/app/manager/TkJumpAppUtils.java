package com.melnenor.app.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melnenor.app.ui.webview.AlibcLinkH5Activity;

/**
 * 定制活动页跳转：按平台类型（1 淘宝 3 京东 4 拼多多 9 唯品会）取活动链接并打开
 */
public class TkJumpAppUtils {

    public static void jumpByType(Context context, String type, String activitiesId, String extData, String routeInfo) {
        Intent intent = new Intent(context, AlibcLinkH5Activity.class);
        intent.putExtra("is_activities", true);
        intent.putExtra("activities_id", activitiesId);
        intent.putExtra("h5_ext_data", TextUtils.isEmpty(type) ? extData : type);
        PageManager.startPage(context, intent);
    }
}
