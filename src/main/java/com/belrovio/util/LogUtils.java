package com.belrovio.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    private static final String TAG = "belrovio";

    public static void d(String msg) { Log.d(TAG, StringUtils.nullToEmpty(msg)); }

    public static void debug(String msg) { d(msg); }

    public static void log(String msg) { d(msg); }

    public static void logMessage(String msg) { d(msg); }

    public static void debug(String tag, String msg) { Log.d(tag, StringUtils.nullToEmpty(msg)); }

    public static void logWithTag(String tag, String msg) { debug(tag, msg); }

    public static void error(String msg, String detail) { Log.e(TAG, msg + " " + detail); }

    public static void logError(String msg, String detail) { error(msg, detail); }
}
