/*
 * Fills item_brand_info rows for brand-page products through BaseQuickAdapter's convert callback.
 * Each row gets a rounded product image, a compact title whose web type comes from the shop type,
 * the final price and the struck-through original price. It also gets an optional brokerage line
 * and a coupon badge repainted with a fixed gradient that is visible only for a positive coupon
 * amount.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.DiscountCouponView;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.BrandDetailEntity;

import java.util.List;

public class BrandInfoListAdapter extends BaseQuickAdapter<BrandDetailEntity.ListBean.ItemsBean, BaseViewHolder> {
    /**
     * Read once from app config when the adapter is created, so every row of this adapter uses the
     * same label.
     */
    String fanPriceText = AppConfigManager.getInstance().getAppConfig().getFan_price_text();

    public BrandInfoListAdapter(@Nullable List<BrandDetailEntity.ListBean.ItemsBean> data) {
        super(R.layout.item_brand_info, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BrandDetailEntity.ListBean.ItemsBean item) {
        View fl_limit_content = helper.getView(R.id.fl_limit_content);
        //第一项使用顶部圆角背景
        if (helper.getAdapterPosition() == 1) {
            fl_limit_content.setBackgroundResource(R.drawable.shape_round_grey_top_5);
        } else {
            fl_limit_content.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));
        }

        ImageView iv_commodity_photo = helper.getView(R.id.iv_goods_img);
        // Corner radius 4 is passed to loadRoundImage, with ic_pic_default as the placeholder.
        ImageLoader.loadRoundImage(mContext, iv_commodity_photo, PicSizeUtils.getDefaultSizeUrl(item.getItempic()), 4, R.drawable.ic_pic_default);

        ImageView iv_logo_video = helper.getView(R.id.iv_logo_video);
        // Brand items never show the video badge.
        iv_logo_video.setVisibility(View.GONE);

        // Shop type "B" maps to web type 2. Anything else, including null, maps to 1, because
        // TextUtils.equals accepts null.
        helper.setText(R.id.tv_title, String2SpannableStringUtil.getWebTypeTitleCompact(mContext, StringUtils.nullToEmpty(item.getItemtitle()),
                TextUtils.equals(item.getShoptype(), "B") ? 2 : 1));

        helper.setText(R.id.tv_real_price, StringUtils.nullToEmpty(item.getItemendprice()));

        // 原价
        TextView view_commodity_mall_price = helper.getView(R.id.tv_origin_price);
        view_commodity_mall_price.setText("￥" + StringUtils.nullToEmpty(item.getItemprice()));
        // 设置为中划线
        view_commodity_mall_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The brokerage label shows only when isValidMoney accepts fan_price, and it is hidden
        // otherwise so recycled rows are cleared.
        if (AppConstants.isValidMoney(item.getFan_price())) {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage, fanPriceText + "￥" + item.getFan_price());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.GONE);
        }
        DiscountCouponView cupView = helper.getView(R.id.ll_commodity_coupon_view);
        // Colours are set and the view refreshed on every bind, before the visibility decision
        // below.
        cupView.setGradientColors("#FFFF7B45", "#FFFF3734");
        cupView.refresh();
//拆分优惠券样式
        if (StringUtils.parseFloat(item.getCouponmoney(), 0.0f) > 0.0f) {
            //有优惠券
            helper.getView(R.id.ll_commodity_coupon_view).setVisibility(View.VISIBLE);
            // Shown only when couponmoney parses above zero. Null or unparseable amounts count as
            // 0.0 and hide the badge.
            helper.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getCouponmoney()));
        } else {
            helper.getView(R.id.ll_commodity_coupon_view).setVisibility(View.GONE);
            helper.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getCouponmoney()));
        }


    }
}
