/*
 * Binds short-video coupon products into item_list_douquan rows. Each row shows a title, the price
 * after coupon, the struck-through original price, the coupon amount, the sales count, an optional
 * estimated-rebate line and a cover picture. The rebate label is read from app config once, in the
 * constructor, and is reused for every row. All other values come from the row's ListBean on each
 * bind. Row 0 is laid out differently from the rest.
 */
package com.melnenor.app.ui.douyin.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.widget.showpic.RatioImageView;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.DouQuanBean;

import java.util.List;

public class DouQuanListAdapter extends BaseQuickAdapter<DouQuanBean.ListBean, BaseViewHolder> {

    /**
     * Config-supplied prefix for the rebate line; when it is empty, convert falls back to the
     * built-in label instead.
     */
    private String fanPriceText;


    public DouQuanListAdapter(@Nullable List<DouQuanBean.ListBean> data) {
        super(R.layout.item_list_douquan, data);

        fanPriceText = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
    }

    @Override
    protected void convert(BaseViewHolder helper, DouQuanBean.ListBean item) {

        //标题
        helper.setText(R.id.tv_dou_list_title, item.getItemtitle());
        //券后
        helper.setText(R.id.tv_dou_list_money, item.getItemendprice() + "");
        //原价
        helper.setText(R.id.tv_dou_list_money_delete, "￥" + item.getItemprice());
        //优惠券
        helper.setText(R.id.tv_dou_list_quan, "券 ￥" + item.getCouponmoney());

        //购买数量
        helper.setText(R.id.tv_douquan_people, item.getItemsale() + "人已买");
        ImageLoader.loadGif(mContext, helper.getView(R.id.iv_douquan_logo), R.drawable.gif_wave);
        //预估返利
        String fan_price = item.getFan_price();
        // The rebate line appears only when AppConstants accepts the value as money. In this
        // adapter library, setGone(id, true) makes the view visible and false collapses it. Both
        // branches are needed because recycled rows keep their last visibility.
        if (AppConstants.isValidMoney(fan_price)) {
            helper.setGone(R.id.tv_dou_list_est, true);
            helper.setText(R.id.tv_dou_list_est, (TextUtils.isEmpty(fanPriceText) ? "预估赚" : fanPriceText) + " ￥" + fan_price);
        } else {
            helper.setGone(R.id.tv_dou_list_est, false);
        }

        //首个条目隐藏标题和价格
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.tv_dou_list_title, false);
            helper.setGone(R.id.ll_money, false);
            helper.setGone(R.id.ll_quan, false);
        } else {
            helper.setGone(R.id.tv_dou_list_title, true);
            helper.setGone(R.id.ll_money, true);
            helper.setGone(R.id.ll_quan, true);
        }
        TextView textView = helper.getView(R.id.tv_dou_list_money_delete);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        RatioImageView imageView = helper.getView(R.id.iv_dou_list_img);
        String url;

        // A first video frame, when present, is used instead of the product picture and gets ratio
        // 0.75. Without one, the product picture is shown at ratio 1.
        if (TextUtils.isEmpty(item.getFirst_frame())) {
            url = item.getItempic();
            imageView.setRatio(1f);
        } else {
            url = item.getFirst_frame();
            imageView.setRatio(0.75f);
        }

        ImageLoader.loadImage(mContext, imageView, url, R.drawable.bg_detail_dou);

    }
}
