/*
 * Left-hand category list of a two-level menu that highlights exactly one row. The selection is
 * held as an index starting at 0, so the first row is highlighted until setSelectedPosition moves
 * it.
 */
package com.melnenor.app.widget.twomenu;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.directoryListView.bean.SortBean;
import com.melnenor.app.R;

import java.util.List;

public class MenuLeftAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {
    private int selectedPosition = 0;

    public MenuLeftAdapter(@Nullable List<SortBean> data) {
        super(R.layout.recyclerview_item_search_sort_left, data);
    }

    /**
     * Every row is rebound after the change, so the old row loses its highlight and the new row
     * gains it in the same pass.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, SortBean sortBean) {
        RelativeLayout rl_root = viewHolder.getView(R.id.rl_root);
        View view_line = viewHolder.getView(R.id.view_line);
        viewHolder.setText(R.id.tv_left, StringUtils.nullToEmpty(sortBean.name));
        // Both branches set the background and the line because rows are recycled; without the
        // else branch, a reused view could keep a stale highlight. The selected row gets a white
        // background with the indicator line shown, and every other row gets a transparent
        // background with the line hidden.
        if (selectedPosition == viewHolder.getAdapterPosition()) {
            rl_root.setBackgroundColor(Color.parseColor("#ffffff"));
            view_line.setVisibility(View.VISIBLE);
        } else {
            rl_root.setBackgroundColor(Color.parseColor("#00000000"));
            view_line.setVisibility(View.GONE);
        }
    }
}
