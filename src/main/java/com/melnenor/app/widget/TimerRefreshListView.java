package com.melnenor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 抖券视频左侧的定时刷新列表区域
 */
public class TimerRefreshListView extends LinearLayout {
    public TimerRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
