package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** 圆角渐变背景的 LinearLayout */
public class RoundGradientLinearLayout extends LinearLayout {
    protected final GradientHelper gradient = new GradientHelper(this);

    public RoundGradientLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
