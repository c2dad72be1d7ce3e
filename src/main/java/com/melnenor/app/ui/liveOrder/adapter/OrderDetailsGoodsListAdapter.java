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
import com.melnenor.app.entity.customShop.CustomOrderDetailsEntity;
import com.melnenor.app.manager.PageManager;

import java.util.List;

/**
 * 自营订单详情的商品列表，点击打开商品详情（可关闭）
 */
public class OrderDetailsGoodsListAdapter extends RecyclerViewBaseAdapter<CustomOrderDetailsEntity.CustomGoodsBean> {
    private boolean clickDisabled;

    public OrderDetailsGoodsListAdapter(Context context, List<CustomOrderDetailsEntity.CustomGoodsBean> list) {
        super(context, R.layout.item_order_goods_info, list);
    }

    public void setClickDisabled(boolean clickDisabled) {
        this.clickDisabled = clickDisabled;
    }

    @Override
    public void convert(ViewHolder holder, final CustomOrderDetailsEntity.CustomGoodsBean goods) {
        ImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.order_goods_pic), goods.getGoods_picture(), R.drawable.ic_pic_default);
        holder.setText(R.id.order_goods_title, StringUtils.safeString(goods.getGoods_name()));
        holder.setText(R.id.order_goods_model, StringUtils.safeString(goods.getSku_name()));
        ((TextView) holder.getView(R.id.order_goods_price)).setText(String2SpannableStringUtil.toPriceSpannable(goods.getUnit_price()));
        holder.setText(R.id.order_goods_num, "X" + goods.getBuy_num());
        holder.itemView.setOnClickListener(v -> {
            if (!clickDisabled) {
                PageManager.openCustomShopGoodsDetails(mContext, goods.getGoods_id(), "", 0);
            }
        });
    }
}
