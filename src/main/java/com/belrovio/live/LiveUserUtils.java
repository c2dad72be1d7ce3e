package com.belrovio.live;

import android.content.Context;

import com.belrovio.BaseActivity;
import com.belrovio.entity.UserEntity;
import com.belrovio.manager.RequestManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;

/**
 * 直播用户信息：当前用户是否开了小店（从用户信息接口取，缓存到下次 init）
 */
public class LiveUserUtils {

    private static Boolean isShop;

    public interface OnResultListener {
        void onResult(boolean isStore);
    }

    public static void init(final Context context, final boolean showLoading, final OnResultListener listener) {
        if (!UserManager.getInstance().isLogin()) {
            isShop = null;
            if (listener != null) {
                listener.onResult(false);
            }
            return;
        }
        if (showLoading && context instanceof BaseActivity) {
            ((BaseActivity) context).showProgressDialog();
        }
        RequestManager.userInfo(new SimpleHttpCallback<UserEntity.UserInfo>(context) {
            @Override
            public void success(UserEntity.UserInfo info) {
                isShop = info.getIs_shop() == 1;
                finish(isShop);
            }

            @Override
            public void error(int code, String msg) {
                finish(false);
            }

            private void finish(boolean result) {
                if (showLoading && context instanceof BaseActivity) {
                    ((BaseActivity) context).dismissProgressDialog();
                }
                if (listener != null) {
                    listener.onResult(result);
                }
            }
        });
    }

    public static void initUser(Context context, boolean showLoading, OnResultListener listener) {
        init(context, showLoading, listener);
    }

    public static void checkIsShop(Context context, boolean showLoading, OnResultListener listener) {
        if (isShop != null) {
            listener.onResult(isShop);
        } else {
            init(context, showLoading, listener);
        }
    }
}
