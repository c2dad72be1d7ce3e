/*
 * Binds each order goods entity to a row of item_order_goods_info, filling in the picture, name,
 * SKU name, unit price and an "X"-prefixed quantity. Every row gets a click handler that decides
 * at click time what to do. If a listener has been registered, the click goes to it. Otherwise the
 * handler opens the live goods detail page, built from the entity's anchor id, goods id, source
 * and goods type.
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
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.ui.liveOrder.Utils.OnOrderGoodsItemClickListener;

import java.util.List;

public class OrderGoodsListAdapter extends RecyclerViewBaseAdapter<OrderGoodsInfoEntity> {
    /**
     * Stays null until setOnItemClickListener is called. A null value makes row clicks fall back
     * to the goods detail page.
     */
    private OnOrderGoodsItemClickListener itemClickListener;

    public void setOnItemClickListener(OnOrderGoodsItemClickListener listener){
        this.itemClickListener = listener;
    }

    public OrderGoodsListAdapter(Context context, List<OrderGoodsInfoEntity> list) {
        super(context, R.layout.item_order_goods_info, list);
    }

    @Override
    public void convert(ViewHolder holder, OrderGoodsInfoEntity entity) {
        // Loads the goods picture as a rounded image, with ic_pic_default as the placeholder.
        ImageLoader.loadRoundImage(context, (ImageView) holder.getView(R.id.order_goods_pic), entity.getGoods_img(), 2, R.drawable.ic_pic_default);
        ((TextView)holder.getView(R.id.order_goods_title)).setText(StringUtils.safeString(entity.getGoods_name()));
        holder.setText(R.id.order_goods_model, StringUtils.safeString(entity.getSku_name()));
        ((TextView)holder.getView(R.id.order_goods_price)).setText(String2SpannableStringUtil.toPriceSpannable(entity.getUnit_price()));
        // The quantity is appended to the letter X, so a buy_num of 3 displays as "X3".
        holder.setText(R.id.order_goods_num, "X"+entity.getBuy_num());
        // onGoodsItemClick takes no arguments, so a registered listener cannot tell which row or
        // entity was clicked.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onGoodsItemClick();
                }else{
                    // The source string is turned into an int through toInt, with 0 as the
                    // fallback value.
                    PageManager.openLiveGoodsDetails(context,entity.getAnchor_id(),entity.getGoods_id(),StringUtils.toInt(entity.getSource(), 0),entity.getGoods_type(),null);
                }

            }
        });
    }
}
