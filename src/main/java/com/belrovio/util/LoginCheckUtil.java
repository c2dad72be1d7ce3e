package com.belrovio.util;

import com.belrovio.manager.RouterManager;
import com.belrovio.manager.UserManager;

/**
 * 需要登录的操作：已登录直接执行，否则打开登录页
 */
public class LoginCheckUtil {

    public interface LoginStateListener {
        default void onLogin() {
        }
    }

    public static void needLogin(LoginStateListener listener) {
        if (UserManager.getInstance().isLogin()) {
            listener.onLogin();
        } else {
            RouterManager.getInstance().open("LoginPage", null);
        }
    }
}
