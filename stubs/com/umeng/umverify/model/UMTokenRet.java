// Stand-in for the Umeng one-click login SDK (UMVerify): no carrier gateway here; the environment is unavailable and tokens fail.
package com.umeng.umverify.model;

public class UMTokenRet {
    public String code;
    public String msg;
    public String token;

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
