package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

/** 排序项（同 FilterView） */
public class CustomDropDownView extends FilterView {

    public CustomDropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNone() {
        setNormal();
    }

    public void setSortDesc() {
        setDownSelected();
    }

    public void setSortAsc() {
        setUpSelected();
    }
}
