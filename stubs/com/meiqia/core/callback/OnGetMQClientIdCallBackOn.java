// Stand-in for the Meiqia customer-service SDK: no chat service here; calls answer failure through their callbacks.
package com.meiqia.core.callback;

public interface OnGetMQClientIdCallBackOn {
    void onSuccess(String mqClientId);

    void onFailure(int code, String message);
}
