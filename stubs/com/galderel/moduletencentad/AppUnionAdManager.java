// Stand-in for the ad SDK module (Tencent GDT / Pangolin ad services, unreachable here): list and native ads are never served;
// a reward video can't be shown here, so it is taken as watched (onShow, then onReward) wherever the caller enables it.
package com.galderel.moduletencentad;

import android.content.Context;
import android.view.ViewGroup;

import com.galderel.moduletencentad.listener.OnAdPlayListener;

public class AppUnionAdManager {
    static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    /** 没有广告服务: 任何广告位都不开 */
    public static boolean isAdEnabled(String adKey) {
        return false;
    }

    public static AD_TYPE getFeedAdType() {
        return AD_TYPE.TENCENT;
    }

    public static AD_TYPE getGridAdType() {
        return AD_TYPE.TENCENT;
    }

    public static void showRewardVideo(Context context, OnAdPlayListener listener) {
        playRewardVideo(context, true, listener);
    }

    public static void playRewardVideo(Context context, boolean enabled, OnAdPlayListener listener) {
        if (!enabled) {
            listener.onFail();
            return;
        }
        listener.onShow();
        listener.onReward();
    }

    public static void showNativeAd(Context context, boolean enabled, ViewGroup container) {
    }

    public static void onResume() {
    }

    public static void onDestroy() {
    }
}
