/*
 * Fills each row of item_list_agent_order_count with a bean's title and its money amount after a
 * "￥" prefix.
 */
package com.melnenor.app.ui.zongdai;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentCommonBean;

import java.util.List;

public class AgentOrderCountAdapter extends BaseQuickAdapter<AgentCommonBean, BaseViewHolder> {

    public AgentOrderCountAdapter(@Nullable List<AgentCommonBean> data) {
        super(R.layout.item_list_agent_order_count, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AgentCommonBean item) {
        holder.setText(R.id.tv_title, StringUtils.nonNull(item.getTitle()));
        // The amount is joined without any formatting, so it shows exactly as getMoney() converts
        // to text.
        holder.setText(R.id.tv_money, "￥" + item.getMoney());
    }
}
