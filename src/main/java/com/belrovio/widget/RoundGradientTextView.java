package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** 圆角渐变背景的 TextView */
public class RoundGradientTextView extends TextView {
    protected final GradientHelper gradient = new GradientHelper(this);

    public RoundGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradientColor(int startColor, int endColor) {
        gradient.colors(startColor, endColor);
    }

    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        gradient.radius(topLeft, topRight, bottomRight, bottomLeft);
    }

    public void setStrokeColor(int color) {
        gradient.stroke(color);
    }
}
