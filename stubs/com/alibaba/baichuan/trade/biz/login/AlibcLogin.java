// Stand-in for the Alibaba Baichuan (Taobao) SDK: no Taobao auth service here; login answers failure through its callback.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final int ERROR_UNAVAILABLE = -1;
    private static final AlibcLogin instance = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(ERROR_UNAVAILABLE, "淘宝授权不可用");
    }

    public void logout(AlibcLoginCallback callback) {
        callback.onFailure(ERROR_UNAVAILABLE, "淘宝授权不可用");
    }
}
