package com.belrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 排序筛选项：文字 + 箭头，三态：未选、降序选中、升序选中（文字取 android:text） */
public class FilterView extends LinearLayout {
    private static final int NORMAL_COLOR = Color.parseColor("#333333");
    private static final int CHECKED_COLOR = Color.parseColor("#F15252");
    private final TextView textView;
    private final TextView arrowView;

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        textView.setText(a.getText(0));
        a.recycle();
        addView(textView);
        arrowView = new TextView(context);
        arrowView.setTextSize(10);
        addView(arrowView);
        setNormal();
    }

    private void show(int color, String arrow) {
        textView.setTextColor(color);
        arrowView.setTextColor(color);
        arrowView.setText(arrow);
    }

    public void setNormal() {
        show(NORMAL_COLOR, " \u21c5");
    }

    public void setDownSelected() {
        show(CHECKED_COLOR, " \u25bc");
    }

    public void setUpSelected() {
        show(CHECKED_COLOR, " \u25b2");
    }

    public void setStateNormal() {
        setNormal();
    }

    public void setStateDesc() {
        setDownSelected();
    }

    public void setStateAsc() {
        setUpSelected();
    }

    public void showNormal() {
        setNormal();
    }

    public void showChecked() {
        setDownSelected();
    }

    public void showReverseChecked() {
        setUpSelected();
    }

    public void reset() {
        setNormal();
    }

    public void selectDefault() {
        setDownSelected();
    }

    public void selectReverse() {
        setUpSelected();
    }
}
