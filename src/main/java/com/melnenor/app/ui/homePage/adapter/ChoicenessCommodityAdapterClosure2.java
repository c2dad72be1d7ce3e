package com.melnenor.app.ui.homePage.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melnenor.app.ui.viewType.base.ItemHolderFactory;

 class ChoicenessCommodityAdapterClosure2 extends GridLayoutManager.SpanSizeLookup {
    ChoicenessCommodityAdapter adapter;

    ChoicenessCommodityAdapterClosure2(ChoicenessCommodityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {

        return ItemHolderFactory.viewTypeOf(adapter.getItemViewType(position));
    }
}
