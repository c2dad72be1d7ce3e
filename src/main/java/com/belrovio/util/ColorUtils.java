package com.belrovio.util;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * 颜色工具
 */
public class ColorUtils {

    /** 解析颜色，格式不对时返回黑色 */
    public static int parseColor(String color) {
        return parseColorOrDefault(color, Color.BLACK);
    }

    public static int parseColor(String color, int defaultColor) { return parseColorOrDefault(color, defaultColor); }

    public static int toColor(String color) { return parseColor(color); }

    public static int parseColorOrDefault(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        String c = color.trim();
        try {
            return Color.parseColor(c.startsWith("#") ? c : "#" + c);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }

    /** 按比例混合两种颜色 */
    public static int blendColors(int from, int to, float ratio) {
        float inverse = 1f - ratio;
        int a = (int) (Color.alpha(from) * inverse + Color.alpha(to) * ratio);
        int r = (int) (Color.red(from) * inverse + Color.red(to) * ratio);
        int g = (int) (Color.green(from) * inverse + Color.green(to) * ratio);
        int b = (int) (Color.blue(from) * inverse + Color.blue(to) * ratio);
        return Color.argb(a, r, g, b);
    }
}
