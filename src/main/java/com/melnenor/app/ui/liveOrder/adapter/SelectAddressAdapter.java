/*
 * Lists address entries in item_list_address and shows only each entry's name in tv_title.
 */
package com.melnenor.app.ui.liveOrder.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.AddressEntity;

import java.util.List;

public class SelectAddressAdapter extends BaseQuickAdapter<AddressEntity.ListBean, BaseViewHolder> {

    public SelectAddressAdapter(@Nullable List<AddressEntity.ListBean> data) {
        super(R.layout.item_list_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity.ListBean item) {
        helper.setText(R.id.tv_title,item.getName());

    }
}
