package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** 渐变背景块（状态栏、头部背景） */
public class RoundGradientView extends View {
    private final GradientHelper gradient = new GradientHelper(this);

    public RoundGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradientColor(int startColor, int endColor) {
        gradient.colors(startColor, endColor);
    }

    public void setGradientColor(String startColor, String endColor) {
        gradient.colors(startColor, endColor);
    }

    public void setGradientColors(String startColor, String endColor) {
        gradient.colors(startColor, endColor);
    }

    public void setGradientColorHex(String startColor, String endColor) {
        gradient.colors(startColor, endColor);
    }

    public void setGradientColorString(String startColor, String endColor) {
        gradient.colors(startColor, endColor);
    }

    public void setGradientColorStrings(String startColor, String endColor) {
        gradient.colors(startColor, endColor);
    }
}
