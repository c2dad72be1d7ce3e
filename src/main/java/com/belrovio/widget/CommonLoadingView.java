package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** 转圈的加载指示 */
public class CommonLoadingView extends ProgressBar {

    public CommonLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void startLoading() {
        setIndeterminate(true);
        setVisibility(VISIBLE);
    }

    public void stopLoading() {
        setVisibility(GONE);
    }
}
