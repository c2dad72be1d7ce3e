package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** 空页/加载页的基类：持有“重新加载”回调 */
public class BaseEmptyView extends FrameLayout {
    public interface OnReloadListener {
        void onReload();
    }

    protected OnReloadListener onReloadListener;

    public BaseEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }
}
