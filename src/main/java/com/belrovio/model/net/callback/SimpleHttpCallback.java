package com.belrovio.model.net.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belrovio.entity.BaseEntity;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 接口回调：把返回的 JSON 解析成 T（取自子类的泛型参数），在主线程回调
 */
public class SimpleHttpCallback<T extends BaseEntity> {

    private static final Gson GSON = new Gson();

    public SimpleHttpCallback(Context context) {
    }

    /** 原始返回内容，先于 success / dispose 回调 */
    public void dataJson(String json) {
    }

    public void success(T entity) {
    }

    /** rsp_code 不为 1 的返回（entity 为解析出的 T） */
    public void dispose(int code, BaseEntity entity) {
        error(code, entity.getRsp_msg());
    }

    public void error(int code, String msg) {
    }

    /** 网络层调用（任意线程） */
    public void onHttpResponse(final String body) {
        T entity = null;
        String failure = null;
        try {
            entity = GSON.fromJson(body, entityType());
            if (entity == null) {
                failure = "empty response";
            }
        } catch (RuntimeException e) {
            failure = "bad response: " + e.getMessage();
        }
        final T result = entity;
        final String message = failure;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dataJson(body);
                if (message != null) {
                    error(-1, message);
                } else if (result.getRsp_code() == 1) {
                    success(result);
                } else {
                    dispose(result.getRsp_code(), result);
                }
            }
        });
    }

    /** 网络层调用（任意线程） */
    public void onHttpFailure(final String message) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                error(-1, message);
            }
        });
    }

    private Type entityType() {
        for (Class<?> c = getClass(); c != SimpleHttpCallback.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == SimpleHttpCallback.class) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
                break;
            }
        }
        return BaseEntity.class;
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
