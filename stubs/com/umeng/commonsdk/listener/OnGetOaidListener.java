// Stand-in for the Umeng common SDK (UMConfigure): init calls are recorded; no device id service here.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
