/*
 * Binds each commission entry to one grid cell. The cell shows the entry's money string and its
 * name in two text views, and null fields show as empty text rather than the word null.
 */
package com.melnenor.app.ui.zongdai;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.PersonEarningsEntity;

import java.util.List;

public class GeneralAgentWithDrawAdapter extends BaseQuickAdapter<PersonEarningsEntity.CommissionInfo, BaseViewHolder> {

    public GeneralAgentWithDrawAdapter(@Nullable List<PersonEarningsEntity.CommissionInfo> data) {
        // Every cell inflates the same grid item layout, and the data list may be null, as the
        // annotation allows.
        super(R.layout.item_grid_general_agent_with_draw, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonEarningsEntity.CommissionInfo item) {
        helper.setText(R.id.tv_money, StringUtils.nullToEmpty(item.getMoney()));
        helper.setText(R.id.tv_title, StringUtils.nullToEmpty(item.getName()));
    }
}
