/*
 * Binds each ad entry of the crazy-buy header into a product card: a rounded, resized picture, the
 * title, a formatted coupon amount, the final price with a ￥ sign, and a commission line. The
 * coupon badge is recoloured on every bind. The commission line is shown or hidden for each item,
 * so a recycled card never keeps another item's value.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.BigDecimalMoneyUtils;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.DiscountCouponView;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.AdListEntity;

import java.util.List;

public class CrazyBuyHeadAdapter extends BaseQuickAdapter<AdListEntity.ListBean, BaseViewHolder> {

    public CrazyBuyHeadAdapter(@Nullable List<AdListEntity.ListBean> data) {
        super(R.layout.item_head_crazy_buy, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AdListEntity.ListBean item) {
        DiscountCouponView discountCouponView = helper.getView(R.id.ll_commodity_coupon_view);
        // Both arguments get the same colour value, and setColors is called before refresh on
        // every bind.
        discountCouponView.setColors("#FFF15252", "#FFF15252");
        discountCouponView.refresh();

        ImageLoader.loadRoundImage(mContext,
                (ImageView) helper.getView(R.id.iv_goods_pic), PicSizeUtils.getResizedUrl(item.getImage()), 4, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_goods_title, StringUtils.safeText(item.getTitle()));
        helper.setText(R.id.view_commodity_coupon, BigDecimalMoneyUtils.formatAmount(item.getCoupon_price()));
        helper.setText(R.id.tv_final_price, "￥" + StringUtils.safeText(item.getFinal_price()));


        // The line is shown only when the fan price is valid, built as the configured label text,
        // then ￥, then the raw amount; otherwise the view is GONE.
        if (AppConstants.isValidMoney(item.getFan_price())) {
            helper.getView(R.id.tv_commission).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_commission, AppConfigManager.getInstance().getAppConfig().getFan_price_text() + "￥" + item.getFan_price());
        } else {
            helper.getView(R.id.tv_commission).setVisibility(View.GONE);
        }
    }
}
