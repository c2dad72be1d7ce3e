/*
 * Renders a row of category tags in which the tag at the selected position is drawn with red text
 * on a pale pink background and every other tag in grey on light grey.
 */
package com.melnenor.app.ui.homePage.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RoundGradientTextView2;
import com.melnenor.app.R;
import com.melnenor.app.entity.classify.CommodityClassifyEntity;

import java.util.List;

public class CrazyTagListAdapter extends BaseQuickAdapter<CommodityClassifyEntity.BigCommodityInfo, BaseViewHolder> {
    /**
     * Starts at 0, so the first tag is highlighted before any selection is made.
     */
    private int selectedIndex;

    public CrazyTagListAdapter(@Nullable List<CommodityClassifyEntity.BigCommodityInfo> data) {
        super(R.layout.item_grid_crazy_tag, data);
        selectedIndex = 0;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // Redraws every row, because both the previously selected row and the newly selected row
        // must change style.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommodityClassifyEntity.BigCommodityInfo item) {
        RoundGradientTextView2 tvTitle = (RoundGradientTextView2) helper.getView(R.id.tv_title);
        tvTitle.setText(StringUtils.safeText(item.getTitle()));
        // The stored index is compared with the adapter position, which includes any header views.
        if (selectedIndex == helper.getAdapterPosition()) {
            tvTitle.setTextColor(ColorUtils.parseColor("#FFF15252"));
            tvTitle.setGradientColor(ColorUtils.parseColor("#FFFFEFEF"));
        } else {
            tvTitle.setTextColor(ColorUtils.parseColor("#FF666666"));
            tvTitle.setGradientColor(ColorUtils.parseColor("#FFF8F8F8"));
        }
    }
}
