package com.belrovio.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** UpDownMarqueeView 的数据与条目视图 */
public abstract class UpDownMarqueeViewAdapter<T> {
    private final List<T> data;

    public UpDownMarqueeViewAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View onCreateItemView(UpDownMarqueeView parent, int position, T item);

    public void onBindItemView(int position, View view, T item) {
    }
}
