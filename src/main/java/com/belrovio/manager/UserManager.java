package com.belrovio.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belrovio.BaseApplication;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.google.gson.Gson;

/**
 * 登录用户（含 token），以 JSON 存在 SharedPreferences
 */
public class UserManager {

    private static final String SP_NAME = "belrovio_user";
    private static final String KEY_USER = "user_entity";

    /** App 侧的扩展（退出登录后的处理等） */
    public interface IUserManager {
        default void onLogout(Context context) {
        }
    }

    private static UserManager instance;
    private final Gson gson = new Gson();
    private UserEntity userEntity;
    private IUserManager proxy;

    private UserManager() {
        String json = prefs().getString(KEY_USER, null);
        if (!TextUtils.isEmpty(json)) {
            userEntity = gson.fromJson(json, UserEntity.class);
        }
    }

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void setProxy(IUserManager proxy) {
        this.proxy = proxy;
    }

    public boolean isLogin() {
        return userEntity != null && !TextUtils.isEmpty(userEntity.getToken());
    }

    public String getToken() {
        return userEntity == null ? "" : userEntity.getToken();
    }

    /** 未登录时是空的 UserEntity */
    public UserEntity getUserEntity() {
        return userEntity != null ? userEntity : new UserEntity();
    }

    /** 未登录时是空的 UserInfo */
    public UserEntity.UserInfo getUserInfo() {
        UserEntity.UserInfo info = userEntity == null ? null : userEntity.getUserinfo();
        return info != null ? info : new UserEntity.UserInfo();
    }

    public String getUserId() {
        return getUserInfo().getUser_id();
    }

    /** 登录数据（JSON），给小程序等使用 */
    public String getLoginData() {
        return userEntity == null ? "" : gson.toJson(userEntity);
    }

    public void saveUser(UserEntity entity) {
        userEntity = entity;
        prefs().edit().putString(KEY_USER, entity == null ? null : gson.toJson(entity)).apply();
    }

    /** 从服务端刷新用户信息 */
    public void requestUserInfo() {
        if (!isLogin()) {
            return;
        }
        RequestManager.userInfo(new SimpleHttpCallback<UserEntity.UserInfo>(BaseApplication.getInstance()) {
            @Override
            public void success(UserEntity.UserInfo info) {
                if (userEntity == null) {
                    return;
                }
                userEntity.setUserinfo(info);
                saveUser(userEntity);
                EventBusManager.getInstance().post(new EventBusBean("USER_CHANGE"));
            }
        });
    }

    /** 已登录启动：刷新用户信息并进入首页 */
    public void autoLogin(Activity activity, UserEntity.UserInfo userInfo) {
        requestUserInfo();
        RouterManager.getInstance().open("HomePage", null);
        activity.finish();
    }

    public void logout() {
        saveUser(null);
    }

    /** 退出登录并通知页面、打开登录页 */
    public void logout(Context context) {
        logout();
        EventBusManager.getInstance().post(new EventBusBean("login_out"));
        if (proxy != null) {
            proxy.onLogout(context);
        }
        RouterManager.getInstance().open("LoginPage", null);
    }
}
