/*
 * Renders the shop list as two row kinds keyed by item type. Type 0 uses the title layout and
 * shows the entity's content as a letter heading; type 1 uses the detail layout with a logo loaded
 * from show_logo plus the shop name and subtitle. convert picks its branch from the same item type
 * used to register the layouts, so views and data stay matched.
 */
package com.melnenor.app.ui.slide;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.ShopRebaseEntity;

import java.util.List;

/**
 * 侧边栏adapter
 */

public class SlideBarAdapter extends BaseMultiItemQuickAdapter<ShopRebaseEntity, BaseViewHolder> {

    public SlideBarAdapter(@Nullable List<ShopRebaseEntity> data) {
        super(data);
        addItemType(0, R.layout.item_shop_rebase_title);
        addItemType(1, R.layout.item_shop_rebase_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopRebaseEntity item) {
        if (item.getItemType() == 0) {
            helper.setText(R.id.tv_title, item.getContent());
        } else {
            ImageView ivLogo  = (ImageView) helper.getView(R.id.iv_logo);
            ImageLoader.loadImage( mContext, ivLogo, item.getShow_logo(),0);
            helper.setText(R.id.tv_title, StringUtils.safeString(item.getShow_name()));
            helper.setText(R.id.tv_subtitle, StringUtils.safeString(item.getSub_name()));
        }
    }
}
