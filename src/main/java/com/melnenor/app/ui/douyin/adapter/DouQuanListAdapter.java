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

    private String fanPriceText;


    public DouQuanListAdapter(@Nullable List<DouQuanBean.ListBean> data) {
        super(R.layout.item_list_douquan, data);

        fanPriceText = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
    }

    @Override
    protected void convert(BaseViewHolder helper, DouQuanBean.ListBean item) {

        //标题
        helper.a(R.id.tv_dou_list_title, item.getItemtitle());
        //券后
        helper.a(R.id.tv_dou_list_money, item.getItemendprice() + "");
        //原价
        helper.a(R.id.tv_dou_list_money_delete, "￥" + item.getItemprice());
        //优惠券
        helper.a(R.id.tv_dou_list_quan, "券 ￥" + item.getCouponmoney());

        //购买数量
        helper.a(R.id.tv_douquan_people, item.getItemsale() + "人已买");
        ImageLoader.loadGif(mContext, helper.a(R.id.iv_douquan_logo), R.drawable.gif_wave);
        //预估返利
        String fan_price = item.getFan_price();
        if (AppConstants.shouldShowFanPrice(fan_price)) {
            helper.a(R.id.tv_dou_list_est, true);
            helper.a(R.id.tv_dou_list_est, (TextUtils.isEmpty(fanPriceText) ? "预估赚" : fanPriceText) + " ￥" + fan_price);
        } else {
            helper.a(R.id.tv_dou_list_est, false);
        }

        //首个条目隐藏标题和价格
        if (helper.getAdapterPosition() == 0) {
            helper.a(R.id.tv_dou_list_title, false);
            helper.a(R.id.ll_money, false);
            helper.a(R.id.ll_quan, false);
        } else {
            helper.a(R.id.tv_dou_list_title, true);
            helper.a(R.id.ll_money, true);
            helper.a(R.id.ll_quan, true);
        }
        TextView textView = helper.a(R.id.tv_dou_list_money_delete);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        RatioImageView imageView = helper.a(R.id.iv_dou_list_img);
        String url;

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
