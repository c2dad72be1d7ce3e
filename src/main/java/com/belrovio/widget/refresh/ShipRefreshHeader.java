package com.belrovio.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/** 下拉刷新头：转圈 + 状态文字，文字颜色可设（-1 为白色） */
public class ShipRefreshHeader extends LinearLayout implements RefreshHeader {
    private final ProgressBar progressBar;
    private final TextView textView;

    public ShipRefreshHeader(Context context) {
        this(context, Color.parseColor("#999999"));
    }

    public ShipRefreshHeader(Context context, int textColor) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(pad * 2, pad * 2));
        textView = new TextView(context);
        textView.setTextColor(textColor);
        textView.setPadding(pad, 0, 0, 0);
        addView(textView);
        onStateChanged(null, RefreshState.None, RefreshState.None);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        boolean refreshing = newState == RefreshState.Refreshing;
        progressBar.setVisibility(refreshing ? VISIBLE : GONE);
        textView.setText(refreshing ? "正在刷新..." : "下拉刷新");
    }
}
