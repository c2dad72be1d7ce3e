/*
 * Binds crazy-buy list rows: a rank badge taken from the row's position, a typed title, the
 * coupon, the commission, the final price, a struck-through original price, and a sales line. The
 * wording of the sales line depends on the saleType given at construction. buildStyledText
 * assembles that line, colouring its prefix and suffix one colour and the value between them
 * another. Every bind sets each view's visibility explicitly, because rows are recycled and would
 * otherwise keep the state of an earlier item.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.Spannable;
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
import com.belrovio.util.ColorUtils;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.CrazyBuyEntity;
import com.melnenor.app.widget.DiscountCouponView2;

import java.util.List;

public class CrazyBuyListAdapter extends BaseQuickAdapter<CrazyBuyEntity.ListBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's life: 1 shows two-hour sales, 2 shows daily sales, and any other
     * value shows the hot-push index.
     */
    private int saleType;

    public CrazyBuyListAdapter(@Nullable List<CrazyBuyEntity.ListBean> data, int saleType) {
        super(R.layout.item_list_crazy_buy, data);
        this.saleType = saleType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CrazyBuyEntity.ListBean item) {
        ImageView iv_rank_tag = helper.getView(R.id.iv_rank_tag);
        TextView tv_rank_tag = helper.getView(R.id.tv_rank_tag);
        // The adapter position is used directly as the rank number; in this library that position
        // also counts any header views.
        int index = helper.getAdapterPosition();
        // a recycled view may have been hidden for a rank above 100
        iv_rank_tag.setVisibility(View.VISIBLE);
        // Positions 1 to 3 get medal images and hide the number text. Other positions up to 100
        // get the generic badge with the position written on it, so position 7 shows 7. Above 100,
        // both views are hidden.
        switch (index) {
            case 1:
                iv_rank_tag.setImageResource(R.drawable.ic_crazy_buy_top1);
                tv_rank_tag.setVisibility(View.INVISIBLE);
                break;
            case 2:
                iv_rank_tag.setImageResource(R.drawable.ic_crazy_buy_top2);
                tv_rank_tag.setVisibility(View.INVISIBLE);
                break;
            case 3:
                iv_rank_tag.setImageResource(R.drawable.ic_crazy_buy_top3);
                tv_rank_tag.setVisibility(View.INVISIBLE);
                break;
            default:
                if (index > 100) {
                    iv_rank_tag.setVisibility(View.INVISIBLE);
                    tv_rank_tag.setVisibility(View.INVISIBLE);
                } else {
                    iv_rank_tag.setImageResource(R.drawable.ic_crazy_buy_topother);
                    tv_rank_tag.setVisibility(View.VISIBLE);
                    tv_rank_tag.setText(String.valueOf(index));
                }
                break;
        }

        // A non-empty sub title is used in place of the full title, and whichever is chosen is
        // passed with the item type to build the title text.
        String sub_title = item.getSub_title();

        boolean empty = TextUtils.isEmpty(sub_title);

        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_pic),
                PicSizeUtils.getResizedUrl(item.getImage()), 4, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, String2SpannableStringUtil.buildTypedTitle(mContext,
                StringUtils.safeText(empty ? item.getTitle() : sub_title), item.getType()));

        // The coupon price is parsed as a float with 0 as the fallback. In this library setGone
        // with true shows the view and false hides it, so a zero or unparsable price hides the
        // coupon view, while its text is still set in both branches.
        if (StringUtils.toFloat(item.getCoupon_price(), 0f) > 0) {
            helper.setGone(R.id.ll_commodity_coupon_view, true);
            helper.setText(R.id.view_commodity_coupon, StringUtils.safeText(item.getCoupon_price()));
        } else {
            helper.setGone(R.id.ll_commodity_coupon_view, false);
            helper.setText(R.id.view_commodity_coupon, StringUtils.safeText(item.getCoupon_price()));
        }

        // The view under this id is cast to DiscountCouponView2; it is the same view whose
        // visibility was just set above.
        DiscountCouponView2 discountCouponView2 = (DiscountCouponView2) helper.getView(R.id.ll_commodity_coupon_view);
        discountCouponView2.setColors("#FFFF6442","#FFFF3149");
        discountCouponView2.refresh();

        if (AppConstants.isValidMoney(item.getFan_price())) {
            helper.getView(R.id.tv_commission).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commission, AppConfigManager.getInstance().getAppConfig().getFan_price_text() + "￥" + item.getFan_price());
        } else {
            helper.getView(R.id.tv_commission).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_final_price, StringUtils.safeText(item.getFinal_price()));
        TextView tv_origin_price = helper.getView(R.id.tv_origin_price);
        tv_origin_price.setText("￥" + StringUtils.safeText(item.getOrigin_price()));
        tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        switch (saleType) {
            case 1:
                helper.setText(R.id.tv_sale_num, buildStyledText("近两小时疯抢",
                        StringUtils.displayText(item.getTwo_hours_sales()), "件"));
                break;
            case 2:
                helper.setText(R.id.tv_sale_num, buildStyledText("全天疯抢",
                        StringUtils.displayText(item.getDaily_sales()), "件"));
                break;
            // The hot-push value has no unit, so an empty suffix is passed.
            default:
                helper.setText(R.id.tv_sale_num, buildStyledText("热推指数",
                        StringUtils.safeText(item.getHot_push()), ""));
                break;
        }
    }

    /**
     * Builds prefix + value + suffix, giving each piece its own foreground colour span. The value
     * and suffix spans are placed by counting back from the current length after each append. For
     * prefix 全天疯抢 (4 chars), value 35 and suffix 件, the spans cover 0–4, 4–6 and 6–7.
     */
    private SpannableStringBuilder buildStyledText(String prefix, String value, String suffix) {
        String finalStrColor = "#893b19";
        String valueColor = "#ff5615";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(prefix);
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(ColorUtils.parseColor(finalStrColor)),
                0,
                spannableStringBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(value);
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(ColorUtils.parseColor(valueColor)),
                spannableStringBuilder.length() - value.length(),
                spannableStringBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(suffix);
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(ColorUtils.parseColor(finalStrColor)),
                spannableStringBuilder.length() - suffix.length(),
                spannableStringBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
}
