/*
 * A linear layout manager whose smoothScrollToPosition runs a scroller at its own fixed per-pixel
 * speed in place of the default one.
 */
package com.melnenor.app.ui.douyin;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {
        // The returned value is milliseconds per pixel scaled by screen density: at 480 dpi it is
        // 1000/480 ≈ 2.08 ms per pixel, and a larger numerator scrolls slower.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                //此处返回的数值可控制RecylerView的快慢速度
                //自定义比例，数值越大，滑动越慢
                return 1000f / displayMetrics.densityDpi;
            }
        };
        // A fresh scroller is built on each call and aimed at the requested adapter position
        // before the layout manager starts it.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
