package com.melnenor.app.widget.menuGroupView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 图标菜单：每行 count 个的宫格
 */
public class MenuGroupView extends RecyclerView {
    public interface MenuGroupViewListener {
        void onItemClick(int position, MenuGroupBean menuGroupBean);
    }

    public MenuGroupView(Context context) {
        this(context, null);
    }

    public MenuGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public void setMenuData(List<MenuGroupBean> list, MenuGroupViewListener listener, int count) {
        setMenuData(list, listener, count, 1, 0);
    }

    /**
     * @param iconSize   2 大图标，1 普通
     * @param marginType 0 无，1 上边距，2 下边距，3 上下边距
     */
    public void setMenuData(List<MenuGroupBean> list, MenuGroupViewListener listener, int count, int iconSize, int marginType) {
        MenuGroupAdapter.applyMargin(this, marginType);
        bind(list, 0, listener, count, iconSize == 2 ? 48 : 40);
    }

    void bind(List<MenuGroupBean> list, int offset, MenuGroupViewListener listener, int count, int iconDp) {
        setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, count)));
        setAdapter(new MenuGroupAdapter(list, offset, listener, iconDp, false, 0));
    }
}
