package com.belrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** 优惠券背景：渐变圆角，左右两侧各挖一个半圆 */
public class DiscountCouponView extends LinearLayout {
    private final GradientHelper gradient = new GradientHelper(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String startColor = "#FFF15252";
    private String endColor = "#FFF15252";
    private int radiusState;
    private float[] cornerRadii = {2.5f, 2.5f, 2.5f, 2.5f};

    public DiscountCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
    }

    public void setColors(String startColor, String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public void setGradientColors(String startColor, String endColor) {
        setColors(startColor, endColor);
    }

    /** 1：使用 setCornerRadii 的四个角；其它：四角统一 2.5dp */
    public void setRadiuState(int state) {
        radiusState = state;
    }

    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerRadii = new float[]{topLeft, topRight, bottomRight, bottomLeft};
    }

    public void refresh() {
        float[] r = radiusState == 1 ? cornerRadii : new float[]{2.5f, 2.5f, 2.5f, 2.5f};
        gradient.radius(r[0], r[1], r[2], r[3]);
        gradient.colors(startColor, endColor);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int h = getHeight();
        float d = h > 0 ? h / 5f : gradient.dp(2);
        canvas.drawCircle(0, h / 2f, d, paint);
        canvas.drawCircle(getWidth(), h / 2f, d, paint);
    }
}
