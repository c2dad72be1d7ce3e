/*
 * Supplies GridLayoutManager with column widths for ChoicenessCommodityAdapter. Each position
 * spans ItemHolderFactory.viewTypeOf of that position's view type.
 */
package com.melnenor.app.ui.homePage.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melnenor.app.ui.viewType.base.ItemHolderFactory;

 class ChoicenessSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    ChoicenessCommodityAdapter adapter;

    ChoicenessSpanSizeLookup(ChoicenessCommodityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {

        return ItemHolderFactory.viewTypeOf(adapter.getItemViewType(position));
    }
}
