/*
 * Binds a time-limited ad item into a small grid cell that shows only its rounded picture and its
 * final price; the price is formatted by BigDecimalMoneyUtils.formatPrice before safeText is
 * applied to the result.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.BigDecimalMoneyUtils;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.AdListEntity;

import java.util.List;

public class HeadTimeLimitGridAdapter extends BaseQuickAdapter<AdListEntity.ListBean, BaseViewHolder> {
    public HeadTimeLimitGridAdapter(@Nullable List<AdListEntity.ListBean> data) {
        super(R.layout.item_head_time_limit_grid, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AdListEntity.ListBean item) {
        // The image URL is passed as it is, without the resizing that CrazyBuyHeadAdapter applies
        // to images of the same entity.
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_pic),
                StringUtils.safeText(item.getImage()), 4, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_final_price, StringUtils.safeText(
                BigDecimalMoneyUtils.formatPrice(item.getFinal_price())));
    }
}
