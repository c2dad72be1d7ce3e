/*
 * Renders one live-commerce order per row for the earnings list. Each row shows a Chinese status
 * label mapped from the numeric order status, the commission, the order number, a fixed source
 * note, and the first goods item's picture and name. BaseQuickAdapter calls convert for each
 * visible row with its bound order bean.
 */
package com.melnenor.app.ui.live.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import com.melnenor.app.entity.liveOrder.AliOrderListEntity;

import java.util.List;

/**
 * 直播收益列表适配器
 *
 */
public class LiveEarningListAdapter extends BaseQuickAdapter<AliOrderListEntity.AliOrderInfoBean, BaseViewHolder> {

    public LiveEarningListAdapter(@Nullable List<AliOrderListEntity.AliOrderInfoBean> data) {
        super(R.layout.item_list_live_earning, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AliOrderListEntity.AliOrderInfoBean orderInfoBean) {

        // Status codes 0 to 4 and -1 map to labels. Any other code leaves the label as an empty
        // string rather than showing the number.
        String mOrderState = "";
        int state = orderInfoBean.getOrder_status();
        if (state == 0) {
            mOrderState = "等待付款";
        } else if (state == 1) {
            mOrderState = "待发货";
        } else if (state == 2) {
            mOrderState = "待收货";
        } else if (state == 3) {
            mOrderState = "已收货";
        } else if (state == 4) {
            mOrderState = "交易完成";
        } else if (state == -1) {
            mOrderState = "已关闭";
        }

        baseViewHolder.setText(R.id.tv_order_state_des, mOrderState);

        // The commission is shown as the bean holds it; StringUtils.nonNull keeps a null value
        // from reaching setText.
        baseViewHolder.setText(R.id.order_brokerage, StringUtils.nonNull(
                orderInfoBean.getCommission()
        ));

        List<OrderGoodsInfoEntity> goodsInfoEntityList = orderInfoBean.getGoods_list();
        // Only the first goods entry supplies the picture and title. With a null or empty goods
        // list, this whole step is skipped.
        if (goodsInfoEntityList != null && goodsInfoEntityList.size() > 0) {
            OrderGoodsInfoEntity goodsInfoEntity = goodsInfoEntityList.get(0);
            ImageLoader.loadImage(mContext, (ImageView) baseViewHolder.getView(R.id.order_goods_pic),
                    StringUtils.nonNull(
                            goodsInfoEntity.getGoods_img()
                    ),
                    R.drawable.ic_pic_default);

            baseViewHolder.setText(R.id.order_goods_title,
                    StringUtils.nonNull(
                            goodsInfoEntity.getGoods_name()
                    ));
        }

        baseViewHolder.setText(R.id.order_No, StringUtils.nonNull(orderInfoBean.getOrder_sn
                ()));
        // The source note is a fixed string for every row, not taken from the order.
        baseViewHolder.setText(R.id.order_from_des, "说明：粉丝直播间下单");
    }
}
