package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** 项目统一的下拉刷新/上拉加载布局 */
public class ShipRefreshLayout extends SmartRefreshLayout {

    public ShipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 结束刷新与加载更多 */
    public void finishLoading() {
        finishRefresh();
        finishLoadMore();
    }

    public void finishLoading(boolean success) {
        finishRefresh(success);
        finishLoadMore(success);
    }
}
