package com.belrovio.widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** 圆角渐变背景：Round/Gradient 系列控件共用 */
final class GradientHelper {
    private final View view;
    private int startColor = Color.TRANSPARENT;
    private int endColor = Color.TRANSPARENT;
    private Integer strokeColor;
    private final float[] radii = new float[8];

    GradientHelper(View view) {
        this.view = view;
    }

    static int parse(String color, int def) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return def;
        }
    }

    float dp(float v) {
        return v * view.getResources().getDisplayMetrics().density;
    }

    void colors(int start, int end) {
        startColor = start;
        endColor = end;
        apply();
    }

    void colors(String start, String end) {
        colors(parse(start, startColor), parse(end, endColor));
    }

    /** 四个角（dp）：左上、右上、右下、左下 */
    void radius(float tl, float tr, float br, float bl) {
        float[] r = {tl, tr, br, bl};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = radii[2 * i + 1] = dp(r[i]);
        }
        apply();
    }

    void stroke(int color) {
        strokeColor = color;
        apply();
    }

    void apply() {
        GradientDrawable d = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        d.setCornerRadii(radii);
        if (strokeColor != null) {
            d.setStroke(Math.max(1, (int) dp(0.5f)), strokeColor);
        }
        view.setBackground(d);
    }
}
