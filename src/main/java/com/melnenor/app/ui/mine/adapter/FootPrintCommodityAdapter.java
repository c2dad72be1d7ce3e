/*
 * Shows a browsing-history grid that mixes date header rows and commodity cards, chosen by each
 * item's type: dateType uses the date layout and type 0 uses the commodity card.
 * applySpanSizeLookup must be attached to a two-span GridLayoutManager so cards take one column
 * and headers fill the row. Each card gets an image sized to half the screen width, plus price,
 * coupon, struck-through original price, sales and store text. The type 9 and type 11 adjustments
 * match those of the saved-commodity list, and the brokerage is always hidden.
 */
package com.melnenor.app.ui.mine.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.FootListEntity;

import java.util.List;

/**
 * des 我的足迹适配器
 */
public class FootPrintCommodityAdapter extends BaseMultiItemQuickAdapter<FootListEntity.FootPrintInfo, BaseViewHolder> {
    /**
     * The constructor registers this value as a layout type, and convert compares against its
     * current value, so the two must agree.
     */
    public static int dateType = 1;

    public FootPrintCommodityAdapter(List<FootListEntity.FootPrintInfo> data) {
        super(data);
        // itemtype
        addItemType(dateType, R.layout.item_foot_print_commodity_date);
        addItemType(0, R.layout.item_commodity_search_result_2);
    }

    /**
     * The returned spans assume a span count of 2. Type 0 cards take 1 span, giving two cards per
     * row, and every other view type, headers included, takes 2 spans.
     */
    public void applySpanSizeLookup(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 商品占一列，其余类型占满一行
                return getItemViewType(position) == 0 ? 1 : 2;
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FootListEntity.FootPrintInfo entity) {
        // The view type is looked up from the holder's adapter position, which decides between a
        // header and a card.
        int type = getItemViewType(baseViewHolder.getAdapterPosition());
        if (type == dateType) {
            baseViewHolder.setText(R.id.tv_foot_print_date, entity.getUpdatetime());
        } else {
            ImageView logoVideoView = baseViewHolder.getView(R.id.iv_logo_video);
            if (entity.getIs_video() == 0) {
                logoVideoView.setVisibility(View.GONE);
            } else {
                logoVideoView.setVisibility(View.VISIBLE);
            }
            ImageView imageView = baseViewHolder.getView(R.id.iv_commodity_photo);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Height is half of the screen width minus 12dp, using integer division. For example,
            // a 1080px screen at 3x density gives 12dp = 36px and (1080 - 36) / 2 = 522px.
            layoutParams.height = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 12.0f)) / 2;
            imageView.setLayoutParams(layoutParams);

            ImageLoader.loadImage(mContext, imageView, StringUtils.safeString(entity.getImage()), R.drawable.ic_pic_default);
            TextView tv_commodityName = baseViewHolder.getView(R.id.tv_commodity_name);
            String name = StringUtils.safeString(entity.getTitle());
            tv_commodityName.setText(String2SpannableStringUtil.getTitleWithType(mContext, name, entity.getType()));
            // 售价
            String realPrice = StringUtils.safeString(entity.getCoupon_price());
            baseViewHolder.setText(R.id.tv_commodity_real_price, realPrice);
            //优惠券相关
            if (StringUtils.toFloat(entity.getQuan_price(), 0.0f) > 0) {
                baseViewHolder.setGone(R.id.ll_commodity_coupon_view, true)
                        .setText(R.id.view_commodity_coupon, StringUtils.safeString(entity.getQuan_price()));
            } else {
                baseViewHolder.setGone(R.id.ll_commodity_coupon_view, false)
                        .setText(R.id.view_commodity_coupon, StringUtils.safeString(entity.getQuan_price()));
            }
            //原价
            String originalPrice = "￥" + StringUtils.safeString(entity.getOrigin_price());
            TextView tv_storeName = baseViewHolder.getView(R.id.tv_commodity_store_name);
            // The store view may be absent from the card layout, so it is only filled when found.
            if (tv_storeName != null) {
                tv_storeName.setText(String2SpannableStringUtil.getStoreText(mContext, entity.getShop_title()));
            }
            TextView originalPriceTextView = baseViewHolder.getView(R.id.tv_commodity_original_price);
            originalPriceTextView.setText(originalPrice);
            originalPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //销量相关
            String sales = "已售" + StringUtils.formatSalesNum(entity.getSales_num());
            baseViewHolder.setText(R.id.tv_commodity_sales, sales);
            //佣金
            baseViewHolder.setGone(R.id.tv_commodity_brokerage, false);

            //按商品类型调整样式
            TextView salesView = baseViewHolder.getView(R.id.tv_commodity_sales);
            // Type 9 overrides the coupon result above: it hides sales, the coupon label and the
            // member price, and shows a discount such as "8.5" as "8.5折".
            if (entity.getType() == 9) {
                if (salesView != null) {
                    baseViewHolder.setGone(R.id.tv_commodity_sales, false);
                }
                baseViewHolder.setGone(R.id.view_commodity_coupon_str, false);
                baseViewHolder.setGone(R.id.view_black_price, false);
                if (TextUtils.isEmpty(entity.getDiscount())) {
                    baseViewHolder.setGone(R.id.ll_commodity_coupon_view, false);
                } else {
                    baseViewHolder.setGone(R.id.ll_commodity_coupon_view, true);
                    baseViewHolder.setText(R.id.view_commodity_coupon, entity.getDiscount() + "折");
                }
            } else {
                baseViewHolder.setGone(R.id.view_commodity_coupon_str, true);
                // Type 11 hides the coupon block and sales, and shows the member price, for
                // example "19.9" becomes "￥19.9", only when one is present.
                if (entity.getType() == 11) {
                    baseViewHolder.setGone(R.id.ll_commodity_coupon_view, false);
                    baseViewHolder.setGone(R.id.tv_commodity_sales, false);
                    String black_price = entity.getMember_price();
                    if (TextUtils.isEmpty(black_price)) {
                        baseViewHolder.setGone(R.id.view_black_price, false);
                    } else {
                        baseViewHolder.setGone(R.id.view_black_price, true);
                        baseViewHolder.setText(R.id.tv_black_price, "￥" + black_price);
                    }
                } else {
                    // All other types hide the member price and show sales, and they keep the
                    // earlier coupon visibility.
                    baseViewHolder.setGone(R.id.view_black_price, false);
                    if (salesView != null) {
                        baseViewHolder.setGone(R.id.tv_commodity_sales, true);
                    }
                }
            }
        }
    }
}
