/*
 * Fills each item_list_goods_hot row with a rank badge derived from the adapter position, the
 * image, title, daily and total sales, and the current and struck-through original price. The
 * coupon block and the commission label appear only when their values qualify. The commission
 * prefix is read once from the app config when the adapter is created, so later config changes do
 * not reach an existing adapter.
 */
package com.melnenor.app.ui.goodsList.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.StringUtils;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.goodsList.GoodsHotListEntity;

import java.util.List;

public class GoodsHotListAdapter extends BaseQuickAdapter<GoodsHotListEntity.ListBean, BaseViewHolder> {


    /**
     * Starts empty, then is replaced in the constructor by the configured fan_price_text, which
     * prefixes every commission label.
     */
    private String fanPriceText = "";

    public GoodsHotListAdapter(@Nullable List<GoodsHotListEntity.ListBean> data) {
        super(R.layout.item_list_goods_hot, data);
        fanPriceText = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsHotListEntity.ListBean item) {
        //先设置我们自己的排序背景和标记
        int rank = (helper.getAdapterPosition());

        // rank is the zero-based adapter position and the badge shows rank + 1. Position 0 shows
        // "1" on icon_ranking1, positions 1 and 2 get their own icons, and positions 3 and above
        // use icon_ranking_4. From position 99, the hundredth row, the badge is hidden.
        TextView ivTag = helper.getView(R.id.iv_tag);
        ivTag.setText("" + (rank + 1));
        ivTag.setVisibility(View.VISIBLE);
        switch (rank) {
            case 0:
                //第一名
                ivTag.setBackgroundResource(R.drawable.icon_ranking1);
                break;
            case 1:
                //第二名
                ivTag.setBackgroundResource(R.drawable.icon_ranking_2);

                break;
            case 2:
                //第三名
                ivTag.setBackgroundResource(R.drawable.icon_ranking_3);
                break;
            default:
                //其他名次
                ivTag.setBackgroundResource(R.drawable.icon_ranking_4);
                if(rank >= 99) {
                    //第100名起不显示名次标记
                   ivTag.setVisibility(View.GONE);
                }
                break;
        }

        ImageView ivGoodImg = helper.getView(R.id.iv_goods_img);
        ImageLoader.loadRoundImage(mContext, ivGoodImg, StringUtils.safeString(item.getImage()), 5, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_goods_title, StringUtils.safeString(item.getTitle()));
        // daily_sales is turned into text by concatenating it with an empty string.
        helper.setText(R.id.tv_sale_today, item.getDaily_sales() + "");
        helper.setText(R.id.tv_goods_real_price, StringUtils.safeString(item.getCoupon_price()));
        TextView tvGoodsOriginalPrice = helper.getView(R.id.tv_goods_original_price);
        tvGoodsOriginalPrice.setText("￥" + StringUtils.safeString(item.getOrigin_price()));
        // setFlags replaces the paint's flag set with the strike-through flag alone, rather than
        // adding strike-through to the existing flags.
        tvGoodsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.tv_goods_sales, "已售" + StringUtils.formatNum((item.getSales_num())));

        View viewCounp = helper.getView(R.id.view_coupon);
        TextView tvCommodityCounp = helper.getView(R.id.view_commodity_coupon);
        // quan_price is parsed with 0f as the fallback, and the coupon block shows only above
        // zero. For example, "5" shows the block with "5", while "0" hides it.
        float commodityCoupon = StringUtils.parseFloat(item.getQuan_price(), 0f);

        if (commodityCoupon > 0) {
            viewCounp.setVisibility(View.VISIBLE);
            tvCommodityCounp.setText(StringUtils.safeString(item.getQuan_price()));
        } else {
            viewCounp.setVisibility(View.GONE);
        }

        TextView tvCommodityBrokerage = helper.getView(R.id.tv_commodity_brokerage);
        // AppConstants.isValidMoney decides visibility. A shown label reads as the configured
        // prefix, then "￥", then fan_price.
        if (AppConstants.isValidMoney(item.getFan_price())) {
            tvCommodityBrokerage.setVisibility(View.VISIBLE);
            tvCommodityBrokerage.setText(fanPriceText + "￥" + item.getFan_price());
        } else {
            tvCommodityBrokerage.setVisibility(View.GONE);
        }


    }
}
