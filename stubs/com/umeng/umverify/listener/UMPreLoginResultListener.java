// Stand-in for the Umeng one-click login SDK (UMVerify): no carrier gateway here; the environment is unavailable and tokens fail.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
