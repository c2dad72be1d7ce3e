/*
 * Binds live-room product rows: the first picture, an optional estimated commission, a title built
 * by String2SpannableStringUtil, an optional coupon, the coupon price, the struck-through original
 * price and the sales count. Each optional view has both a show and a hide branch, so recycled
 * rows never keep values from earlier items.
 */
package com.melnenor.app.ui.douyin.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.LiveRoomBottomEntity;

import java.util.List;

public class LiveBottomListAdapter extends BaseQuickAdapter<LiveRoomBottomEntity.ListBean, BaseViewHolder> {
    public LiveBottomListAdapter(@Nullable List<LiveRoomBottomEntity.ListBean> data) {
        super(R.layout.item_list_bottom_live_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomBottomEntity.ListBean item) {
        List<String> image = item.getImage();
        // Only the first picture is used. With a null or empty list the loader gets a null URL,
        // and the cast picks its String overload.
        if (image != null && image.size() > 0) {
            ImageLoader.loadImage(mContext, helper.getView(R.id.iv_commodity_photo), item.getImage().get(0));
        } else {
            ImageLoader.loadImage(mContext, helper.getView(R.id.iv_commodity_photo), (String) null);
        }
        if (TextUtils.isEmpty(item.getFan_price())) {
            helper.setGone(R.id.tv_commodity_brokerage, false);
        } else {
            helper.setGone(R.id.tv_commodity_brokerage, true);
            helper.setText(R.id.tv_commodity_brokerage, "预估佣金 ￥" + item.getFan_price());
        }
        // An is_tmall value of 1 selects 2 and anything else selects 1; the result is passed as
        // the image id to the title span builder.
        int imgId = item.getIs_tmall() == 1 ? 2 : 1;
        helper.setText(R.id.tv_commodity_name, String2SpannableStringUtil.getSpannableTitle(mContext, StringUtils.nullToEmpty(item.getTitle()), imgId));
        // Only the exact string "0.00" hides the coupon; "0", "0.0" or null still show it.
        if (TextUtils.equals(item.getQuan_price(), "0.00")) {
            helper.setGone(R.id.view_commodity_coupon, false);
        } else {
            helper.setGone(R.id.view_commodity_coupon, true);
            helper.setText(R.id.view_commodity_coupon, item.getQuan_price());
        }
        helper.setText(R.id.tv_commodity_real_price, item.getCoupon_price());
        helper.setText(R.id.tv_commodity_original_price, "￥" + item.getOrigin_price());
        TextView textView = helper.getView(R.id.tv_commodity_original_price);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_commodity_sales, "已售" + item.getSales_num());
        // The last row hides its divider. setVisible makes the view invisible rather than gone, so
        // every row keeps the same height.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.setVisible(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }
    }
}
