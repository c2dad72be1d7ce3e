/*
 * Connects an order-detail screen to its layout. The constructor finds each view by id, stores it
 * in the activity's fields, and attaches a debounced click listener to the order action views. All
 * of those listeners call the same target.onViewClicked, which tells the views apart by id. The
 * views that carry listeners are also kept in this object's own fields. unbind later clears the
 * activity's fields, detaches those listeners and marks the binding as spent, so it can run only
 * once.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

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

public class NewCustomShopOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind. A null value means the bindings are
   * already gone, and unbind checks for it.
   */
  private NewCustomShopOrderDetailActivity target;

  /**
   * This field and the seven like it hold every view that got a click listener, so unbind can
   * detach it. They are separate from the target's fields because order_copy_order_number has no
   * target field at all.
   */
  private View orderStoreNameView;

  private View gotoPayView;

  private View cancleOrderView;

  private View delOrderView;

  private View buyAgainView;

  private View sureReceivingView;

  private View kefuServiceView;

  private View copyOrderNumberView;

  /**
   * Must run on the UI thread. Every lookup here is required: an id missing from source, or a view
   * of the wrong class, throws at once, and the quoted field text names the culprit in the
   * message. Fields bound before the failure stay set on target.
   */
  @UiThread
  public NewCustomShopOrderDetailActivity_ViewBinding(final NewCustomShopOrderDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so the same found
    // instance is cast, stored and wired.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.order_state_des = Utils.findRequiredViewAsType(source, R.id.order_state_des, "field 'order_state_des'", TextView.class);
    target.order_state_tip = Utils.findRequiredViewAsType(source, R.id.order_state_tip, "field 'order_state_tip'", TimeCountDownButton2.class);
    // Pattern used for every clickable field: find the view once, cast it into the target field,
    // keep the raw view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.order_store_name, "field 'order_store_name' and method 'onViewClicked'");
    target.order_store_name = Utils.castView(view, R.id.order_store_name, "field 'order_store_name'", TextView.class);
    orderStoreNameView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click handler in this constructor forwards to this one method. Adding a new
        // clickable view therefore also needs a matching id case in the activity.
        target.onViewClicked(v);
      }
    });
    target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
    target.order_goods_total_money = Utils.findRequiredViewAsType(source, R.id.order_goods_total_money, "field 'order_goods_total_money'", TextView.class);
    target.order_freight = Utils.findRequiredViewAsType(source, R.id.order_freight, "field 'order_freight'", TextView.class);
    target.order_total_money = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'order_total_money'", TextView.class);
    target.order_need_pay_money = Utils.findRequiredViewAsType(source, R.id.order_need_pay_money, "field 'order_need_pay_money'", TextView.class);
    target.order_need_pay_money_title = Utils.findRequiredViewAsType(source, R.id.order_need_pay_money_title, "field 'order_need_pay_money_title'", TextView.class);
    target.order_use_balance_money = Utils.findRequiredViewAsType(source, R.id.order_use_balance_money, "field 'order_use_balance_money'", TextView.class);
    target.order_use_coupon_money = Utils.findRequiredViewAsType(source, R.id.order_use_coupon_money, "field 'order_use_coupon_money'", TextView.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    target.order_remark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'order_remark'", TextView.class);
    target.order_No = Utils.findRequiredViewAsType(source, R.id.order_No, "field 'order_No'", TextView.class);
    target.order_deal_No = Utils.findRequiredViewAsType(source, R.id.order_deal_No, "field 'order_deal_No'", TextView.class);
    target.order_create_time = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'order_create_time'", TextView.class);
    // Bound as a plain View with no cast, so the layout can use any view class for this id.
    target.view_score = Utils.findRequiredView(source, R.id.view_score, "field 'view_score'");
    target.tv_order_score_deduction = Utils.findRequiredViewAsType(source, R.id.tv_order_score_deduction, "field 'tv_order_score_deduction'", TextView.class);
    target.layout_order_pay_time = Utils.findRequiredView(source, R.id.layout_order_pay_time, "field 'layout_order_pay_time'");
    target.order_pay_time = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'order_pay_time'", TextView.class);
    target.layout_order_shipments_time = Utils.findRequiredView(source, R.id.layout_order_shipments_time, "field 'layout_order_shipments_time'");
    target.order_shipments_time = Utils.findRequiredViewAsType(source, R.id.order_shipments_time, "field 'order_shipments_time'", TextView.class);
    // The layout id (order_goto_pay) and the field name (goto_pay) differ, so renaming one does
    // not rename the other. The same holds for cancle_order, del_order, buy_again and
    // sure_receiving.
    view = Utils.findRequiredView(source, R.id.order_goto_pay, "field 'goto_pay' and method 'onViewClicked'");
    target.goto_pay = Utils.castView(view, R.id.order_goto_pay, "field 'goto_pay'", TextView.class);
    gotoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_cancle_order, "field 'cancle_order' and method 'onViewClicked'");
    target.cancle_order = Utils.castView(view, R.id.order_cancle_order, "field 'cancle_order'", TextView.class);
    cancleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_del_order, "field 'del_order' and method 'onViewClicked'");
    target.del_order = Utils.castView(view, R.id.order_del_order, "field 'del_order'", TextView.class);
    delOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_again, "field 'buy_again' and method 'onViewClicked'");
    target.buy_again = Utils.castView(view, R.id.order_buy_again, "field 'buy_again'", TextView.class);
    buyAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sure_receiving, "field 'sure_receiving' and method 'onViewClicked'");
    target.sure_receiving = Utils.castView(view, R.id.order_sure_receiving, "field 'sure_receiving'", TextView.class);
    sureReceivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout_button_root = Utils.findRequiredView(source, R.id.layout_button_root, "field 'layout_button_root'");
    // Stored without castView, so the target field receives the view exactly as found.
    view = Utils.findRequiredView(source, R.id.goto_kefu_service, "field 'goto_kefu_service' and method 'onViewClicked'");
    target.goto_kefu_service = view;
    kefuServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view_coupon = Utils.findRequiredView(source, R.id.view_coupon, "field 'view_coupon'");
    // This view only receives a click listener and sets no target field. copyOrderNumberView is
    // the only reference to it, which is why unbind handles it only in the listener section.
    view = Utils.findRequiredView(source, R.id.order_copy_order_number, "method 'onViewClicked'");
    copyOrderNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super. A second call finds target null and throws
   * IllegalStateException. Clearing this.target before anything else makes any later call fail
   * fast.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewCustomShopOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the binding put into the activity, so the activity holds no views
    // after unbinding.
    target.titleBar = null;
    target.refreshLayout = null;
    target.order_state_des = null;
    target.order_state_tip = null;
    target.order_store_name = null;
    target.order_goods_recyclerView = null;
    target.order_goods_total_money = null;
    target.order_freight = null;
    target.order_total_money = null;
    target.order_need_pay_money = null;
    target.order_need_pay_money_title = null;
    target.order_use_balance_money = null;
    target.order_use_coupon_money = null;
    target.address_name = null;
    target.address_phone = null;
    target.address_info = null;
    target.order_remark = null;
    target.order_No = null;
    target.order_deal_No = null;
    target.order_create_time = null;
    target.view_score = null;
    target.tv_order_score_deduction = null;
    target.layout_order_pay_time = null;
    target.order_pay_time = null;
    target.layout_order_shipments_time = null;
    target.order_shipments_time = null;
    target.goto_pay = null;
    target.cancle_order = null;
    target.del_order = null;
    target.buy_again = null;
    target.sure_receiving = null;
    target.layout_button_root = null;
    target.goto_kefu_service = null;
    target.view_coupon = null;

    // Each anonymous listener captures target. Setting the listeners to null breaks that link from
    // the views back to the activity, and then the stored view is released.
    orderStoreNameView.setOnClickListener(null);
    orderStoreNameView = null;
    gotoPayView.setOnClickListener(null);
    gotoPayView = null;
    cancleOrderView.setOnClickListener(null);
    cancleOrderView = null;
    delOrderView.setOnClickListener(null);
    delOrderView = null;
    buyAgainView.setOnClickListener(null);
    buyAgainView = null;
    sureReceivingView.setOnClickListener(null);
    sureReceivingView = null;
    kefuServiceView.setOnClickListener(null);
    kefuServiceView = null;
    copyOrderNumberView.setOnClickListener(null);
    copyOrderNumberView = null;
  }
}
