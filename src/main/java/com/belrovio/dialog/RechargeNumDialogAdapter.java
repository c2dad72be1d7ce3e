package com.belrovio.dialog;

import android.graphics.Color;
import android.view.View;

import com.belrovio.R;
import com.belrovio.entity.RechargeSmsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 短信充值数量：套餐项，最后一项是自定义数量输入
 */
public class RechargeNumDialogAdapter extends BaseQuickAdapter<RechargeSmsModel.PackgeBean, BaseViewHolder> {

    private int selectedPosition;

    public RechargeNumDialogAdapter(List<RechargeSmsModel.PackgeBean> data) {
        super(R.layout.h6_item_recharge_num, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeSmsModel.PackgeBean item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        boolean custom = position == getData().size() - 1;
        helper.setGone(R.id.h6_recharge_package, !custom);
        helper.setGone(R.id.et_custom, custom);
        // 自定义数量项选中后才接收输入，未选中时点击交给整项（SmsRechargeDialog 的选中逻辑）
        helper.getView(R.id.et_custom).setEnabled(position == selectedPosition);
        helper.setText(R.id.h6_recharge_count, (item.getNum() == null ? "" : item.getNum()) + "条");
        helper.setText(R.id.h6_recharge_price, "￥" + (item.getValue() == null ? "" : item.getValue()));
        View itemView = helper.itemView;
        itemView.setBackgroundColor(position == selectedPosition ? Color.parseColor("#FFF1EC") : Color.parseColor("#F5F5F5"));
    }
}
