/*
 * Renders each AgentCommonBean as one item_list_accounting_count row, showing its money and its
 * title.
 */
package com.melnenor.app.ui.zongdai;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentCommonBean;

import java.util.List;

public class AgentAccountingCenterCountAdapter extends BaseQuickAdapter<AgentCommonBean, BaseViewHolder> {

    public AgentAccountingCenterCountAdapter(@Nullable List<AgentCommonBean> data) {
        super(R.layout.item_list_accounting_count, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentCommonBean item) {

        // Money is concatenated unformatted after the yuan sign, e.g. 12.5 shows "￥12.5", and the
        // title passes through StringUtils.safeString.
        helper.setText(R.id.tv_money, "￥" + item.getMoney());
        helper.setText(R.id.tv_total_money, StringUtils.safeString(item.getTitle()));
    }
}
