/*
 * Lists goods that can be chosen for a video. Each row shows the image, title, formatted price,
 * and a commission line for types other than 3. Tapping the publish button posts the chosen goods
 * on the event bus and finishes the activity, so the selection reaches whichever screen subscribes
 * to that event key.
 */
package com.melnenor.app.ui.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.entity.live.LiveGoodsTypeListEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.EventBusManager;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;

import java.util.List;

public class VideoGoodsSelectTypeAdapter extends RecyclerViewBaseAdapter<LiveGoodsTypeListEntity.GoodsInfoBean> {

    public VideoGoodsSelectTypeAdapter(Context context, List<LiveGoodsTypeListEntity.GoodsInfoBean> list) {
        super(context, R.layout.item_live_video_goods_select_type, list);
    }

    @Override
    public void convert(ViewHolder holder, final LiveGoodsTypeListEntity.GoodsInfoBean goodsInfo) {
        ImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.goods_pic), goodsInfo.getImage(), R.drawable.ic_pic_default);
        //商品标题
        holder.setText(R.id.goods_title, StringUtils.emptyIfNull(goodsInfo.getSubject()));
        //商品价格
        ((TextView) holder.getView(R.id.goods_price)).setText(String2SpannableStringUtil.formatPrice(goodsInfo.getSalePrice()));
        TextView brokerage = ((TextView) holder.getView(R.id.goods_brokerage));
        TextView publish = ((TextView) holder.getView(R.id.goods_goto_publish));
        // Goods of type 3 hide the commission line. Other types show it with the user commission
        // appended to the earn prefix.
        if (goodsInfo.getLive_goods_type() == 3) {
            publish.setText("");
            brokerage.setVisibility(View.GONE);
        } else {
            publish.setText("");
            brokerage.setVisibility(View.VISIBLE);
            //商品佣金
            brokerage.setText("赚￥" + StringUtils.emptyIfNull(goodsInfo.getUserCommission()));
        }
        holder.setOnClickListener(R.id.goods_goto_publish, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers must match this exact key string to receive the goods bean. The cast
                // that follows requires the adapter to be built with an Activity context.
                EventBusManager.getInstance().post(new EventBusBean("VIDEO_goods_choose_success", goodsInfo));
                ((Activity)mContext).finish();
            }
        });
    }
}
