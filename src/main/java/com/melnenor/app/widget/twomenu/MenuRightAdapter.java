/*
 * Right-hand pane of a two-level menu that mixes two row layouts chosen by SortItem.getItemType().
 * Type 0 is a large category heading showing only a name. Type 1 is a small category cell showing
 * a name and an image.
 */
package com.melnenor.app.widget.twomenu;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.directoryListView.bean.SortItem;
import com.melnenor.app.R;

import java.util.List;

public class MenuRightAdapter extends BaseMultiItemQuickAdapter<SortItem, BaseViewHolder> {

    public MenuRightAdapter(@Nullable List<SortItem> data) {
        super(data);
        // The type codes registered here must match the values SortItem reports, because convert
        // switches on the same 0 and 1.
        addItemType(0, R.layout.recyclerview_item_right_big_sort);
        addItemType(1, R.layout.recyclerview_item_right_small_sort);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, SortItem sortItem) {
        // An item type other than 0 or 1 gets no binding here, so its views keep whatever the
        // layout or a recycled holder held.
        switch (sortItem.getItemType()) {
            case 0:
                // 大类目
                viewHolder.setText(R.id.tv_title, StringUtils.nullToEmpty(sortItem.name));
                break;
            case 1:
                // 小类目
                viewHolder.setText(R.id.tv_small, StringUtils.nullToEmpty(sortItem.name));
                ImageView iv = viewHolder.getView(R.id.pic_small);
                // A null image URL is turned into an empty string before loading.
                ImageLoader.loadImage(mContext, iv, StringUtils.nullToEmpty(sortItem.imageUrl), 0);
                break;
        }
    }
}
