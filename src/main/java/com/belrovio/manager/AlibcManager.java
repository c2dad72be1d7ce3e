package com.belrovio.manager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.belrovio.util.ToastUtils;

/**
 * 淘宝（百川）：授权登录走百川登录；商品、链接用系统浏览器（或手淘）打开
 */
public class AlibcManager {

    public interface OnLoginCallback {
        void onSuccess();

        void onFailure();
    }

    private final Context context;

    private AlibcManager(Context context) {
        this.context = context;
    }

    public static AlibcManager getInstance(Context context) {
        return new AlibcManager(context);
    }

    public boolean isLogin() {
        return AlibcLogin.getInstance().isLogin();
    }

    public void login(final OnLoginCallback callback) {
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure();
            }
        });
    }

    public void logout(AlibcLoginCallback callback) {
        AlibcLogin.getInstance().logout(callback);
    }

    public void openUrl(String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(context, "无法打开链接");
        }
    }

    public void openAppDetail(String itemId) {
        openUrl("https://item.taobao.com/item.htm?id=" + itemId);
    }
}
