/*
 * Binds each goods entry of one timed-sale round into an item_list_limit_time row. Each row shows
 * the image, title, final price, struck-through original price, coupon saving, monthly sales line,
 * optional rebate text, discount badge and an action button. The round passed to the constructor
 * is shared by every row. It decides whether the button shows an upcoming start hour or the buy or
 * sold-out state, so it must be non-null before the first bind. convert runs once per row and
 * calls buildMonthSaleText for the coloured sales line.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.BigDecimalMoneyUtils;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.DateUtils;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.DDQEntity;

import java.util.List;

public class TimeLimitBuyListAdapter extends BaseQuickAdapter<DDQEntity.GoodsListBean, BaseViewHolder> {

    /**
     * Round whose status and time drive the button of every row; it is only set in the
     * constructor, so a different round needs a new adapter.
     */
    private DDQEntity.RoundsListBean round;

    public TimeLimitBuyListAdapter(@Nullable List<DDQEntity.GoodsListBean> data,DDQEntity.RoundsListBean round) {
        super(R.layout.item_list_limit_time, data);
        this.round=round;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DDQEntity.GoodsListBean item) {
        View fl_limit_content = helper.getView(R.id.fl_limit_content);
        int position = helper.getAdapterPosition();
        // Only adapter position 0 gets the rounded-top background, and only when there is no
        // header, because with a header that position is the header itself. Every other row gets
        // the flat gray colour, which also resets a recycled holder that last held the top row.
        if (getHeaderLayoutCount() == 0) {
            if (position == 0) {
                fl_limit_content.setBackgroundResource(R.drawable.shape_round_grey_top_5);
            } else {
                fl_limit_content.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));
            }
        } else {
            fl_limit_content.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));
        }
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img), PicSizeUtils.resizePicUrl(item.getImage()), 4, R.drawable.ic_pic_default);
        ImageView iv_logo_video = helper.getView(R.id.iv_logo_video);
        // The video badge is always hidden in this list, whatever the item says.
        iv_logo_video.setVisibility(View.GONE);
        helper.setText(R.id.tv_title, String2SpannableStringUtil.getTitleWithType(mContext, StringUtils.nullToEmpty(item.getTitle())
                , item.getType()));
        helper.setText(R.id.tv_real_price, StringUtils.nullToEmpty(item.getFinal_price()));
        TextView tv_origin_price = helper.getView(R.id.tv_origin_price);
        tv_origin_price.setText("￥" + StringUtils.nullToEmpty(item.getOrigin_price()));
        tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_coupon, "购买立省" + StringUtils.nullToEmpty(item.getCoupon_price()) + "元");
        helper.setText(R.id.tv_month_sale, buildMonthSaleText(StringUtils.formatNum(item.getSales_num())));
        // The rebate line shows only for a value AppConstants.isValidMoney accepts, prefixed by
        // the text from the app config. Hiding it otherwise clears what a recycled row showed
        // before.
        if (AppConstants.isValidMoney(item.getFan_price())) {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage, AppConfigManager.getInstance().getAppConfig().getFan_price_text() + "￥" + item.getFan_price());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.GONE);
        }
        View fl_discount= helper.getView(R.id.fl_discount);
        TextView tvDiscount= helper.getView(R.id.tv_discount);
        float discounts = item.getDiscounts();
        // A discounts value of exactly 1 means full price and hides the badge. Otherwise the
        // fraction is scaled by 10 before formatMoney, so 0.8 becomes the string "8.0", and 折 is
        // appended.
        if (discounts==1){
            fl_discount.setVisibility(View.GONE);
        }else {
            fl_discount.setVisibility(View.VISIBLE);
            tvDiscount.setText(BigDecimalMoneyUtils.formatMoney((discounts*10)+"")+"折");
        }
        String coupon_total = item.getCoupon_total();
        String coupon_receive = item.getCoupon_receive();
        TextView tv_buy_go= helper.getView(R.id.tv_buy_go);
        // Status 2 shows the round's start hour on a green button regardless of stock. Any other
        // status compares the received and total coupon counts as strings; equal values, including
        // both null, give the gray 已抢完 button, anything else the buy button.
        if (round.getStatus()==2){
            tv_buy_go.setBackgroundResource(R.drawable.seckill_button_green);
            tv_buy_go.setTextColor(ColorUtils.parseColor("#ffffff"));
            tv_buy_go.setText(DateUtils.formatHour(round.getDdqTime())+"点开抢");
        }else {
            if (TextUtils.equals(coupon_receive,coupon_total)){
                tv_buy_go.setBackgroundResource(R.drawable.seckill_button_gary);
                tv_buy_go.setTextColor(ColorUtils.parseColor("#ffffff"));
                tv_buy_go.setText("已抢完");
            }else {
                tv_buy_go.setBackgroundResource(R.drawable.seckill_button_bg);
                tv_buy_go.setTextColor(ColorUtils.parseColor("#FF6E4C0E"));
                tv_buy_go.setText("立即抢购");
            }
        }
    }

    /**
     *  本月128人已抢
     */
    private SpannableStringBuilder buildMonthSaleText(String sales_num) {
        // Builds the line in three coloured runs: the prefix in gray, the count in red, then the
        // suffix in gray. Each span covers only the text just appended, found by subtracting that
        // text's length from the builder length. sales_num must be non-null, since its length is
        // read.
        SpannableStringBuilder builder = new SpannableStringBuilder("本月");
        //ForegroundColorSpan  设置文字的前景色
        builder.setSpan(new ForegroundColorSpan(ColorUtils.parseColor("#666666")), 0, builder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(sales_num);
        builder.setSpan(new ForegroundColorSpan(ColorUtils.parseColor("#fa2156")), builder.length()-sales_num.length(), builder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append("人已抢");
        // The 3 equals the length of the appended 人已抢 suffix, so changing that suffix needs this
        // offset changed with it.
        builder.setSpan(new ForegroundColorSpan(ColorUtils.parseColor("#666666")), builder.length()-3, builder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
