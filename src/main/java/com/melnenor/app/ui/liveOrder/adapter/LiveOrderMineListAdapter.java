package com.melnenor.app.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import com.melnenor.app.entity.liveOrder.AliOrderListEntity;
import com.melnenor.app.manager.PageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表：订单号、状态、商品，按状态显示操作按钮
 * 状态：0 待付款，1 待发货，2 待收货，3 已收货，4 交易完成，-1 已关闭
 */
public class LiveOrderMineListAdapter extends RecyclerViewBaseAdapter<AliOrderListEntity.AliOrderInfoBean> {

    public interface OnOrderButtonListener {
        void onPayClick(String orderId, int orderType);

        void onCancelClick(String orderId, int orderType);

        void onDeleteClick(String orderId, int orderType);

        void onConfirmReceiptClick(String orderId, int orderType);

        void onThirdInClick(String orderId, int orderType);
    }

    private OnOrderButtonListener buttonListener;

    public LiveOrderMineListAdapter(Context context, List<AliOrderListEntity.AliOrderInfoBean> list) {
        super(context, R.layout.item_live_order_list, list);
    }

    public void setOnOrderButtonListener(OnOrderButtonListener listener) {
        this.buttonListener = listener;
    }

    static String statusText(int status) {
        switch (status) {
            case 0: return "待付款";
            case 1: return "待发货";
            case 2: return "待收货";
            case 3: return "已收货";
            case 4: return "交易完成";
            case -1: return "已关闭";
            default: return "";
        }
    }

    /** 商品列表，点击打开订单详情 */
    protected RecyclerView.Adapter createGoodsAdapter(AliOrderListEntity.AliOrderInfoBean order, List<OrderGoodsInfoEntity> goods, int type) {
        OrderListGoodsListAdapter adapter = new OrderListGoodsListAdapter(mContext, goods, 0);
        adapter.setOnItemClickListener(() -> openDetails(order, goods, type));
        return adapter;
    }

    protected void openDetails(AliOrderListEntity.AliOrderInfoBean order, List<OrderGoodsInfoEntity> goods, int type) {
        PageManager.openOrderDetails(mContext, order.getOrder_sn(), type, goods.isEmpty() ? "" : goods.get(0).getDelivery_id());
    }

    protected boolean showButtons() {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, final AliOrderListEntity.AliOrderInfoBean order) {
        final List<OrderGoodsInfoEntity> goods = order.getGoods_list() == null ? new ArrayList<>() : order.getGoods_list();
        final int type = goods.isEmpty() ? 0 : goods.get(0).getGoods_type();
        final String orderSn = order.getOrder_sn();
        int status = order.getOrder_status();
        holder.setText(R.id.order_No, "订单号：" + (orderSn == null ? "" : orderSn));
        holder.setText(R.id.order_status, statusText(status));
        holder.setText(R.id.order_brokerage, order.getCommission() == null ? "" : "佣金￥" + order.getCommission());

        RecyclerView goodsList = holder.getView(R.id.order_goods_recyclerView);
        goodsList.setLayoutManager(new LinearLayoutManager(mContext));
        goodsList.setNestedScrollingEnabled(false);
        goodsList.setAdapter(createGoodsAdapter(order, goods, type));
        holder.itemView.setOnClickListener(v -> openDetails(order, goods, type));

        boolean refundFailed = false;
        for (OrderGoodsInfoEntity g : goods) {
            if (g.getRefund_status() == -1) refundFailed = true;
        }
        boolean buttons = showButtons() && buttonListener != null;
        holder.setVisibility(R.id.order_button_layout, buttons ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.order_goto_pay, status == 0 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.order_cancle_order, status == 0 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.order_sure_receiving, status == 2 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.order_del_order, status == -1 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.order_third_in, refundFailed ? View.VISIBLE : View.GONE);
        if (!buttons) return;
        holder.setOnClickListener(R.id.order_goto_pay, v -> buttonListener.onPayClick(orderSn, type));
        holder.setOnClickListener(R.id.order_cancle_order, v -> buttonListener.onCancelClick(orderSn, type));
        holder.setOnClickListener(R.id.order_sure_receiving, v -> buttonListener.onConfirmReceiptClick(orderSn, type));
        holder.setOnClickListener(R.id.order_del_order, v -> buttonListener.onDeleteClick(orderSn, type));
        holder.setOnClickListener(R.id.order_third_in, v -> buttonListener.onThirdInClick(orderSn, type));
    }
}
