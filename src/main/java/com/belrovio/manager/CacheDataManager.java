package com.belrovio.manager;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存目录（内部与外部 cache）的大小与清理
 */
public class CacheDataManager {

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                clear(child);
                child.delete();
            }
        }
    }

    /** 如 0K、1.5M */
    public static String getTotalCacheSize(Context context) {
        long bytes = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        if (bytes < 1024 * 1024) {
            return bytes / 1024 + "K";
        }
        return String.format(Locale.CHINA, "%.1fM", bytes / 1024f / 1024f);
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }
}
