package com.melnenor.app.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenor.app.R;

import java.util.List;

/**
 * Inflates item_tittle once for each entry in the given list and binds nothing, so every row shows
 * the layout unchanged whatever its item.
 */
public class EmptyAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public EmptyAdapter(@Nullable List<Object> data) {
        super(R.layout.item_tittle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
