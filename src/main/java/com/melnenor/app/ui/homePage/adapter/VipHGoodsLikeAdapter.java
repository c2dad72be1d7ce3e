/*
 * Binds CommodityInfoBean items into product cards with image, name, struck-through original
 * price, real price, an optional store name and a discount label. convert writes several views
 * more than once, and the last write wins. The name ends as plain text, and the coupon block and
 * sales text end hidden. The tv_commodity_coupon view ends up shown only when getDiscount is
 * non-empty, as that text plus 折.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;

public class VipHGoodsLikeAdapter extends BaseQuickAdapter<CommodityInfoBean, BaseViewHolder> {


    /**
     * Public toggle read on each bind; false hides the store line, and a change shows after the
     * next refresh.
     */
    public boolean showStoreName;

    /**
     * Passes null data to the parent constructor, so the list starts empty until data is supplied.
     */
    protected VipHGoodsLikeAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityInfoBean item) {
        ImageView iv_logo_video = helper.getView(R.id.iv_logo_video);
        // The badge shows for any non-empty is_video value other than "0".
        if (!TextUtils.isEmpty(item.getIs_video()) && !TextUtils.equals(item.getIs_video(), "0")){
            iv_logo_video.setVisibility(View.VISIBLE);
        }else {
            iv_logo_video.setVisibility(View.GONE);
        }
        ImageView ivPic = helper.getView(R.id.iv_commodity_photo);
        String picUrl = StringUtils.nullToEmpty(item.getPicUrl());
        TextView tvName = helper.getView(R.id.tv_commodity_name);

        tvName.setText(String2SpannableStringUtil.getNameWithType(mContext, StringUtils.nullToEmpty(item.getName())
                , item.getWebType()));
        if (StringUtils.toFloat(item.getCoupon(), 0f) > 0) {
            helper.getView(R.id.ll_commodity_coupon_view).setVisibility(View.VISIBLE);
            helper.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getCoupon()));
        } else {
            helper.getView(R.id.ll_commodity_coupon_view).setVisibility(View.GONE);
            helper.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getCoupon()));
        }
        helper.setText(R.id.tv_commodity_real_price, StringUtils.nullToEmpty(item.getRealPrice()));
        String OriginalPrice = "￥" + StringUtils.nullToEmpty(item.getOriginalPrice());
        TextView tvShopName = helper.getView(R.id.tv_commodity_store_name);
        // The store view may be absent from the layout, so it is only bound when found.
        if (tvShopName!=null){
            tvShopName.setText(String2SpannableStringUtil.getStoreText(mContext, item.getStoreName()));
            if (!showStoreName){
                tvShopName.setVisibility(View.GONE);
            }else {
                tvShopName.setVisibility(View.VISIBLE);
            }
        }
        TextView tvSales = helper.getView(R.id.tv_commodity_sales);
        ImageLoader.loadRoundImage(mContext, ivPic, PicSizeUtils.resizePicUrl(picUrl),
                2, R.drawable.ic_pic_default);
        helper.getView(R.id.ll_commodity_coupon_view).setVisibility(View.GONE);
        TextView original = helper.getView(R.id.tv_commodity_original_price);
        original.setText(OriginalPrice);
        original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvName.setText(StringUtils.nullToEmpty(item.getName()));
        // A positive coupon, read through toFloat with a default of 0, sets the sales text gravity
        // to the right, otherwise to the left. The coupon view visibility and text set here are
        // replaced by the discount check below.
        if (StringUtils.toFloat(item.getCoupon(), 0f) > 0) {
            helper.getView(R.id.tv_commodity_coupon).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_coupon, StringUtils.nullToEmpty("券 ￥" + item.getCoupon()));
            tvSales.setGravity(Gravity.RIGHT);
        } else {
            helper.getView(R.id.tv_commodity_coupon).setVisibility(View.GONE);
            helper.setText(R.id.tv_commodity_coupon, StringUtils.nullToEmpty("￥" + item.getCoupon()));
            tvSales.setGravity(Gravity.LEFT);
        }
        View fl_space_content =helper.getView(R.id.fl_space_content);
        // Only position 0 gets a 10dp left padding, which insets the first card from the edge;
        // other cards start at 0. Every card gets 10dp top, 1dp right and 15dp bottom.
        if (helper.getAdapterPosition()==0){
            fl_space_content.setPadding(CommonUtils.dp2px(mContext,10f), CommonUtils.dp2px(mContext,10f), CommonUtils.dp2px(mContext,1f), CommonUtils.dp2px(mContext,15f));
        }else {
            fl_space_content.setPadding(0, CommonUtils.dp2px(mContext,10f), CommonUtils.dp2px(mContext,1f), CommonUtils.dp2px(mContext,15f));
        }
        helper.setText(R.id.tv_commodity_sales,"已售"+StringUtils.formatNum(item.getSalesNum()));
        helper.getView(R.id.tv_commodity_sales).setVisibility(View.GONE);
        helper.getView(R.id.view_commodity_coupon_str).setVisibility(View.GONE);
        helper.getView(R.id.ll_commodity_coupon_view).setVisibility(View.GONE);
        // This is the last write to tv_commodity_coupon, so the discount, not the coupon, decides
        // what that view finally shows.
        if (TextUtils.isEmpty(item.getDiscount())){
            helper.getView(R.id.tv_commodity_coupon).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_commodity_coupon).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_coupon, item.getDiscount()+"折");
        }
    }
}
