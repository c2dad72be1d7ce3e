package com.belrovio.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerViewBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public RecyclerViewBaseAdapter(Context context, int layoutId, List<T> data) {
    }
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) { return null; }
    public ViewHolder createHolder(ViewGroup parent, int viewType) { return null; }
    public void onBindViewHolder(ViewHolder holder, int position) {}
    public int getItemCount() { return 0; }
    public void convert(ViewHolder holder, T item) {}
    public void bindData(ViewHolder holder, T item) {}
    public void bindItem(ViewHolder holder, T item) {}
    public void bindGoods(ViewHolder holder, T item) {}
    public void bindCommodity(ViewHolder holder, T item) {}
}
