/*
 * Binds the views of a SureOrderCustomActivity to its fields, wires its clickable views, and
 * undoes both on request. The constructor looks up each view by resource id inside the given
 * source view and stores it on the target. For six views it installs a debouncing click listener
 * that forwards to target.onViewClicked. Those six views are also kept in this object's own fields
 * so that unbind can detach their listeners. unbind may run once, after the constructor, and it
 * releases every view reference held on the target and here.
 */
package com.melnenor.app.ui.liveOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.EmptyView;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

/**
 * One instance serves one target and cannot be reused: once unbind clears the target, a second
 * unbind throws.
 */
public class SureOrderCustomActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private SureOrderCustomActivity target;

    /**
     * Click-bound views are held apart from the target's fields so unbind can remove their
     * listeners, including the two buttons the target never stores.
     */
    private View layoutDefaultAddressView;
    private View layoutNoneAddressView;
    private View layoutOrderChooseCouponView;
    private View tvBalanceMoneyView;
    private View btSubmitOrderView;
    private View btGotoChangeAddressView;

    /**
     * Every id below must exist in source. Utils.findRequiredView throws IllegalStateException
     * with the quoted description when an id is missing, and the AsType variants also throw when
     * the view has a different class.
     */
    @UiThread
    public SureOrderCustomActivity_ViewBinding(SureOrderCustomActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);

        // The description string only feeds the error message; here it names both the field and
        // the click method bound to this view.
        View view1 = Utils.findRequiredView(source, R.id.layout_default_address, "field 'layout_default_address' and method 'onViewClicked'");
        target.layout_default_address = view1;
        layoutDefaultAddressView = view1;
        // Every listener forwards the clicked view to the same target.onViewClicked, so that
        // method must tell the views apart by id. DebouncingOnClickListener drops a click that
        // follows another before it re-enables itself, which guards against double taps.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.layout_none_address, "field 'layout_none_address' and method 'onViewClicked'");
        target.layout_none_address = view2;
        layoutNoneAddressView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.address_is_default = Utils.findRequiredViewAsType(source, R.id.address_is_default, "field 'address_is_default'", TextView.class);
        target.address_tag = Utils.findRequiredViewAsType(source, R.id.address_tag, "field 'address_tag'", TextView.class);
        target.address_area = Utils.findRequiredViewAsType(source, R.id.address_area, "field 'address_area'", TextView.class);
        target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
        target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
        target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);

        target.order_store_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_store_goods_recyclerView, "field 'order_store_goods_recyclerView'", RecyclerView.class);

        View view3 = Utils.findRequiredView(source, R.id.layout_order_choose_coupon, "field 'layout_order_choose_coupon' and method 'onViewClicked'");
        target.layout_order_choose_coupon = view3;
        layoutOrderChooseCouponView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Bound as a plain View with no cast and no listener.
        target.layout_order_balance = Utils.findRequiredView(source, R.id.layout_order_balance, "field 'layout_order_balance'");
        // The view is fetched untyped first so the same View can be kept for the listener;
        // castView then checks that it is a TextView before storing it on the target.
        View view4 = Utils.findRequiredView(source, R.id.tv_balance_money, "field 'tv_balance_money' and method 'onViewClicked'");
        target.tv_balance_money = Utils.castView(view4, R.id.tv_balance_money, "field 'tv_balance_money'", TextView.class);
        tvBalanceMoneyView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.checkbox_use_balance = Utils.findRequiredViewAsType(source, R.id.checkbox_use_balance, "field 'checkbox_use_balance'", Switch.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_payType, "field 'radioGroup'", RadioGroup.class);
        target.radioButton_zfb = Utils.findRequiredViewAsType(source, R.id.radioButton_zfb, "field 'radioButton_zfb'", RadioButton.class);
        target.radioButton_wx = Utils.findRequiredViewAsType(source, R.id.radioButton_wx, "field 'radioButton_wx'", RadioButton.class);
        target.radioButton_balance = Utils.findRequiredViewAsType(source, R.id.radioButton_balance, "field 'radioButton_balance'", RadioButton.class);
        target.radio_line = Utils.findRequiredView(source, R.id.radio_line, "field 'radio_line'");
        target.order_goods_total_money = Utils.findRequiredViewAsType(source, R.id.order_goods_total_money, "field 'order_goods_total_money'", TextView.class);
        target.order_coupon_money = Utils.findRequiredViewAsType(source, R.id.order_coupon_money, "field 'order_coupon_money'", TextView.class);
        target.order_pay_total_money = Utils.findRequiredViewAsType(source, R.id.order_pay_total_money, "field 'order_pay_total_money'", TextView.class);
        target.layout_order_score = Utils.findRequiredViewAsType(source, R.id.layout_order_score, "field 'layout_order_score'", LinearLayout.class);
        target.tvOrderScore = Utils.findRequiredViewAsType(source, R.id.tv_order_score, "field 'tvOrderScore'", TextView.class);
        target.radioButtonScore = Utils.findRequiredViewAsType(source, R.id.radioButton_score, "field 'radioButtonScore'", Switch.class);

        // These two buttons have click bindings only and no field on the target, so this object
        // holds the only references to them here.
        btSubmitOrderView = Utils.findRequiredView(source, R.id.bt_submit_order, "method 'onViewClicked'");
        btSubmitOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        btGotoChangeAddressView = Utils.findRequiredView(source, R.id.bt_goto_change_address, "method 'onViewClicked'");
        btGotoChangeAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * The target is read, checked and cleared before any field is touched, so a second call throws
     * IllegalStateException instead of failing on null views.
     */
    @Override
    @CallSuper
    public void unbind() {
        SureOrderCustomActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every view field the constructor set, so the activity keeps no view references
        // after unbinding.
        target.titleBar = null;
        target.pageLoading = null;
        target.layout_default_address = null;
        target.layout_none_address = null;
        target.address_is_default = null;
        target.address_tag = null;
        target.address_area = null;
        target.address_info = null;
        target.address_name = null;
        target.address_phone = null;

        target.order_store_goods_recyclerView = null;
        target.layout_order_choose_coupon = null;
        target.layout_order_balance = null;
        target.tv_balance_money = null;
        target.checkbox_use_balance = null;
        target.radioGroup = null;
        target.radioButton_zfb = null;
        target.radioButton_wx = null;
        target.radioButton_balance = null;
        target.radio_line = null;
        target.order_goods_total_money = null;
        target.order_coupon_money = null;
        target.order_pay_total_money = null;
        target.layout_order_score = null;
        target.tvOrderScore = null;
        target.radioButtonScore = null;

        // The anonymous listeners capture target, so a view that outlived the binding would keep
        // the activity reachable unless its listener is removed here.
        layoutDefaultAddressView.setOnClickListener(null);
        layoutDefaultAddressView = null;
        layoutNoneAddressView.setOnClickListener(null);
        layoutNoneAddressView = null;
        layoutOrderChooseCouponView.setOnClickListener(null);
        layoutOrderChooseCouponView = null;
        tvBalanceMoneyView.setOnClickListener(null);
        tvBalanceMoneyView = null;
        btSubmitOrderView.setOnClickListener(null);
        btSubmitOrderView = null;
        btGotoChangeAddressView.setOnClickListener(null);
        btGotoChangeAddressView = null;
    }
}
