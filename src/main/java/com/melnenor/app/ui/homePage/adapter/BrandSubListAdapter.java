/*
 * Shows each brand of a BandInfoEntity list as an item_grid_brand_sub_list cell holding a logo and
 * a brand name.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.BandInfoEntity;

import java.util.List;

public class BrandSubListAdapter extends BaseQuickAdapter<BandInfoEntity.ListBean, BaseViewHolder> {

    public BrandSubListAdapter(@Nullable List<BandInfoEntity.ListBean> data) {
        super(R.layout.item_grid_brand_sub_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BandInfoEntity.ListBean listBean) {
        ImageView imageView = helper.getView(R.id.iv_logo);
        // A missing logo URL or brand name becomes an empty string, so null is never passed to the
        // loader or the text view.
        ImageLoader.loadImage(mContext, imageView, StringUtils.nullToEmpty(listBean.getInside_logo()));
        helper.setText(R.id.tv_title, StringUtils.nullToEmpty(listBean.getFq_brand_name()));
    }
}
