/*
 * Shows each MenuGroupBean as a grid cell with an icon and a name, inflated from
 * item_grid_order_main; OrderCustomView builds the bean list for it and handles the clicks.
 */
package com.melnenor.app.widget.orderCustomView;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.melnenor.app.R;
import com.melnenor.app.widget.menuGroupView.MenuGroupBean;

import java.util.List;

public class OrderCustomListAdapter extends BaseQuickAdapter<MenuGroupBean, BaseViewHolder> {

    public OrderCustomListAdapter(@Nullable List<MenuGroupBean> data) {
        super(R.layout.item_grid_order_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuGroupBean item) {
        // The local drawable id is applied first. An id of 0 means the bean has no bundled icon,
        // so the same ImageView is then filled from the remote image URL instead.
        helper.setImageResource(R.id.i_menu_icon, item.getIconId());

        if (item.getIconId() == 0) {
            ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.i_menu_icon), item.getImageUrl());
        }

        helper.setText(R.id.i_menu_name, item.getName());

    }
}
