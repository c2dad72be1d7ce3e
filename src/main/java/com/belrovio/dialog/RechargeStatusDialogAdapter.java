package com.belrovio.dialog;

import android.widget.CheckBox;

import com.belrovio.R;
import com.belrovio.entity.RechargeStatusBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 充值支付方式
 */
public class RechargeStatusDialogAdapter extends BaseQuickAdapter<RechargeStatusBean, BaseViewHolder> {

    private int selectedPosition;

    public RechargeStatusDialogAdapter(List<RechargeStatusBean> data) {
        super(R.layout.h6_item_recharge_status, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeStatusBean item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.setImageResource(R.id.h6_pay_icon, item.getIcon());
        helper.setText(R.id.h6_pay_name, item.getName());
        CheckBox check = helper.getView(R.id.h6_pay_check);
        check.setChecked(position == selectedPosition);
    }
}
