// Stand-in for the Umeng share/auth SDK: no platform apps to reach here. Auth answers onError ("unavailable")
// unless a WeChat identity was given to it (setWeixinIdentity, e.g. by a test): then WeChat counts as installed and
// its auth answers onComplete with that identity, so the app's WeChat sign-in path runs. Nothing is shared.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI instance = new UMShareAPI();
    /** 微信授权会给出的资料（openid、unionid、name …）；null 为不可用 */
    private static Map<String, String> weixinIdentity;

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /** 给这台"设备"一个已登录的微信（null 取消） */
    public static void setWeixinIdentity(Map<String, String> identity) {
        weixinIdentity = identity == null ? null : new HashMap<>(identity);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN && weixinIdentity != null;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (platform == SHARE_MEDIA.WEIXIN && weixinIdentity != null) {
            listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(weixinIdentity));
        } else {
            listener.onError(platform, ACTION_GET_PROFILE, new Throwable("授权不可用: " + platform));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
