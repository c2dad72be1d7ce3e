// Stand-in for the ad SDK module (Tencent GDT / Pangolin ad services, unreachable here): no ad is ever served; loads answer "no ad" through their listeners.
package com.galderel.moduletencentad;

import android.app.Activity;
import android.content.Context;

import com.galderel.moduletencentad.listener.PangolinNativeLoadListener;

public class PangolinAdSdkManager {
    public interface OnClickDislikeListener {
        void onDislike();
    }

    public static void loadFeedAd(Context context, int count, PangolinNativeLoadListener listener) {
        listener.onAdFailed();
    }

    public static void loadGridAd(Context context, PangolinNativeLoadListener listener) {
        listener.onAdFailed();
    }

    public static void bindDislike(UniAdWraper ad, Activity activity, OnClickDislikeListener listener) {
    }
}
