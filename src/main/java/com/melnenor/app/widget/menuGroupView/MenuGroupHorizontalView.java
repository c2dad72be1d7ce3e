package com.melnenor.app.widget.menuGroupView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 横向滑动的图标菜单：rowNum 行，一屏 5 列，菜单项按列排列
 */
public class MenuGroupHorizontalView extends RecyclerView {
    public MenuGroupHorizontalView(Context context) {
        this(context, null);
    }

    public MenuGroupHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    /**
     * @param marginType     0 无，1 上边距，2 下边距，3 上下边距
     * @param iconSizeSwitch 1 大图标，其它普通
     */
    public void setMenuData(List<MenuGroupBean> list, boolean hasSubName, int rowNum, int marginType, int iconSizeSwitch,
                            MenuGroupView.MenuGroupViewListener listener) {
        MenuGroupAdapter.applyMargin(this, marginType);
        setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, rowNum), HORIZONTAL, false));
        int cellWidth = getResources().getDisplayMetrics().widthPixels / 5;
        setAdapter(new MenuGroupAdapter(list, 0, listener, iconSizeSwitch == 1 ? 48 : 40, hasSubName, cellWidth));
    }
}
