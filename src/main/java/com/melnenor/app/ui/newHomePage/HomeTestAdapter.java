/*
 * Adapter over plain Object items that passes null to the BaseQuickAdapter constructor and whose
 * convert leaves each holder as inflated.
 */
package com.melnenor.app.ui.newHomePage;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeTestAdapter extends BaseQuickAdapter<Object,BaseViewHolder> {

    protected HomeTestAdapter() {
        super(null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {

    }
}
