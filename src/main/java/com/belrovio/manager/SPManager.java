package com.belrovio.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrovio.BaseApplication;

/**
 * SharedPreferences 读写
 */
public class SPManager {

    private static SPManager instance;
    private final SharedPreferences sp;

    private SPManager(Context context) {
        sp = context.getSharedPreferences("belrovio_sp", Context.MODE_PRIVATE);
    }

    public static synchronized SPManager getInstance() {
        if (instance == null) {
            instance = new SPManager(BaseApplication.getInstance());
        }
        return instance;
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
