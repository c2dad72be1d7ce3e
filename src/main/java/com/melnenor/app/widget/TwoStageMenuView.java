package com.melnenor.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belrovio.widget.directoryListView.DirectoryListView;
import com.belrovio.widget.directoryListView.bean.SortBean;
import com.belrovio.widget.directoryListView.bean.SortItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类：左侧一级分类、右侧二级分类的两级菜单
 */
public class TwoStageMenuView extends DirectoryListView {
    private List<SortBean> groups = new ArrayList<>();
    private List<SortItem> items = new ArrayList<>();
    private OnRightItemListener listener;

    public TwoStageMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<SortBean> groups, List<SortItem> items) {
        this.groups = groups;
        this.items = items;
        setData(groups, items, listener);
    }

    public void setOnRightItemListener(OnRightItemListener listener) {
        this.listener = listener;
        setData(groups, items, listener);
    }
}
