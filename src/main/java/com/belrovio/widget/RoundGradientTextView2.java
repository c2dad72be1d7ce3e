package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RoundGradientTextView2 extends RoundGradientTextView {

    public RoundGradientTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradientColor(int color) {
        gradient.colors(color, color);
    }

    public void setGradientColor(String startColor, String endColor) {
        gradient.colors(startColor, endColor);
    }

    public void setGradientColors(String startColor, String endColor) {
        gradient.colors(startColor, endColor);
    }

    public void setGradientColors(int startColor, int endColor) {
        gradient.colors(startColor, endColor);
    }

    public void setStokeColor(int color) {
        gradient.stroke(color);
    }
}
