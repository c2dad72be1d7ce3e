/*
 * Binds one entry of a custom-eye grid page, loading its full image URL into the icon and its name
 * into the title, with safeText applied to both values.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.SlideEyeEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;

import java.util.List;

public class CustomEyeItemGridAdapter extends BaseQuickAdapter<SlideEyeEntity.ListBean.ExtendsBean, BaseViewHolder> {
    public CustomEyeItemGridAdapter(@Nullable List<SlideEyeEntity.ListBean.ExtendsBean> data) {
        super(R.layout.item_grid_custom_eye, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SlideEyeEntity.ListBean.ExtendsBean item) {
        ImageView imageView = helper.getView(R.id.ic_icon);
        TextView textView = helper.getView(R.id.tv_title);
        // Uses plain loadImage, with no rounding or placeholder resource, unlike the product
        // adapters in this package.
        ImageLoader.loadImage(mContext, imageView, StringUtils.safeText(item.getImage_full()));
        textView.setText(StringUtils.safeText(item.getName()));
    }
}
