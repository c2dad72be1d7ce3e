/*
 * Binds one goods line inside a fans' order row: a rounded thumbnail, the goods name, a formatted
 * price and a quantity label, with no click handling.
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
import com.melnenor.app.entity.customShop.CustomFansOrderListEntity;

import java.util.List;

public class CustomFansOrderListGoodsListAdapter extends RecyclerViewBaseAdapter<CustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean> {
    public CustomFansOrderListGoodsListAdapter(Context context, List<CustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean> mlist) {
        super(context, R.layout.item_order_goods_info_fans, mlist);
    }

    @Override
    public void bindData(ViewHolder viewHolder, CustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean con) {
        //设置图片
        ImageView img = viewHolder.getView(R.id.order_goods_pic);
        // Passes 2 as the rounding value and ic_pic_default as the drawable resource for this
        // image.
        ImageLoader.loadRoundImage(mContext, img, con.getImg(), 2, R.drawable.ic_pic_default);

        TextView tv_goods_name = viewHolder.getView(R.id.order_goods_title);
        tv_goods_name.setText(StringUtils.safeString(con.getName()));

        TextView tv_price = viewHolder.getView(R.id.order_goods_price);
        // The price uses the same formatPrice helper that the parent order row uses for its
        // amounts, so both render alike.
        tv_price.setText(String2SpannableStringUtil.formatPrice(con.getPrice()));

        // The count is shown with a leading X, so a num of 3 appears as "X3".
        viewHolder.setText(R.id.order_goods_num, "X"+con.getNum());
    }
}
