/*
 * Shows address entries as tabs, one of which is selected at a time. The selected tab is tinted
 * red and shows its view_line. Every other tab is grey with view_line hidden. setSelectedPosition
 * moves the selection and rebinds all items so the old and new tabs both update.
 */
package com.melnenor.app.ui.liveOrder.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ColorUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.AddressEntity;

import java.util.List;

public class SelectAddressTabAdapter extends BaseQuickAdapter<AddressEntity.ListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = 0;

    public SelectAddressTabAdapter(@Nullable List<AddressEntity.ListBean> data) {
        super(R.layout.item_list_select_tab, data);
    }

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        // A full refresh is used because both the previously selected row and the newly selected
        // row must be rebound.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity.ListBean item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getName());

        // Both branches set colour and line visibility, so a recycled row never keeps the look
        // from its previous position.
        if (selectedPosition == helper.getAdapterPosition()) {
            textView.setTextColor(ColorUtils.parseColor("#FFF15252"));
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(ColorUtils.parseColor("#FF333333"));
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        }
    }
}
