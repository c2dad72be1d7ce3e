/*
 * Renders the round tabs of the limited-time section, each showing a formatted time and a status
 * text. The tab at selectedIndex is drawn red and bold at text size 15 with a red state pill; the
 * other tabs are grey and regular at size 14 with a white pill. setSelectedIndex redraws every
 * tab, and getSelectedItem returns the data entry at that index.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.DateUtils;
import com.belrovio.widget.RoundGradientTextView2;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.DDQEntity;

import java.util.List;

public class HomeLimitTimeTabListAdapter extends BaseQuickAdapter<DDQEntity.RoundsListBean, BaseViewHolder> {
    /**
     * Defaults to 0, the first tab, until setSelectedIndex is called.
     */
    private int selectedIndex;

    public HomeLimitTimeTabListAdapter(@Nullable List<DDQEntity.RoundsListBean> data) {
        super(R.layout.item_layout_home_limit_time_tab, data);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public DDQEntity.RoundsListBean getSelectedItem() {
        // The index must lie within the data list, otherwise List.get throws
        // IndexOutOfBoundsException.
        return getData().get(selectedIndex);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DDQEntity.RoundsListBean item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        RoundGradientTextView2 tv_state = helper.getView(R.id.tv_state);
        // Both branches set every style property, so a recycled tab never keeps the look of the
        // other state.
        if (selectedIndex == helper.getAdapterPosition()) {
            tv_time.setTextColor(ColorUtils.parseColor("#FFF15252"));
            tv_time.getPaint().setFakeBoldText(true);
            tv_time.setTextSize(15);
            tv_state.setGradientColor(ColorUtils.parseColor("#F15252"));
            tv_state.setTextColor(ColorUtils.parseColor("#ffffff"));
        } else {
            tv_time.setTextColor(ColorUtils.parseColor("#FF666666"));
            tv_time.getPaint().setFakeBoldText(false);
            tv_time.setTextSize(14);
            tv_state.setGradientColor(ColorUtils.parseColor("#ffffff"));
            tv_state.setTextColor(ColorUtils.parseColor("#999999"));
        }

        tv_time.setText(DateUtils.formatTime(item.getDdqTime()));
        tv_state.setText(CommonUtils.getStatusText(item.getStatus()));
    }
}
