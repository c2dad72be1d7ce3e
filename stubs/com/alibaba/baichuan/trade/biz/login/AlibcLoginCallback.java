// Stand-in for the Alibaba Baichuan (Taobao) SDK: no Taobao auth service here; login answers failure through its callback.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int loginResult, String openId, String userNick);

    void onFailure(int code, String msg);
}
