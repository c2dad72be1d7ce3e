package com.melnenor.app.ui.withdraw;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenor.app.R;

import java.util.List;

/**
 * 提现金额选项，-1 为自定义金额；选中项高亮
 */
public class WithDrawMoneyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private int selectedPosition = -1;

    public WithDrawMoneyAdapter(List<Integer> data) {
        super(R.layout.item_withdraw_money, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        boolean selected = mData.indexOf(item) == selectedPosition;
        helper.setText(R.id.tv_withdraw_money, item == -1 ? "自定义" : item + "元");
        helper.setTextColor(R.id.tv_withdraw_money, selected ? Color.parseColor("#F15252") : Color.parseColor("#333333"));
        helper.getView(R.id.tv_withdraw_money).setBackgroundColor(selected ? Color.parseColor("#FFF0F0") : Color.parseColor("#F5F5F5"));
    }
}
