package com.belrovio.util;

import android.os.SystemClock;

/**
 * 连击判断
 */
public class ClickUtils {

    private static long lastClickTime;
    private static long lastBackTime;
    private static long firstContinuousTime;
    private static int continuousCount;

    /** 500ms 内的第二次点击 */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /** 2 秒内第二次按返回键 */
    public static boolean isFastBackPress() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastBackTime < 2000;
        lastBackTime = fast ? 0 : now;
        return fast;
    }

    /** 3 秒内连续点击 times 次 */
    public static boolean isContinuousClick(int times) {
        long now = SystemClock.elapsedRealtime();
        if (now - firstContinuousTime > 3000) {
            firstContinuousTime = now;
            continuousCount = 0;
        }
        continuousCount++;
        if (continuousCount >= times) {
            continuousCount = 0;
            firstContinuousTime = 0;
            return true;
        }
        return false;
    }
}
