/*
 * Binds each balance-detail entry into an item_balance_detail row showing its message, time and
 * price. The price is drawn in a red color when its text holds a plus sign and in a dark gray
 * otherwise, using the Context kept from the constructor to resolve the color resource.
 */
package com.melnenor.app.ui.mine.adapter;

import android.content.Context;
import android.content.res.Resources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.BalanceListEntity;

import java.util.List;

/**
 * des 余额明细
 */
public class BalanceDetailsListAdapter extends BaseQuickAdapter<BalanceListEntity.BalanceItemEntity, BaseViewHolder> {

    private Context context;

    public BalanceDetailsListAdapter(Context context, List<BalanceListEntity.BalanceItemEntity> data) {
        super(R.layout.item_balance_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceListEntity.BalanceItemEntity item) {
        helper.setText(R.id.tv_detail_title, StringUtils.safeString(item.getMsg()));
        helper.setText(R.id.tv_detail_time, StringUtils.safeString(item.getCreatetime()));
        helper.setText(R.id.tv_detail_balance, StringUtils.safeString(item.getPrice()));
        Resources resources;
        int colorRes;
        // The sign test works on the displayed price text. For example, "+12.50" contains "+" and
        // gets font_red, while "-3.00" does not and gets font_gray444.
        if (StringUtils.safeString(item.getPrice()).contains("+")) {
            resources = context.getResources();
            colorRes = R.color.font_red;
        } else {
            resources = context.getResources();
            colorRes = R.color.font_gray444;
        }
        // Both branches take resources from the same context, so only the color id chosen above
        // changes between incoming and outgoing rows.
        helper.setTextColor(R.id.tv_detail_balance, resources.getColor(colorRes));
    }
}
