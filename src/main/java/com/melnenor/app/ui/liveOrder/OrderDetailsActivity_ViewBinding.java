package com.melnenor.app.ui.liveOrder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TimeCountDownButton2;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    private OrderDetailsActivity target;

    private View viewOrderLogisticsLayout;
    private View viewOrderRefundState;
    private View viewOrderAfterSale;
    private View viewGotoKefuService;
    private View viewOrderCopyOrderNumber;
    private View viewOrderGotoRefund;
    private View viewOrderCancleOrder;
    private View viewOrderSureReceiving;
    private View viewOrderGotoPay;
    private View viewOrderDelOrder;
    private View viewOrderBuyAgain;
    private View viewOrderLookLogistics;

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
        target.order_goods_total_money = Utils.findRequiredViewAsType(source, R.id.order_goods_total_money, "field 'order_goods_total_money'", TextView.class);
        target.order_freight = Utils.findRequiredViewAsType(source, R.id.order_freight, "field 'order_freight'", TextView.class);
        target.order_total_money = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'order_total_money'", TextView.class);
        target.order_need_pay_money_title = Utils.findRequiredViewAsType(source, R.id.order_need_pay_money_title, "field 'order_need_pay_money_title'", TextView.class);
        target.order_need_pay_money = Utils.findRequiredViewAsType(source, R.id.order_need_pay_money, "field 'order_need_pay_money'", TextView.class);
        target.order_remark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'order_remark'", TextView.class);
        target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
        target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
        target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_logistics_layout, "field 'order_logistics_layout' and method 'onViewClicked'");
        target.order_logistics_layout = view;
        viewOrderLogisticsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.logistics_node = Utils.findRequiredViewAsType(source, R.id.logistics_node, "field 'logistics_node'", TextView.class);
        target.logistics_time = Utils.findRequiredViewAsType(source, R.id.logistics_time, "field 'logistics_time'", TextView.class);
        target.order_No = Utils.findRequiredViewAsType(source, R.id.order_No, "field 'order_No'", TextView.class);
        target.order_deal_No = Utils.findRequiredViewAsType(source, R.id.order_deal_No, "field 'order_deal_No'", TextView.class);
        target.order_create_time = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'order_create_time'", TextView.class);
        target.layout_order_pay_time = Utils.findRequiredView(source, R.id.layout_order_pay_time, "field 'layout_order_pay_time'");
        target.order_pay_time = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'order_pay_time'", TextView.class);
        target.layout_order_shipments_time = Utils.findRequiredView(source, R.id.layout_order_shipments_time, "field 'layout_order_shipments_time'");
        target.order_shipments_time = Utils.findRequiredViewAsType(source, R.id.order_shipments_time, "field 'order_shipments_time'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.layout_button_root = Utils.findRequiredView(source, R.id.layout_button_root, "field 'layout_button_root'");
        target.cancle_order = Utils.findRequiredViewAsType(source, R.id.cancle_order, "field 'cancle_order'", TextView.class);
        target.sure_receiving = Utils.findRequiredViewAsType(source, R.id.sure_receiving, "field 'sure_receiving'", TextView.class);
        target.goto_pay = Utils.findRequiredViewAsType(source, R.id.goto_pay, "field 'goto_pay'", TextView.class);
        target.order_state_des = Utils.findRequiredViewAsType(source, R.id.order_state_des, "field 'order_state_des'", TextView.class);
        target.order_state_tip = Utils.findRequiredViewAsType(source, R.id.order_state_tip, "field 'order_state_tip'", TimeCountDownButton2.class);
        view = Utils.findRequiredView(source, R.id.order_refund_state, "field 'order_refund_state' and method 'onViewClicked'");
        target.order_refund_state = Utils.castView(view, R.id.order_refund_state, "field 'order_refund_state'", TextView.class);
        viewOrderRefundState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.order_button_layout = Utils.findRequiredView(source, R.id.order_button_layout, "field 'order_button_layout'");
        target.goto_refund = Utils.findRequiredViewAsType(source, R.id.goto_refund, "field 'goto_refund'", TextView.class);
        target.look_logistics = Utils.findRequiredViewAsType(source, R.id.look_logistics, "field 'look_logistics'", TextView.class);
        target.del_order = Utils.findRequiredViewAsType(source, R.id.del_order, "field 'del_order'", TextView.class);
        target.buy_again = Utils.findRequiredViewAsType(source, R.id.buy_again, "field 'buy_again'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_afterSale, "field 'order_afterSale' and method 'onViewClicked'");
        target.order_afterSale = Utils.castView(view, R.id.order_afterSale, "field 'order_afterSale'", TextView.class);
        viewOrderAfterSale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_kefu_service, "method 'onViewClicked'");
        viewGotoKefuService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_copy_order_number, "method 'onViewClicked'");
        viewOrderCopyOrderNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_goto_refund, "method 'onViewClicked'");
        viewOrderGotoRefund = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_cancle_order, "method 'onViewClicked'");
        viewOrderCancleOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_sure_receiving, "method 'onViewClicked'");
        viewOrderSureReceiving = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_goto_pay, "method 'onViewClicked'");
        viewOrderGotoPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_del_order, "method 'onViewClicked'");
        viewOrderDelOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_buy_again, "method 'onViewClicked'");
        viewOrderBuyAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_look_logistics, "method 'onViewClicked'");
        viewOrderLookLogistics = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.order_goods_recyclerView = null;
        target.order_goods_total_money = null;
        target.order_freight = null;
        target.order_total_money = null;
        target.order_need_pay_money_title = null;
        target.order_need_pay_money = null;
        target.order_remark = null;
        target.address_name = null;
        target.address_phone = null;
        target.address_info = null;
        target.order_logistics_layout = null;
        target.logistics_node = null;
        target.logistics_time = null;
        target.order_No = null;
        target.order_deal_No = null;
        target.order_create_time = null;
        target.layout_order_pay_time = null;
        target.order_pay_time = null;
        target.layout_order_shipments_time = null;
        target.order_shipments_time = null;
        target.refreshLayout = null;
        target.titleBar = null;
        target.layout_button_root = null;
        target.cancle_order = null;
        target.sure_receiving = null;
        target.goto_pay = null;
        target.order_state_des = null;
        target.order_state_tip = null;
        target.order_refund_state = null;
        target.order_button_layout = null;
        target.goto_refund = null;
        target.look_logistics = null;
        target.del_order = null;
        target.buy_again = null;
        target.order_afterSale = null;

        viewOrderLogisticsLayout.setOnClickListener(null);
        viewOrderLogisticsLayout = null;
        viewOrderRefundState.setOnClickListener(null);
        viewOrderRefundState = null;
        viewOrderAfterSale.setOnClickListener(null);
        viewOrderAfterSale = null;
        viewGotoKefuService.setOnClickListener(null);
        viewGotoKefuService = null;
        viewOrderCopyOrderNumber.setOnClickListener(null);
        viewOrderCopyOrderNumber = null;
        viewOrderGotoRefund.setOnClickListener(null);
        viewOrderGotoRefund = null;
        viewOrderCancleOrder.setOnClickListener(null);
        viewOrderCancleOrder = null;
        viewOrderSureReceiving.setOnClickListener(null);
        viewOrderSureReceiving = null;
        viewOrderGotoPay.setOnClickListener(null);
        viewOrderGotoPay = null;
        viewOrderDelOrder.setOnClickListener(null);
        viewOrderDelOrder = null;
        viewOrderBuyAgain.setOnClickListener(null);
        viewOrderBuyAgain = null;
        viewOrderLookLogistics.setOnClickListener(null);
        viewOrderLookLogistics = null;
    }
}
