/*
 * Gives full-span rows two grid spans and every other row one, reading the adapter's viewType on
 * each call so a change applies at the next layout pass.
 */
package com.melnenor.app.ui.homePage.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

class PddShopSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    PddShopCommodityAdapter adapter;

    PddShopSpanSizeLookup(PddShopCommodityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.viewType == PddShopCommodityAdapter.TYPE_FULL_SPAN) {
            return 2;
        }
        return 1;
    }
}
