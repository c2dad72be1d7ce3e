package com.melnenor.app.widget.menuGroupView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.image.ImageLoader;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;

import java.util.ArrayList;
import java.util.List;

/** 图标菜单的格子：图标、名称、副标题；没有监听时按菜单项的路由跳转 */
class MenuGroupAdapter extends RecyclerView.Adapter<MenuGroupAdapter.Holder> {
    private final List<MenuGroupBean> items;
    private final int offset;
    private final MenuGroupView.MenuGroupViewListener listener;
    private final int iconDp;
    private final boolean hasSubName;
    private final int cellWidth;

    MenuGroupAdapter(List<MenuGroupBean> items, int offset, MenuGroupView.MenuGroupViewListener listener,
                     int iconDp, boolean hasSubName, int cellWidth) {
        this.items = items == null ? new ArrayList<>() : items;
        this.offset = offset;
        this.listener = listener;
        this.iconDp = iconDp;
        this.hasSubName = hasSubName;
        this.cellWidth = cellWidth;
    }

    /** marginType：0 无，1 上，2 下，3 上下都有 */
    static void applyMargin(View view, int marginType) {
        int pad = (int) (10 * view.getResources().getDisplayMetrics().density);
        view.setPadding(0, (marginType & 1) != 0 ? pad : 0, 0, (marginType & 2) != 0 ? pad : 0);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_group_cell, parent, false);
        if (cellWidth > 0) {
            view.getLayoutParams().width = cellWidth;
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MenuGroupBean bean = items.get(position);
        Context context = holder.itemView.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) ((bean.getIconWidth() > 0 ? bean.getIconWidth() : iconDp) * density);
        ViewGroup.LayoutParams params = holder.icon.getLayoutParams();
        params.width = size;
        params.height = size;
        holder.icon.setLayoutParams(params);
        if (bean.getIconId() != 0) {
            holder.icon.setImageResource(bean.getIconId());
        } else {
            ImageLoader.loadImage(context, holder.icon, bean.getImageUrl());
        }
        holder.name.setText(bean.getName());
        if (hasSubName) {
            holder.subName.setVisibility(TextUtils.isEmpty(bean.getSubName()) ? View.INVISIBLE : View.VISIBLE);
            holder.subName.setText(bean.getSubName());
        } else {
            holder.subName.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(offset + position, bean);
            } else {
                PageManager.openRoute(context, new RouteInfoBean(bean.getType(), bean.getPage(), bean.getExtData(),
                        bean.getPageName(), bean.getExtArray()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView subName;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_menu_group_icon);
            name = view.findViewById(R.id.tv_menu_group_name);
            subName = view.findViewById(R.id.tv_menu_group_sub_name);
        }
    }
}
