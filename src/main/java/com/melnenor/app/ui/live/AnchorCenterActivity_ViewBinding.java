/*
 * Connects AnchorCenterActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity, then attaches debounced click
 * listeners that forward to onViewClicked. Each clickable view is also kept here so unbind can
 * detach its listener. unbind runs once: it clears the target reference, nulls every bound field
 * and removes each listener, and a second call throws.
 */
package com.melnenor.app.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class AnchorCenterActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; it is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private AnchorCenterActivity target;

    /**
     * Views that carry a click listener, held only so unbind can remove the listener later; of
     * these, only the auth-state text view is also stored on an activity field.
     */
    private View viewAuthState;
    private View viewEarningThisMonth;
    private View viewEarningLastMonth;
    private View viewEarningMoney;
    private View viewOrderNoPay;
    private View viewOrderNoSend;
    private View viewOrderNoReceived;
    private View viewOrderService;
    private View viewMyLike;
    private View viewMyFans;
    private View viewGoodsStore;
    private View viewLiveStart;

    /**
     * Annotated to run on the UI thread. Each findRequired lookup throws when the id is absent
     * from source, with a message quoting the description string, so the layout has to contain
     * every id used here.
     */
    @UiThread
    public AnchorCenterActivity_ViewBinding(final AnchorCenterActivity target, View source) {
        this.target = target;

        View view;
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        // tv_anchor_auth_state is both a field and a click target, so it is looked up once as a
        // plain View, cast for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_anchor_auth_state, "field 'tv_anchor_auth_state' and method 'onViewClicked'");
        target.tv_anchor_auth_state = Utils.castView(view, R.id.tv_anchor_auth_state, "field 'tv_anchor_auth_state'", TextView.class);
        viewAuthState = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables, so a
        // quick double tap forwards only one click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no cast and no click listener.
        target.iv_anchor_auth_success = Utils.findRequiredView(source, R.id.iv_anchor_auth_success, "field 'iv_anchor_auth_success'");
        target.anchor_money_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_month, "field 'anchor_money_month'", TextView.class);
        target.anchor_money_last_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_last_month, "field 'anchor_money_last_month'", TextView.class);
        target.anchor_money_usable = Utils.findRequiredViewAsType(source, R.id.anchor_money_usable, "field 'anchor_money_usable'", TextView.class);
        target.anchor_attention_num = Utils.findRequiredViewAsType(source, R.id.anchor_attention_num, "field 'anchor_attention_num'", TextView.class);
        target.anchor_fans_num = Utils.findRequiredViewAsType(source, R.id.anchor_fans_num, "field 'anchor_fans_num'", TextView.class);
        target.my_order_no_pay_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_pay_num, "field 'my_order_no_pay_num'", TextView.class);
        target.my_order_no_send_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_send_num, "field 'my_order_no_send_num'", TextView.class);
        target.my_order_no_received_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_received_num, "field 'my_order_no_received_num'", TextView.class);
        target.my_order_service_num = Utils.findRequiredViewAsType(source, R.id.my_order_service_num, "field 'my_order_service_num'", TextView.class);
        // The remaining ids are click targets only. Each view is kept here for unbind rather than
        // on the activity, and each listener passes the clicked view so onViewClicked can switch
        // on its id.
        view = Utils.findRequiredView(source, R.id.ll_earning_this_month, "method 'onViewClicked'");
        viewEarningThisMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_earning_last_month, "method 'onViewClicked'");
        viewEarningLastMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_earning_money, "method 'onViewClicked'");
        viewEarningMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_no_pay, "method 'onViewClicked'");
        viewOrderNoPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_no_send, "method 'onViewClicked'");
        viewOrderNoSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_no_received, "method 'onViewClicked'");
        viewOrderNoReceived = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_service, "method 'onViewClicked'");
        viewOrderService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_like, "method 'onViewClicked'");
        viewMyLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_fans, "method 'onViewClicked'");
        viewMyFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_goods_store, "method 'onViewClicked'");
        viewGoodsStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_live_start, "method 'onViewClicked'");
        viewLiveStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnchorCenterActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so the binding counts as used even if a later step
        // throws.
        this.target = null;

        target.mytitlebar = null;
        target.refreshLayout = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvId = null;
        target.tv_anchor_auth_state = null;
        target.iv_anchor_auth_success = null;
        target.anchor_money_month = null;
        target.anchor_money_last_month = null;
        target.anchor_money_usable = null;
        target.anchor_attention_num = null;
        target.anchor_fans_num = null;
        target.my_order_no_pay_num = null;
        target.my_order_no_send_num = null;
        target.my_order_no_received_num = null;
        target.my_order_service_num = null;

        // Each listener is removed before its reference is dropped, so the views stop holding
        // listeners that call back into the activity.
        viewAuthState.setOnClickListener(null);
        viewAuthState = null;
        viewEarningThisMonth.setOnClickListener(null);
        viewEarningThisMonth = null;
        viewEarningLastMonth.setOnClickListener(null);
        viewEarningLastMonth = null;
        viewEarningMoney.setOnClickListener(null);
        viewEarningMoney = null;
        viewOrderNoPay.setOnClickListener(null);
        viewOrderNoPay = null;
        viewOrderNoSend.setOnClickListener(null);
        viewOrderNoSend = null;
        viewOrderNoReceived.setOnClickListener(null);
        viewOrderNoReceived = null;
        viewOrderService.setOnClickListener(null);
        viewOrderService = null;
        viewMyLike.setOnClickListener(null);
        viewMyLike = null;
        viewMyFans.setOnClickListener(null);
        viewMyFans = null;
        viewGoodsStore.setOnClickListener(null);
        viewGoodsStore = null;
        viewLiveStart.setOnClickListener(null);
        viewLiveStart = null;
    }
}
