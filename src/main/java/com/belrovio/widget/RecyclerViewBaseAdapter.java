package com.belrovio.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器：数据列表 + 条目布局（getLayoutId），条目为 ViewHolder。
 * 子类覆写创建条目的钩子（createItemHolder 等）与绑定的钩子（convert 等）之一，同义钩子依次调用。
 */
public abstract class RecyclerViewBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    protected Context mContext;
    protected int layoutId;
    protected List<T> dataList;
    protected List<T> data;

    public RecyclerViewBaseAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.mContext = context;
        this.layoutId = layoutId;
        this.dataList = data != null ? data : new ArrayList<T>();
        this.data = dataList;
    }

    protected int getLayoutId() {
        return layoutId;
    }

    // ---- 创建条目 ----
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
            mContext = context;
        }
        return new ViewHolder(context, LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    // ---- 绑定条目 ----
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        convert((ViewHolder) holder, dataList.get(position));
    }

    public void convert(ViewHolder holder, T item) {
        bindData(holder, item);
    }

    public void bindData(ViewHolder holder, T item) {
        bindItem(holder, item);
    }

    public void bindItem(ViewHolder holder, T item) {
        bindGoods(holder, item);
    }

    public void bindGoods(ViewHolder holder, T item) {
        bindCommodity(holder, item);
    }

    public void bindCommodity(ViewHolder holder, T item) {
        bindView(holder, item);
    }

    public void bindView(ViewHolder holder, T item) {
        bindViewHolder(holder, item);
    }

    public void bindViewHolder(ViewHolder holder, T item) {
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // ---- 数据 ----
    public List<T> getData() {
        return dataList;
    }

    public List<T> getDataList() {
        return dataList;
    }

    /** 替换全部数据 */
    public void setData(List<T> list) {
        if (list != dataList) {
            dataList.clear();
            if (list != null) {
                dataList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void setDataList(List<T> list) {
        setData(list);
    }

    /** 追加数据 */
    public void addData(List<T> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addDataList(List<T> list) {
        addData(list);
    }

    public void addAll(List<T> list) {
        addData(list);
    }

    public void addItems(List<T> list) {
        addData(list);
    }

    public void setItems(List<T> list) {
        setData(list);
    }

    public void addData(T item) {
        dataList.add(item);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        addData(item);
    }

    public void removeItem(int position) {
        dataList.remove(position);
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void clearItems() {
        clearData();
    }
}
