package com.belrovio.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.belrovio.BaseApplication;
import com.belrovio.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 按路由表 ARouter$$Group$$android 打开页面：路径 /android/&lt;page&gt;
 */
public class RouterManager {

    private static final String GROUP_CLASS = "com.alibaba.android.arouter.routes.ARouter$$Group$$android";
    private static final RouterManager INSTANCE = new RouterManager();

    private Map<String, RouteMeta> routes;

    public static RouterManager getInstance() {
        return INSTANCE;
    }

    private synchronized Map<String, RouteMeta> routes() {
        if (routes == null) {
            Map<String, RouteMeta> atlas = new HashMap<>();
            try {
                Object group = Class.forName(GROUP_CLASS).getDeclaredConstructor().newInstance();
                group.getClass().getMethod("loadInto", Map.class).invoke(group, atlas);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("路由表不可用", e);
            }
            routes = atlas;
        }
        return routes;
    }

    private RouteMeta find(String path) {
        RouteMeta meta = routes().get(path);
        if (meta == null) {
            for (Map.Entry<String, RouteMeta> entry : routes().entrySet()) {
                if (entry.getKey().equalsIgnoreCase(path)) {
                    return entry.getValue();
                }
            }
        }
        return meta;
    }

    /** 打开 /android/page 对应的 Activity，bundle 作为 extras；从栈顶 Activity 启动，没有时用新任务 */
    public void open(String page, Bundle bundle) {
        RouteMeta meta = find("/android/" + page);
        if (meta == null || meta.getDestination() == null) {
            LogUtils.error("没有这个页面", page);
            return;
        }
        Activity top = ActivityManager.getInstance().getTopActivity();
        Context context = top != null ? top : BaseApplication.getInstance();
        Intent intent = new Intent(context, meta.getDestination());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
