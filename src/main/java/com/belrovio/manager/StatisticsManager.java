package com.belrovio.manager;

import android.content.Context;
import android.util.Log;

/**
 * 页面统计：记录页面的创建、显示、离开、销毁和访问的链接
 */
public class StatisticsManager {

    private static final String TAG = "Statistics";

    private static void record(String event, String page, String extra) {
        Log.i(TAG, event + " " + page + (extra.isEmpty() ? "" : " " + extra));
    }

    public static void onCreate(Context context, String page) { record("create", page, ""); }

    public static void onResume(Context context, String page) { record("resume", page, ""); }

    public static void onPause(Context context, String page) { record("pause", page, ""); }

    public static void onPageDestroy(Context context, String page) { record("destroy", page, ""); }

    public static void onPageVisit(Context context, String url, String page, String title) {
        record("visit", page, url + " " + title);
    }

    public static void onLogin(Context context, String userId) {
        record("login", userId, "");
    }
}
