package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** 整页的加载中 / 空数据 / 出错（点击重试）视图 */
public class EmptyView extends BaseEmptyView {
    protected LinearLayout emptyLayout;
    protected TextView emptyTextView;
    private final ProgressBar progressBar;
    private boolean error;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyLayout = new LinearLayout(context);
        emptyLayout.setOrientation(LinearLayout.VERTICAL);
        emptyLayout.setGravity(Gravity.CENTER);
        emptyLayout.setBackgroundColor(Color.parseColor("#F8F8F8"));
        progressBar = new ProgressBar(context);
        emptyLayout.addView(progressBar);
        emptyTextView = new TextView(context);
        emptyTextView.setTextColor(Color.parseColor("#999999"));
        emptyTextView.setGravity(Gravity.CENTER);
        emptyLayout.addView(emptyTextView);
        addView(emptyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyLayout.setOnClickListener(v -> {
            if (error && onReloadListener != null) {
                showLoading();
                onReloadListener.onReload();
            }
        });
        showLoading();
    }

    public void showLoading() {
        error = false;
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        emptyTextView.setText("加载中...");
    }

    public void onLoading() {
        showLoading();
    }

    public void startLoading() {
        showLoading();
    }

    /** 50xx：空数据的种类（显示服务端提示）；其它：请求失败，点击重试 */
    public void setErrorCode(int code, String message) {
        error = true;
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        if (code >= 5000 && code < 6000) {
            emptyTextView.setText(TextUtils.isEmpty(message) ? "暂无数据" : message);
        } else {
            emptyTextView.setText((TextUtils.isEmpty(message) ? "加载失败" : message) + "\n点击重试");
        }
    }

    public void showError(int code, String message) {
        setErrorCode(code, message);
    }
}
