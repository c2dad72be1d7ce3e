/*
 * Binds each MenuGroupBean to one menu cell, with the grid or list item layout picked once in the
 * constructor from gridStyle. convert sets the icon from a drawable id and loads the image URL
 * instead when that id is 0. It can resize the icon to a square from a dp width, then sets the
 * name. In grid style it also shows the sub name, but only when that text is non-empty.
 */
package com.melnenor.app.widget.mineCustomView;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.CommonUtils;
import com.melnenor.app.R;
import com.melnenor.app.widget.menuGroupView.MenuGroupBean;

import java.util.List;

public class MineCustomListAdapter extends BaseQuickAdapter<MenuGroupBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime because it must match the item layout chosen in the
     * constructor; the grid layout is the one that holds the sub-name view convert reads.
     */
    private boolean gridStyle;
    public MineCustomListAdapter(boolean gridStyle, @Nullable List<MenuGroupBean> data) {
        super(gridStyle ? R.layout.item_grid_mine_menu : R.layout.item_list_mine_menu, data);
        this.gridStyle = gridStyle;
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuGroupBean item) {
        helper.setImageResource(R.id.i_menu_icon, item.getIconId());
        ImageView i_menu_icon = helper.getView(R.id.i_menu_icon);
        if (gridStyle) {
            TextView i_menu_sub_name = helper.getView(R.id.i_menu_sub_name);
            String i_menu_sub_name_text =  item.getSubName();
            if (TextUtils.isEmpty(i_menu_sub_name_text)) {
                i_menu_sub_name.setVisibility(View.GONE);
            } else {
                i_menu_sub_name.setVisibility(View.VISIBLE);
                i_menu_sub_name.setText(i_menu_sub_name_text);
            }
        }
        //如果没有设定图片id，则进行网络加载
        if (item.getIconId() == 0) {
            ImageLoader.loadImage(mContext, i_menu_icon, item.getImageUrl());
        }

        // An icon width of 0 keeps the size from the item layout; any other value is in dp and
        // becomes a square, e.g. 24 means 24dp by 24dp after dp2px. The cast needs the icon's
        // parent to be a LinearLayout.
        if (item.getIconWidth() != 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) i_menu_icon.getLayoutParams();
            layoutParams.width = CommonUtils.dp2px(mContext,item.getIconWidth());
            layoutParams.height = layoutParams.width;
            i_menu_icon.setLayoutParams(layoutParams);
        }
        helper.setText(R.id.i_menu_name, item.getName());

        View view_line = helper.getView(R.id.view_line);
        if (gridStyle) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                view_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
        }
    }
}
