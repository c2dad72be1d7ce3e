/*
 * Binds hot-recommend rows with an animated hot marker, two coupon badges, a rounded picture, a
 * typed title, a viewer count and a subtitle. Each row also shows the final price, a
 * struck-through original price, the coupon amount and an optional commission badge. Badge styling
 * is reapplied on every bind because rows are recycled.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.DiscountCouponView;
import com.belrovio.widget.HotAnimView;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.HotRecommendEntity;

import java.util.List;

public class HomeHotRecommendAdapter extends BaseQuickAdapter<HotRecommendEntity.ListBean, BaseViewHolder> {
    public HomeHotRecommendAdapter(@Nullable List<HotRecommendEntity.ListBean> data) {
        super(R.layout.item_list_home_hot_recomment, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HotRecommendEntity.ListBean item) {
        HotAnimView hot = helper.getView(R.id.iv_goods_gif);
        // The animation is started every time a row is bound, including when a recycled row is
        // rebound.
        hot.startAnim();
        // Badge C is given radius state 1 and corner radii of 0, 0, 2.5 and 2.5 before refresh;
        // badge Z only gets its colour pair.
        DiscountCouponView discountCouponViewC = helper.getView(R.id.dis_view_c);
        discountCouponViewC.setColors("#FFFF7B45", "#FFFF3734");
        discountCouponViewC.setRadiuState(1);
        discountCouponViewC.setCornerRadii(0f, 0f, 2.5f, 2.5f);
        discountCouponViewC.refresh();
        DiscountCouponView discountCouponViewZ = helper.getView(R.id.dis_view_z);
        discountCouponViewZ.setColors("#FFFED5B6", "#FFFECCB7");
        discountCouponViewZ.refresh();

        ImageLoader.loadRoundImage(mContext,
                (ImageView) helper.getView(R.id.iv_goods_img), StringUtils.safeText(item.getImage()), 4, R.drawable.ic_pic_default);

        helper.setText(R.id.tv_goods_title, String2SpannableStringUtil.buildTypedTitle(mContext,
                StringUtils.safeText(item.getTitle()), item.getType()));
        // The view count is followed by 人观看 (people watching).
        helper.setText(R.id.tv_see_num, StringUtils.displayText(item.getViews()) + "人观看");
        helper.setText(R.id.tv_goods_subtitle, StringUtils.displayText(item.getSub_title()));
        helper.setText(R.id.tv_final_price, StringUtils.safeText(item.getFinal_price()));
        TextView tv_origin_price = helper.getView(R.id.tv_origin_price);
        tv_origin_price.setText("￥" + StringUtils.safeText(item.getOrigin_price()));
        tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The coupon price is joined to the 元 unit exactly as received.
        helper.setText(R.id.tv_coupon, item.getCoupon_price() +"元");
        // The whole Z badge is hidden when there is no valid fan price, and the tv_commission text
        // is set only when the badge is shown.
        if (AppConstants.isValidMoney(item.getFan_price())) {
            discountCouponViewZ.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commission, "￥" + item.getFan_price());
        } else {
            discountCouponViewZ.setVisibility(View.GONE);
        }
    }
}
