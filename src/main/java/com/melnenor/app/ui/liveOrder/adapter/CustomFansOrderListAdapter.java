/*
 * Fills each row of a fans' order list with status text, order number, rebate type, commission,
 * paid amount, creation time, and the buyer's nickname and avatar. The goods in each order appear
 * in a nested vertical list. Every bind builds a fresh layout manager and a
 * CustomFansOrderListGoodsListAdapter over that order's goods.
 */
package com.melnenor.app.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.image.ImageLoader;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.CustomFansOrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomFansOrderListAdapter extends RecyclerViewBaseAdapter<CustomFansOrderListEntity.FansOrderInfoBean> {
    public CustomFansOrderListAdapter(Context context, List<CustomFansOrderListEntity.FansOrderInfoBean> listBeans) {
        super(context, R.layout.item_custom_fans_order_list, listBeans);
    }

    @Override
    public void bindData(ViewHolder viewHolder, CustomFansOrderListEntity.FansOrderInfoBean con) {
        // Codes -1, 0 and 1 map to expired, settling and settled; any other code leaves the status
        // text empty.
        int status=con.getStatus();//订单状态;（-1已失效, 0结算中,1已结算）
        String mStatus="";
        if(status==-1)
            mStatus="已失效";
        else if(status==0)
            mStatus="结算中";
        else if(status==1)
            mStatus="已结算";
        viewHolder.setText(R.id.order_status,mStatus);
        // The label is joined before safeString is applied, so the order number prefix is always
        // shown.
        viewHolder.setText(R.id.order_No, StringUtils.safeString("订单号："+con.getOrder_no()));
        viewHolder.setText(R.id.order_rebate_type, StringUtils.safeString(con.getRebate_type()));

        List<CustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean> goods_list=con.getGoods_list();
        // A null goods list becomes an empty one, so the inner adapter always receives a list and
        // simply shows no goods rows.
        if(goods_list==null){
            goods_list=new ArrayList<>();
        }

        RecyclerView shopcartGoodsRecycler = viewHolder.getView(R.id.order_goods_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The layout manager and adapter are replaced on every bind, so a reused row never keeps
        // the previous order's goods.
        shopcartGoodsRecycler.setLayoutManager(linearLayoutManager);
        CustomFansOrderListGoodsListAdapter customFansOrderListGoodsListAdapter = new CustomFansOrderListGoodsListAdapter(mContext, goods_list);
        shopcartGoodsRecycler.setAdapter(customFansOrderListGoodsListAdapter);

        TextView tv_brokerage = viewHolder.getView(R.id.order_brokerage);
        TextView tv_pay_money = viewHolder.getView(R.id.order_pay_money);
        // The commission field is filled from getPrice, while the paid amount comes from
        // getOrder_money; both go through the same price formatter.
        tv_brokerage.setText(String2SpannableStringUtil.formatPrice(con.getPrice()));
        tv_pay_money.setText(String2SpannableStringUtil.formatPrice(con.getOrder_money()));
        viewHolder.setText(R.id.order_create_time, con.getTime());

        TextView tv_nickname=viewHolder.getView(R.id.tv_nickname);
        ImageView iv_avatar=viewHolder.getView(R.id.iv_avatar);
        // Both views are made visible on every bind, whatever state the layout or an earlier bind
        // left them in.
        tv_nickname.setVisibility(View.VISIBLE);
        iv_avatar.setVisibility(View.VISIBLE);
        tv_nickname.setText(StringUtils.safeString(con.getNickname()));
        ImageLoader.loadImage(mContext,iv_avatar,StringUtils.safeString(con.getAvatar()),R.drawable.ic_default_avatar_white);
    }
}
