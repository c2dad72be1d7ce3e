package com.belrovio.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表数据缓存：以元素类的简单类名为 key，JSON 存在 SharedPreferences
 */
public class DataCacheUtils {

    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("belrovio_data_cache", Context.MODE_PRIVATE);
    }

    public static void saveCache(Context context, List<?> list, String key) {
        prefs(context).edit().putString(key, GSON.toJson(list)).apply();
    }

    /** key 取第一个元素的类名；空列表不保存 */
    public static void saveCache(Context context, List<?> list) {
        if (list != null && !list.isEmpty()) {
            saveCache(context, list, list.get(0).getClass().getSimpleName());
        }
    }

    public static void saveDefaultCache(Context context, List<?> list) { saveCache(context, list); }

    public static void save(Context context, List<?> list) { saveCache(context, list); }

    public static void cacheList(Context context, List<?> list) { saveCache(context, list); }

    public static void writeCache(Context context, List<?> list) { saveCache(context, list); }

    public static void saveDataList(Context context, List<?> list) { saveCache(context, list); }

    public static void saveData(Context context, List<?> list) { saveCache(context, list); }

    public static void saveList(Context context, List<?> list) { saveCache(context, list); }

    /** 没有缓存时为 null */
    public static <T> ArrayList<T> readCache(Context context, Class<T> clazz) {
        String json = prefs(context).getString(clazz.getSimpleName(), null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
    }

    public static <T> ArrayList<T> readDataList(Context context, Class<T> clazz) { return readCache(context, clazz); }

    public static <T> ArrayList<T> readList(Context context, Class<T> clazz) { return readCache(context, clazz); }

    public static <T> ArrayList<T> getDataList(Context context, Class<T> clazz) { return readCache(context, clazz); }

    public static <T> ArrayList<T> readData(Context context, Class<T> clazz) { return readCache(context, clazz); }

    public static void delete(Context context, Class<?> clazz) {
        prefs(context).edit().remove(clazz.getSimpleName()).apply();
    }
}
