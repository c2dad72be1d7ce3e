/*
 * Adapts SMS balance rows to item_list_sms_balance cells, filling the title, creation time and
 * balance labels; the data list may be null, as its annotation allows.
 */
package com.melnenor.app.ui.wake;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.SmsBalanceDetailEntity;

import java.util.List;

public class SmsBalanceListAdapter extends BaseQuickAdapter<SmsBalanceDetailEntity.RowsBean, BaseViewHolder> {


    public SmsBalanceListAdapter(@Nullable List<SmsBalanceDetailEntity.RowsBean> data) {
        super(R.layout.item_list_sms_balance, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SmsBalanceDetailEntity.RowsBean item) {
        // Each field goes through nullToEmpty, so a row missing its title, time or balance shows
        // an empty label for it.
        helper.setText(R.id.tv_title, StringUtils.nullToEmpty(item.getTitle()));
        helper.setText(R.id.tv_time, StringUtils.nullToEmpty(item.getCreatetime()));
        helper.setText(R.id.tv_des, StringUtils.nullToEmpty(item.getBalance()));
    }
}
