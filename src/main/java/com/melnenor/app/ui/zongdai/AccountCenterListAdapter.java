package com.melnenor.app.ui.zongdai;

import androidx.annotation.Nullable;

import com.belrovio.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.OwnAllianceCenterEntity;

import java.util.List;

/**
 * 结算中心列表：pageType 0 自营联盟（需支付），1 官方联盟（可提现）
 */
public class AccountCenterListAdapter extends BaseQuickAdapter<OwnAllianceCenterEntity.ListBean, BaseViewHolder> {
    public AccountCenterListAdapter(int pageType, @Nullable List<OwnAllianceCenterEntity.ListBean> data) {
        super(R.layout.item_list_account_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnAllianceCenterEntity.ListBean item) {
        helper.setText(R.id.tv_account_title, StringUtils.safeString(item.getTitle()));
        helper.setText(R.id.tv_account_time, StringUtils.safeString(item.getTime()));
        helper.setText(R.id.tv_account_money, "￥" + StringUtils.safeString(item.getMoney()));
    }
}
