/*
 * Holds the settings of a fill: its Type, an optional start and end colour, and an alpha value. It
 * starts as an EMPTY fill at alpha 255, which is fully opaque on the 0–255 scale.
 */
package com.melnenor.app.ui.zongdai.adapter;

import androidx.annotation.Nullable;

public class Fill {

    public enum Type {
        EMPTY,      // 透明
        COLOR,      // 单色
        LINEAR_GRADIENT, // 渐变
        DRAWABLE    // Drawable
    }

    public enum Direction {
        DOWN,
        UP,
        RIGHT,
        LEFT
    }

    private Type type = Type.EMPTY;
    @Nullable
    private Integer color = null;
    private Integer endColor = null;
    private int alpha = 255;
}
