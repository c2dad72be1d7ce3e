// Stand-in for the uni-app mini-program runtime (a host program that can't run here): records what it is given; no mini program opens.
package com.galderel.uniapp;

import android.content.Context;

public class UniAppManager {
    static Object userData;
    static UniAppCallback callback;
    static int lastPayResult;

    public interface UniAppCallback {
        void onClose();

        void onOpenUrl(String url);
    }

    public static void setUserData(Object data) {
        userData = data;
    }

    public static void setCallback(UniAppCallback uniAppCallback) {
        callback = uniAppCallback;
    }

    /** 没有小程序运行时: 打不开 */
    public static boolean openUniMp(Context context, String appId, String pagePath) {
        return false;
    }

    public static void notifyPayResult(int result) {
        lastPayResult = result;
    }
}
