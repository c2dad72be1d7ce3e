/*
 * Binds tag items as an icon, loaded from the item's image URL, plus a name. The name of the row
 * whose adapter position equals selectedPosition is coloured differently from the others.
 */
package com.melnenor.app.ui.douyin.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.melnenor.app.R;
import com.melnenor.app.entity.DouQuanTagBean;

@Deprecated
public class DouQuanTagListAdapter extends BaseQuickAdapter<DouQuanTagBean.ListBean, BaseViewHolder> {

    private int selectedPosition;

    protected DouQuanTagListAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DouQuanTagBean.ListBean item) {
        ImageLoader.loadImage(mContext, holder.getView(R.id.iv_dou_logo), item.getImage());
        holder.setText(R.id.tv_dou_title, item.getName());
        // Both colours share the same RGB. The selected row uses alpha ff, which is opaque; other
        // rows use alpha 80, which is roughly half transparent.
        if (holder.getAdapterPosition() == selectedPosition) {
            holder.setTextColor(R.id.tv_dou_title, Color.parseColor("#ffE4E4E4"));
        } else {
            holder.setTextColor(R.id.tv_dou_title, Color.parseColor("#80E4E4E4"));
        }
    }
}
