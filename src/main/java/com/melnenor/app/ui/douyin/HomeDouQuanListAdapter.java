package com.melnenor.app.ui.douyin;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.DouQuanBean;

import java.util.List;

/**
 * 自定义页抖券模块：横向的视频商品列表
 */
public class HomeDouQuanListAdapter extends BaseQuickAdapter<DouQuanBean.ListBean, BaseViewHolder> {
    private final String fanPriceText;

    public HomeDouQuanListAdapter(@Nullable List<DouQuanBean.ListBean> data) {
        super(R.layout.item_home_douquan, data);
        fanPriceText = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
    }

    @Override
    protected void convert(BaseViewHolder helper, DouQuanBean.ListBean item) {
        String cover = TextUtils.isEmpty(item.getFirst_frame()) ? item.getItempic() : item.getFirst_frame();
        ImageLoader.loadImage(mContext, helper.getView(R.id.iv_home_dou_img), cover, R.drawable.bg_detail_dou);
        helper.setText(R.id.tv_home_dou_title, item.getItemtitle());
        helper.setText(R.id.tv_home_dou_money, "￥" + item.getItemendprice());
        String fanPrice = item.getFan_price();
        helper.setGone(R.id.tv_home_dou_est, AppConstants.isValidMoney(fanPrice));
        helper.setText(R.id.tv_home_dou_est, (TextUtils.isEmpty(fanPriceText) ? "预估赚" : fanPriceText) + " ￥" + fanPrice);
    }
}
