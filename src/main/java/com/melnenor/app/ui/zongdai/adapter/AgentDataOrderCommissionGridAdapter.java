/*
 * Draws one grid cell for an order or commission metric: its title, its number and a rate-change
 * label. The status decides the arrow and the colour of that label. setShowRate decides whether
 * the whole rate block is visible.
 */
package com.melnenor.app.ui.zongdai.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentDataOrderCommissionBean;

import java.util.List;

public class AgentDataOrderCommissionGridAdapter extends BaseQuickAdapter<AgentDataOrderCommissionBean, BaseViewHolder> {

    /**
     * This defaults to false, so the rate block stays hidden until setShowRate(true). convert
     * reads it only when a cell is bound.
     */
    private boolean showRate;

    public AgentDataOrderCommissionGridAdapter(@Nullable List<AgentDataOrderCommissionBean> data) {
        super(R.layout.item_grid_agent_data_order_commission, data);
    }

    public void setShowRate(boolean showRate) {
        this.showRate = showRate;
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentDataOrderCommissionBean item) {
        helper.setText(R.id.tv_name, StringUtils.safeString(item.getTitle()));
        helper.setText(R.id.tv_num, StringUtils.safeString(item.getNum()));
        // Status 1 gives an up arrow in red, and any other status gives a down arrow in green. For
        // example, rate 12.5 with status 1 shows "↑ 12.5%", and with status 0 shows "↓12.5%"
        // without the space.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_rate, "↑ " + (item.getRate() + "%"));
            helper.setTextColor(R.id.tv_rate, ColorUtils.parseColor("#FFF15252"));
        } else {
            helper.setText(R.id.tv_rate,"↓" + (item.getRate() + "%"));
            helper.setTextColor(R.id.tv_rate, ColorUtils.parseColor("#FF35AF43"));
        }
        helper.getView(R.id.ll_rate).setVisibility(showRate ? View.VISIBLE : View.GONE);
    }
}
