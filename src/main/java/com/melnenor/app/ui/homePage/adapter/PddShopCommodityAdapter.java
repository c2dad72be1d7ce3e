/*
 * Binds commodity entries to RecyclerView rows using one layout per adapter, chosen by the public
 * viewType field. getItemViewType returns that field for every position, so all rows share one
 * type. createItemHolder inflates the grid or horizontal layout and hands every other type to the
 * base class. bindItem then fills the fields that every layout shares before it applies
 * type-specific image loading, prices, sales and brokerage. setSpanSizeLookup attaches a lookup
 * that reads the same viewType, and getVipUrl runs a login check whose listener drives the lazily
 * created loading dialog through showLoading and hideLoading.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.LoadingDialog;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.commodity.VipshopUrlEntity;
import com.melnenor.app.manager.PageManager;

/**
 * 拼多多 商品列表适配器
 */
public class PddShopCommodityAdapter extends RecyclerViewBaseAdapter<CommodityInfoBean> {
    /**
     * Possible values of viewType; because getItemViewType returns the field, the RecyclerView
     * passes it straight back into onCreateViewHolder and createItemHolder.
     */
    public static int TYPE_HORIZONTAL = 10;
    public static int TYPE_FULL_SPAN = 1;
    public static int TYPE_GRID = 2;
    public static int TYPE_EXTRA = 20;

    // 商品排布类型
    public int viewType;

    // 是否显示店铺名称
    public boolean showStoreName;

    /**
     * Margin in dp that is converted to pixels and subtracted from the screen width before halving
     * it for the grid image height.
     */
    private int gridMarginDp;
    /**
     * Receives the entity fetched by getVipUrl, and only when the response carries non-null url
     * info.
     */
    public interface OnVipshopUrlInfoListener {
        void onUrlInfoReceived(VipshopUrlEntity entity);
    }

    protected PddShopCommodityAdapter() {
        super(null, 0, null);
    }

