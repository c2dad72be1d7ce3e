package com.belrovio;

import android.app.Application;

/**
 * 公共库的 Application 基类
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        com.belrovio.manager.ActivityManager.getInstance();
    }
}
