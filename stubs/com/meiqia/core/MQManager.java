// Stand-in for the Meiqia customer-service SDK: no chat service here; calls answer failure through their callbacks.
package com.meiqia.core;

import android.content.Context;

import com.meiqia.core.callback.OnGetMQClientIdCallBackOn;
import com.meiqia.core.callback.OnGetMessageListCallback;

public class MQManager {
    private static final int ERROR_UNAVAILABLE = -1;
    private static final MQManager instance = new MQManager();

    public static MQManager getInstance(Context context) {
        return instance;
    }

    public void createMQClient(OnGetMQClientIdCallBackOn callback) {
        callback.onFailure(ERROR_UNAVAILABLE, "美洽客服不可用");
    }

    /** 没有建立过顾客 */
    public String getCurrentClientId() {
        return null;
    }

    public void getUnreadMessages(String clientId, OnGetMessageListCallback callback) {
        callback.onFailure(ERROR_UNAVAILABLE, "美洽客服不可用");
    }

    public void closeMeiqiaService() {
    }
}
