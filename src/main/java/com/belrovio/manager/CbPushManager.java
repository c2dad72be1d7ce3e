package com.belrovio.manager;

import android.content.Context;

import com.belrovio.util.LogUtils;

/**
 * 推送：通知被点击时由推送回调调用，子类按 action 打开页面
 */
public class CbPushManager {

    public void onNotificationClick(Context context, String action) {
        LogUtils.debug("Push", "notification click: " + action);
    }
}
