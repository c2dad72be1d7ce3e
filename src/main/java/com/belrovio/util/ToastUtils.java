package com.belrovio.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast 提示
 */
public class ToastUtils {

    public static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable toast = () -> Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        // 下载等回调在子线程时，转到主线程显示
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }

    public static void showToast(Context context, String msg) { show(context, msg); }

    /** 看广告得奖励提示 */
    public static void showReward(Context context, String rewardPrice) {
        show(context, "恭喜获得奖励￥" + StringUtils.nullToEmpty(rewardPrice));
    }

    /** 积分到账提示 */
    public static void showIntegralToast(Context context, String title, String value, String unit) {
        show(context, StringUtils.nullToEmpty(title) + " " + StringUtils.nullToEmpty(value) + StringUtils.nullToEmpty(unit));
    }
}
