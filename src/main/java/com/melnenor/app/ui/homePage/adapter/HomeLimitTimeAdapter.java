/*
 * Binds a limited-time goods cell with a rounded picture (corner value 6), a title and the final
 * price.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.DDQEntity;

import java.util.List;

public class HomeLimitTimeAdapter extends BaseQuickAdapter<DDQEntity.GoodsListBean, BaseViewHolder> {
    public HomeLimitTimeAdapter(@Nullable List<DDQEntity.GoodsListBean> data) {
        super(R.layout.item_grid_home_limit_time, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DDQEntity.GoodsListBean item) {
        ImageLoader.loadRoundImage(mContext,
                (ImageView) helper.getView(R.id.iv_goods_img), StringUtils.safeText(item.getImage()), 6, R.drawable.ic_pic_default);
        String sub_title = item.getSub_title();
        // A non-empty sub title is shown in place of the full title, and safeText is applied to
        // whichever is chosen.
        helper.setText(R.id.tv_goods_title, StringUtils.safeText(TextUtils.isEmpty(sub_title) ? item.getTitle() : sub_title));
        // The final price is shown as given, with no currency sign or formatting added here.
        helper.setText(R.id.tv_price, StringUtils.safeText(item.getFinal_price()));
        ImageView ivLogoVideo = helper.getView(R.id.iv_logo_video);
        // The video logo is hidden on every bind, whatever the item holds.
        ivLogoVideo.setVisibility(View.GONE);
    }
}
