/*
 * Binds each goods entry of one store's order into item_order_goods_info, the same row layout
 * OrderGoodsListAdapter uses. It reads the picture, name, spec, price and count from
 * GoodsListBean. OrderGoodsListCustomAdapter creates one instance per store card. Rows get no
 * click handling here.
 */
package com.melnenor.app.ui.liveOrder.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.ImageLoader;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.CustomOrderInfoEntity;

import java.util.List;

    public class OrderGoodsListStoreListAdapter extends RecyclerViewBaseAdapter<CustomOrderInfoEntity.storeOrderInfo.GoodsListBean> {
        private int limit;
        /**
         * Receives a store's goods list together with the limit value supplied by the store card
         * adapter.
         */
        public OrderGoodsListStoreListAdapter(Context context, List<CustomOrderInfoEntity.storeOrderInfo.GoodsListBean> list,int limit) {
            super(context, R.layout.item_order_goods_info, list);
            this.limit = limit;
        }

        @Override
        public void convert(ViewHolder holder, CustomOrderInfoEntity.storeOrderInfo.GoodsListBean bean) {
            ImageLoader.loadRoundImage(context, (ImageView) holder.getView(R.id.order_goods_pic), bean.getGoods_picture(), 2, R.drawable.ic_pic_default);
            ((TextView)holder.getView(R.id.order_goods_title)).setText(StringUtils.safeString(bean.getGoods_name()));
            // The spec fills the same model slot that the other adapters fill with the SKU name.
            holder.setText(R.id.order_goods_model, StringUtils.safeString(bean.getSpec()));
            ((TextView)holder.getView(R.id.order_goods_price)).setText(String2SpannableStringUtil.toPriceSpannable(bean.getPrice()));
            // The count is shown after an X, so a num of 2 displays as "X2".
            holder.setText(R.id.order_goods_num, "X"+bean.getNum());
        }

    }
