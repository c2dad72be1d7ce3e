package com.melnenor.app.ui.liveOrder.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import com.melnenor.app.entity.liveOrder.AliOrderListEntity;

import java.util.List;

/**
 * 我卖出的订单：商品带预估佣金，没有操作按钮
 */
public class LiveOrderSaleListAdapter extends LiveOrderMineListAdapter {

    public LiveOrderSaleListAdapter(Context context, List<AliOrderListEntity.AliOrderInfoBean> list) {
        super(context, list);
    }

    @Override
    protected RecyclerView.Adapter createGoodsAdapter(AliOrderListEntity.AliOrderInfoBean order, List<OrderGoodsInfoEntity> goods, int type) {
        OrderListGoodsListAdapter2 adapter = new OrderListGoodsListAdapter2(mContext, goods, 0, order.getCommission());
        adapter.setOnItemClickListener(() -> openDetails(order, goods, type));
        return adapter;
    }

    @Override
    protected boolean showButtons() {
        return false;
    }
}
