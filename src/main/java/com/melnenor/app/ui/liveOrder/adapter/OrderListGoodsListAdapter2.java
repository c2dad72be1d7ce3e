/*
 * Binds order goods entities into item_order_goods_info_orderlist with the same title highlight,
 * SKU, price and quantity as OrderListGoodsListAdapter. It adds an estimated commission line. The
 * commission comes from one brokerage string given at construction, so every row shows the same
 * value. The line is hidden when that value does not parse to a positive number. Clicks are
 * forwarded only to a registered listener.
 */
package com.melnenor.app.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.ImageLoader;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import com.melnenor.app.ui.liveOrder.Utils.OnOrderGoodsItemClickListener;

import java.util.List;

public class OrderListGoodsListAdapter2 extends RecyclerViewBaseAdapter<OrderGoodsInfoEntity> {
    private OnOrderGoodsItemClickListener itemClickListener;
    /**
     * A single value for the whole adapter rather than a per-entity one, so all rows display the
     * same commission.
     */
    private String brokerage;

    public void setOnItemClickListener(OnOrderGoodsItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Both the highlight colour and the brokerage are fixed here and cannot be changed later.
     */
    public OrderListGoodsListAdapter2(Context context, List<OrderGoodsInfoEntity> list, int highlightColor, String brokerage) {
        super(context, R.layout.item_order_goods_info_orderlist, list);
        this.highlightColor = highlightColor;
        this.brokerage = brokerage;
    }

    private int highlightColor;

    @Override
    public void convert(ViewHolder holder, OrderGoodsInfoEntity entity) {
        ImageLoader.loadRoundImage(context, (ImageView) holder.getView(R.id.order_goods_pic), entity.getGoods_img(), 2, R.drawable.ic_pic_default);
        String goods_name = StringUtils.safeString(entity.getGoods_name());

        ((TextView) holder.getView(R.id.order_goods_title)).setText(String2SpannableStringUtil.toTitleSpannable(context, goods_name, highlightColor));
        holder.setText(R.id.order_goods_model, StringUtils.safeString(entity.getSku_name()));
        ((TextView) holder.getView(R.id.order_goods_price)).setText(String2SpannableStringUtil.toPriceSpannable(entity.getUnit_price()));
        // The quantity is shown after an X, so a buy_num of 4 displays as "X4".
        holder.setText(R.id.order_goods_num, "X" + entity.getBuy_num());

        TextView order_goods_brokerage = holder.getView(R.id.order_goods_brokerage);
        // The string is parsed with a fallback of 0, so null, empty, "0" and non-numeric text all
        // hide the line. A value of "3.5" shows "预估佣金￥3.5", keeping the original string.
        if(StringUtils.parseFloat(brokerage,0f)>0){
            order_goods_brokerage.setVisibility(View.VISIBLE);
            order_goods_brokerage.setText(String.format("预估佣金￥%s",brokerage));
        }else {
            // GONE rather than INVISIBLE, so the hidden line takes up no space in the row.
            order_goods_brokerage.setVisibility(View.GONE);
        }

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing.
                if (itemClickListener != null) {
                    itemClickListener.onGoodsItemClick();
                }

            }
        });
    }
}
