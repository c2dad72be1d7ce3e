package com.melnenor.app.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.EarningTypeEntity;
import com.melnenor.app.R;

/**
 * Fills tv_spinner_income with each earning type's description. The protected constructor passes
 * no data list and no layout id.
 */
public class EarningAdapter extends BaseQuickAdapter<EarningTypeEntity, BaseViewHolder> {
    protected EarningAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningTypeEntity item) {
        helper.setText(R.id.tv_spinner_income, item.getDes());
    }
}
