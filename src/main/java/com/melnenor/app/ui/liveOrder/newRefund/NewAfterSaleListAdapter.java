/*
 * Binds one after-sale record per row, writing product picture, name, price, quantity, order time
 * and an optional order number into the row's views. Tapping the order number copies it, and
 * tapping the row opens the refund detail page for that record's id.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.ImageLoader;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.DateUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.NewAfterSaleEntity;
import com.melnenor.app.manager.PageManager;

import java.util.List;

public class NewAfterSaleListAdapter extends RecyclerViewBaseAdapter<NewAfterSaleEntity.ListBean> {

    public NewAfterSaleListAdapter(Context context, List<NewAfterSaleEntity.ListBean> list) {
        super(context, R.layout.item_layout_new_after_sale, list);
    }

    /**
     * Null name, price, quantity and order number become empty strings, so a missing price shows
     * only the currency sign and a missing quantity shows just the x.
     */
    @Override
    public void convert(ViewHolder helper, NewAfterSaleEntity.ListBean item) {
        ImageView orderGoodsPic = (ImageView) helper.getView(R.id.order_goods_pic);
        TextView orderGoodsTitle = (TextView) helper.getView(R.id.order_goods_title);
        TextView orderGoodsPrice = (TextView) helper.getView(R.id.order_goods_price);
        TextView orderGoodsNum = (TextView) helper.getView(R.id.order_goods_num);
        TextView orderGoodsTime = (TextView) helper.getView(R.id.order_goods_time);
        TextView orderGoodsOrderSn = (TextView) helper.getView(R.id.order_goods_order_sn);

        // 加载图片
        ImageLoader.loadRoundImage(mContext, orderGoodsPic, item.getGoods_picture(), 2, R.drawable.ic_pic_default);
        // 标题
        orderGoodsTitle.setText(StringUtils.nullToEmpty(item.getGoods_name()));
        // 价格
        orderGoodsPrice.setText("\uffe5" + StringUtils.nullToEmpty(item.getPrice()));
        // 数量
        orderGoodsNum.setText("x" + StringUtils.nullToEmpty(item.getNum()));
        // 下单时间
        orderGoodsTime.setText("下单时间：" + DateUtils.formatDateTime(item.getCreate_time()));

        // 订单编号是可选的
        String orderNo = StringUtils.nullToEmpty(item.getOrder_no());
        // Visibility is set on both branches because rows are reused: a row that showed an order
        // number must hide it when bound to a record without one.
        if (TextUtils.isEmpty(orderNo)) {
            orderGoodsOrderSn.setVisibility(View.GONE);
        } else {
            orderGoodsOrderSn.setVisibility(View.VISIBLE);
            orderGoodsOrderSn.setText("订单编号：" + orderNo);
            // A new listener is attached on each bind, so the copy uses this record's number
            // rather than the number from the row's earlier record.
            orderGoodsOrderSn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipBoardUtil.copyText(mContext, orderNo);
                }
            });
        }

        // 点击事件
        helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured at bind time, so the detail page gets the id of the record
                // the row currently shows.
                PageManager.openNewRefundDetail(mContext, item.getId());
            }
        });
    }
}
