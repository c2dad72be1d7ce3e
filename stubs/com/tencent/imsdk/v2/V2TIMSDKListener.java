// Stand-in for the Tencent IM SDK (V2TIM): a local in-process server; keeps login and group membership, delivers sent messages to local listeners.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }
}
