package com.belrovio.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.belrovio.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈：创建时注册到 Application 的生命周期回调，记录存活的 Activity
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static ActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    private final Application application;

    private ActivityManager() {
        application = BaseApplication.getInstance();
        application.registerActivityLifecycleCallbacks(this);
    }

    public static synchronized ActivityManager getInstance() {
        // 应用对象换了（如每个测试一个 Application）就跟着新的应用记录
        if (instance == null || instance.application != BaseApplication.getInstance()) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public boolean hasActivity(Class<? extends Activity> clazz) {
        for (Activity activity : activities) {
            if (activity.getClass() == clazz) {
                return true;
            }
        }
        return false;
    }

    /** 栈顶（最后创建且未销毁）的 Activity，没有时为 null */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** 关闭所有 Activity */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
