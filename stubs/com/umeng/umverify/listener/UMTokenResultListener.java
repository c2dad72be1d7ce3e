// Stand-in for the Umeng one-click login SDK (UMVerify): no carrier gateway here; the environment is unavailable and tokens fail.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
