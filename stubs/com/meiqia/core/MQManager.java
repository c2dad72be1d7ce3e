// Stand-in for the Meiqia customer-service SDK: no chat service here. With an app key (MQConfig.init) it hands out
// local client ids; without one, calls answer failure through their callbacks. No messages arrive.
package com.meiqia.core;

import android.content.Context;
import android.text.TextUtils;

import com.meiqia.core.callback.OnGetMQClientIdCallBackOn;
import com.meiqia.core.callback.OnGetMessageListCallback;
import com.meiqia.meiqiasdk.util.MQConfig;

import java.util.ArrayList;
import java.util.UUID;

public class MQManager {
    private static final int ERROR_UNAVAILABLE = -1;
    private static final MQManager instance = new MQManager();
    private String currentClientId;

    public static MQManager getInstance(Context context) {
        return instance;
    }

    /** 新建一个顾客：appkey 下的本地 client id */
    public void createMQClient(OnGetMQClientIdCallBackOn callback) {
        if (TextUtils.isEmpty(MQConfig.appKey)) {
            callback.onFailure(ERROR_UNAVAILABLE, "美洽客服未初始化");
            return;
        }
        currentClientId = MQConfig.appKey + "-" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        callback.onSuccess(currentClientId);
    }

    public String getCurrentClientId() {
        return currentClientId;
    }

    /** 没有客服服务，也就没有未读消息 */
    public void getUnreadMessages(String clientId, OnGetMessageListCallback callback) {
        if (TextUtils.isEmpty(MQConfig.appKey)) {
            callback.onFailure(ERROR_UNAVAILABLE, "美洽客服未初始化");
            return;
        }
        callback.onSuccess(new ArrayList<>());
    }

    public void closeMeiqiaService() {
    }
}
