package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** 以文字字符显示的图标 */
public class FontIconView3 extends TextView {

    public FontIconView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
