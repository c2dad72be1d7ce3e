// Stand-in for the Meiqia customer-service SDK: no chat service here. With an app key it hands out local client ids
// and a plain conversation screen; without one, calls answer failure through their callbacks.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.meiqia.core.callback.OnInitCallback;

public class MQConfig {
    public static String appKey;

    public static void init(Context context, String appKey, OnInitCallback callback) {
        if (TextUtils.isEmpty(appKey)) {
            callback.onFailure(-1, "美洽客服未配置 appkey");
            return;
        }
        MQConfig.appKey = appKey;
        callback.onSuccess(null);
    }
}
