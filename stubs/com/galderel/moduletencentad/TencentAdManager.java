// Stand-in for the ad SDK module (Tencent GDT / Pangolin ad services, unreachable here): no ad is ever served; loads answer "no ad" through their listeners.
package com.galderel.moduletencentad;

import android.content.Context;
import android.view.ViewGroup;

import com.galderel.moduletencentad.listener.TencentNativeLoadListener;

public class TencentAdManager {
    public static void loadFeedAd(Context context, ViewGroup container, TencentNativeLoadListener listener) {
        listener.onAdFailed();
    }

    public static void showFeedAd(Context context, ViewGroup container, UniAdWraper ad) {
    }

    public static void loadGridAd(Context context, ViewGroup container, TencentNativeLoadListener listener) {
        listener.onAdFailed();
    }

    public static void showGridAd(Context context, ViewGroup container, UniAdWraper ad) {
    }
}
