package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RoundGradientLinearLayout2 extends RoundGradientLinearLayout {

    public RoundGradientLinearLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradientColor(int color) {
        gradient.colors(color, color);
    }

    public void setRadius(float radius) {
        gradient.radius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        gradient.radius(topLeft, topRight, bottomRight, bottomLeft);
    }

    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        gradient.radius(topLeft, topRight, bottomRight, bottomLeft);
    }

    public void setStokeColor(int color) {
        gradient.stroke(color);
    }
}