    /**
     * Sends every holder creation through createItemHolder so the type-specific inflation there is
     * applied.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * The same type is returned for every position, so a single list cannot mix layouts.
     */
    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void bindItem(ViewHolder holder, final CommodityInfoBean commodityInfoBean) {
        ImageView ivVideo = (ImageView) holder.getView(R.id.iv_logo_video);
        // The video badge is hidden when the flag is null, empty or "0"; any other value, such as
        // "1", shows it.
        if (TextUtils.isEmpty(commodityInfoBean.getIs_video()) || TextUtils.equals(commodityInfoBean.getIs_video(), "0")) {
            ivVideo.setVisibility(View.GONE);
        }else {
            ivVideo.setVisibility(View.VISIBLE);
        }
        ImageView img = (ImageView) holder.getView(R.id.iv_commodity_photo);
        final String pic = StringUtils.nullToEmpty(commodityInfoBean.getPicUrl());
        TextView tv_commodity_name = (TextView) holder.getView(R.id.tv_commodity_name);
        String commodityName = StringUtils.nullToEmpty(commodityInfoBean.getName());
        tv_commodity_name.setText(String2SpannableStringUtil.buildCommodityTitle(context, commodityName, commodityInfoBean.getWebType()));
        // The coupon is parsed as a float with fallback 0, so "5" shows the block while "0", null
        // or "abc" hide it; the text is set in both branches so a recycled holder does not keep
        // the previous item's amount.
        if (StringUtils.parseFloat(commodityInfoBean.getCoupon(), 0) > 0) {
            holder.setViewVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
            holder.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(commodityInfoBean.getCoupon()));
        } else {
            holder.setViewVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            holder.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(commodityInfoBean.getCoupon()));
        }
        String realPrice;
        holder.setText(R.id.tv_commodity_real_price, StringUtils.nullToEmpty(commodityInfoBean.getRealPrice()));
        // Despite its name, realPrice holds the original price with a ￥ prefix, e.g. "39.9"
        // becomes "￥39.9", and each layout branch shows it struck through.
        realPrice = "￥" + StringUtils.nullToEmpty(commodityInfoBean.getOriginalPrice());
        TextView tv = (TextView) holder.getView(R.id.tv_commodity_store_name);
        // The store-name view is looked up with a null check because not every inflated layout is
        // guaranteed to contain it.
        if (tv != null) {
            tv.setText(String2SpannableStringUtil.buildStoreName(context, commodityInfoBean.getStoreName()));
            if (!showStoreName) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
            }
        }

        // Full-span rows load the picture with corner radius 5, while grid and horizontal rows
        // load it without rounding.
        if (viewType == TYPE_FULL_SPAN) {
            ImageLoader.loadRoundImage(context, img, PicSizeUtils.getResizedPicUrl(pic),
                    5, R.drawable.ic_pic_default);

            TextView tv_commodity_original_price = (TextView) holder.getView(R.id.tv_commodity_original_price);
            tv_commodity_original_price.setText(realPrice);
            tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatNumber(commodityInfoBean.getSalesNum()));
            // Brokerage is shown only when isValidMoney accepts it; the label is the configured
            // prefix, then "￥", then the amount, e.g. prefix + "￥1.20".
            if (AppConstants.isValidMoney(commodityInfoBean.getBrokerage())) {
                final String fan_price_text;
                fan_price_text = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
                holder.setViewVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodityInfoBean.getBrokerage());
            } else {
                holder.setViewVisibility(R.id.tv_commodity_brokerage, View.GONE);
            }
        } else if (viewType == TYPE_GRID) {
            // Grid rows repeat the full-span price, sales and brokerage steps but load the image
            // without rounding.
            ImageLoader.loadImage(context, img, PicSizeUtils.getResizedPicUrl(pic),
                    R.drawable.ic_pic_default);

            TextView tv_commodity_original_price = (TextView) holder.getView(R.id.tv_commodity_original_price);
            tv_commodity_original_price.setText(realPrice);
            tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatNumber(commodityInfoBean.getSalesNum()));
            if (AppConstants.isValidMoney(commodityInfoBean.getBrokerage())) {
                final String fan_price_text;
                fan_price_text = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
                holder.setViewVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodityInfoBean.getBrokerage());
            } else {
                holder.setViewVisibility(R.id.tv_commodity_brokerage, View.GONE);
            }
        } else if (viewType == TYPE_HORIZONTAL) {
            ImageLoader.loadImage(context, img, PicSizeUtils.getResizedPicUrl(pic),
                    R.drawable.ic_pic_default);
            // Horizontal rows always hide the coupon block set above and use their own compact
            // tv_commodity_coupon label instead.
            holder.setViewVisibility(R.id.ll_commodity_coupon_view, View.GONE);

            TextView tv_commodity_original_price = (TextView) holder.getView(R.id.tv_commodity_original_price);
            tv_commodity_original_price.setText(realPrice);
            tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // This replaces the spannable title built earlier with the plain name.
            tv_commodity_name.setText(StringUtils.nullToEmpty(commodityInfoBean.getName()));
            // A positive coupon shows a label such as "券5"; otherwise the label is hidden.
            if (StringUtils.parseFloat(commodityInfoBean.getCoupon(), 0) > 0) {
                holder.setViewVisibility(R.id.tv_commodity_coupon, View.VISIBLE);
                holder.setText(R.id.tv_commodity_coupon, StringUtils.nullToEmpty("券" + commodityInfoBean.getCoupon()));
            } else {
                holder.setViewVisibility(R.id.tv_commodity_coupon, View.GONE);
                holder.setText(R.id.tv_commodity_coupon, StringUtils.nullToEmpty("￥" + commodityInfoBean.getCoupon()));
            }
            View contentView = holder.getView(R.id.fl_space_content);
            // Only the first item gets 10dp left padding; later items rely on the previous item's
            // 10dp right padding for spacing.
            if (holder.getAdapterPosition() == 0) {
                contentView.setPadding(CommonUtils.dp2px(context, 10), CommonUtils.dp2px(context, 10), CommonUtils.dp2px(context, 10), CommonUtils.dp2px(context, 15));
            } else {
                contentView.setPadding(0, CommonUtils.dp2px(context, 10), CommonUtils.dp2px(context, 10), CommonUtils.dp2px(context, 15));
            }
        }
        TextView tv_sales = (TextView) holder.getView(R.id.tv_commodity_sales);
        // This runs after the layout branches, so for webType 9 it overrides their sales and
        // coupon visibility and reuses the coupon block for the discount, e.g. "8.5" shows "8.5折",
        // or hides the block when the discount is empty.
        if (commodityInfoBean.getWebType() == 9) {
            if (tv_sales != null) {
                holder.setViewVisibility(R.id.tv_commodity_sales, View.GONE);
            }
            holder.setViewVisibility(R.id.view_commodity_coupon_str, View.GONE);
            if (TextUtils.isEmpty(commodityInfoBean.getDiscount())) {
                holder.setViewVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            } else {
                holder.setViewVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
                holder.setText(R.id.view_commodity_coupon, commodityInfoBean.getDiscount() + "折");
            }
        } else {
            // Other web types show the caption and sales again, because a recycled holder may have
            // been hidden by a webType 9 item.
            holder.setViewVisibility(R.id.view_commodity_coupon_str, View.VISIBLE);
            if (tv_sales != null) {
                holder.setViewVisibility(R.id.tv_commodity_sales, View.VISIBLE);
            }
        }
        // A tap opens the detail page with both the commodity id and the whole bean.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openCommodityDetailsWithInfo(context, commodityInfoBean.getCommodityId(), commodityInfoBean);
            }
        });

    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // The grid image height is (screen width − margin in px) / 2; e.g. a 1080px screen with a
        // 0 margin gives 540px.
        if (viewType == TYPE_GRID) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_commodity_search_result_2, parent, false);
            ImageView img = view.findViewById(R.id.iv_commodity_photo);
            ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
            layoutParams.height = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, gridMarginDp)) / 2;
            img.setLayoutParams(layoutParams);
            return new ViewHolder(context, view);
        } else if (viewType == TYPE_HORIZONTAL) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_commodity_horizontal, parent, false);
            return new ViewHolder(context, view);
        } else {
            // Full-span and any other types fall back to the base class's holder.
            return super.createItemHolder(parent, viewType);
        }
    }

    /**
     * The grid manager's span count must match the lookup, which gives full-span rows 2 spans and
     * all others 1.
     */
    public void setSpanSizeLookup(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new PddShopSpanSizeLookup(this));
    }

    /**
     * 登录后获取唯品会链接信息
     */
    public void getVipUrl(String url, OnVipshopUrlInfoListener listener) {
        // The request runs only when the login check calls the listener's onLogin.
        LoginCheckUtil.needLogin(new PddShopVipUrlLoginListener(this, url, listener));
    }


    /**
     * Created on the first showLoading or hideLoading call and bound to the adapter's context.
     */
    private LoadingDialog loadingDialog;

    /**
     * Package-private so the login listener can call it; the isShowing check keeps an open dialog
     * from being started again.
     */
    final void showLoading() {
        ensureLoadingDialog();
        if (!loadingDialog.isShowing()) {
            loadingDialog.startLoading();
        }
    }

    /**
     * The dialog is stopped only when it is showing, so calling this after an error or repeatedly
     * is harmless.
     */
    final void hideLoading() {
        ensureLoadingDialog();
        if (loadingDialog.isShowing()) {
            loadingDialog.stopLoading();
        }
    }

    private void ensureLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, R.style.CommonDialog_none_bg2, null, null);
        }
    }
}
