package com.melnenor.app.ui.liveOrder;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
    private ShoppingCartActivity target;

    private View viewShoppingCartAllCheck;
    private View viewShoppingCartAllCheckTv;
    private View viewShoppingCartDel;
    private View viewShoppingCartSurePay;

    @UiThread
    public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
        this.target = target;

        View view;
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
        view = Utils.findRequiredView(source, R.id.shopping_cart_all_check, "field 'shopping_cart_all_check' and method 'onViewClicked'");
        target.shopping_cart_all_check = Utils.castView(view, R.id.shopping_cart_all_check, "field 'shopping_cart_all_check'", ImageView.class);
        viewShoppingCartAllCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopping_cart_all_check_tv, "field 'shopping_cart_all_check_tv' and method 'onViewClicked'");
        target.shopping_cart_all_check_tv = Utils.castView(view, R.id.shopping_cart_all_check_tv, "field 'shopping_cart_all_check_tv'", TextView.class);
        viewShoppingCartAllCheckTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.shopping_cart_del, "field 'shopping_cart_del' and method 'onViewClicked'");
        target.shopping_cart_del = view;
        viewShoppingCartDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout_total_money_view = Utils.findRequiredView(source, R.id.layout_total_money_view, "field 'layout_total_money_view'");
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shopping_cart_sure_pay, "field 'shopping_cart_sure_pay' and method 'onViewClicked'");
        target.shopping_cart_sure_pay = Utils.castView(view, R.id.shopping_cart_sure_pay, "field 'shopping_cart_sure_pay'", TextView.class);
        viewShoppingCartSurePay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout_settlement = Utils.findRequiredView(source, R.id.layout_settlement, "field 'layout_settlement'");
        target.close_settlement_layout = Utils.findRequiredView(source, R.id.close_settlement_layout, "field 'close_settlement_layout'");
        target.settlement_layout_0 = Utils.findRequiredView(source, R.id.settlement_layout_0, "field 'settlement_layout_0'");
        target.tv_settlement_title_0 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_title_0, "field 'tv_settlement_title_0'", TextView.class);
        target.tv_settlement_num_0 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_num_0, "field 'tv_settlement_num_0'", TextView.class);
        target.tv_settlement_total_price_0 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_total_price_0, "field 'tv_settlement_total_price_0'", TextView.class);
        target.goto_settlement_0 = Utils.findRequiredViewAsType(source, R.id.goto_settlement_0, "field 'goto_settlement_0'", TextView.class);
        target.settlement_layout_1 = Utils.findRequiredView(source, R.id.settlement_layout_1, "field 'settlement_layout_1'");
        target.tv_settlement_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_title_1, "field 'tv_settlement_title_1'", TextView.class);
        target.tv_settlement_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_num_1, "field 'tv_settlement_num_1'", TextView.class);
        target.tv_settlement_total_price_1 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_total_price_1, "field 'tv_settlement_total_price_1'", TextView.class);
        target.goto_settlement_1 = Utils.findRequiredViewAsType(source, R.id.goto_settlement_1, "field 'goto_settlement_1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.refreshLayout = null;
        target.pageLoading = null;
        target.shopping_cart_all_check = null;
        target.shopping_cart_all_check_tv = null;
        target.recycler_commodity = null;
        target.shopping_cart_del = null;
        target.layout_total_money_view = null;
        target.tv_total_price = null;
        target.shopping_cart_sure_pay = null;
        target.layout_settlement = null;
        target.close_settlement_layout = null;
        target.settlement_layout_0 = null;
        target.tv_settlement_title_0 = null;
        target.tv_settlement_num_0 = null;
        target.tv_settlement_total_price_0 = null;
        target.goto_settlement_0 = null;
        target.settlement_layout_1 = null;
        target.tv_settlement_title_1 = null;
        target.tv_settlement_num_1 = null;
        target.tv_settlement_total_price_1 = null;
        target.goto_settlement_1 = null;

        viewShoppingCartAllCheck.setOnClickListener(null);
        viewShoppingCartAllCheck = null;
        viewShoppingCartAllCheckTv.setOnClickListener(null);
        viewShoppingCartAllCheckTv = null;
        viewShoppingCartDel.setOnClickListener(null);
        viewShoppingCartDel = null;
        viewShoppingCartSurePay.setOnClickListener(null);
        viewShoppingCartSurePay = null;
    }
}
