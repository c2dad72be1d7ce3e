package com.melnenor.app.widget.menuGroupView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 分页的图标菜单：每页两行，每行 5 个，左右翻页
 */
public class MenuGroupPageView extends RecyclerView {
    private static final int COLUMNS = 5;
    private static final int PAGE_SIZE = COLUMNS * 2;

    public MenuGroupPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setData(final List<MenuGroupBean> list, final MenuGroupView.MenuGroupViewListener listener) {
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                MenuGroupView page = new MenuGroupView(parent.getContext());
                page.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                int from = position * PAGE_SIZE;
                List<MenuGroupBean> page = list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
                ((MenuGroupView) holder.itemView).bind(page, from, listener, COLUMNS, 40);
            }

            @Override
            public int getItemCount() {
                return list == null ? 0 : (list.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            }
        });
    }
}
