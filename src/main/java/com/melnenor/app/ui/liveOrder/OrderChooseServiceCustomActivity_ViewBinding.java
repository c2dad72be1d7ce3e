/*
 * Binds the title bar and goods list of the custom choice screen into the activity's fields and
 * routes both refund buttons to its click handler. The button views are kept so that unbind can
 * detach their listeners before clearing everything.
 */
package com.melnenor.app.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class OrderChooseServiceCustomActivity_ViewBinding implements Unbinder {
  private OrderChooseServiceCustomActivity target;

  /**
   * Kept only so unbind can detach this button's listener.
   */
  private View viewGotoRefund;

  private View viewGotoRefundWithGoods;

  @UiThread
  public OrderChooseServiceCustomActivity_ViewBinding(
      final OrderChooseServiceCustomActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goto_refund, "method 'onViewClicked'");
    viewGotoRefund = view;
    // Debounced, so a quick second tap is dropped instead of opening the refund page again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_refund_with_goods, "method 'onViewClicked'");
    viewGotoRefundWithGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChooseServiceCustomActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.order_goods_recyclerView = null;

    // Detaching the listeners keeps later clicks from reaching an activity whose fields are
    // already null.
    viewGotoRefund.setOnClickListener(null);
    viewGotoRefund = null;
    viewGotoRefundWithGoods.setOnClickListener(null);
    viewGotoRefundWithGoods = null;
  }
}
