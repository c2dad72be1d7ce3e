/*
 * Binds the choice screen's views by id into the activity's fields and connects both refund
 * buttons to its single click handler. The button views are kept here so that unbind can remove
 * their listeners and clear every field.
 */
package com.melnenor.app.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class OrderChooseServiceActivity_ViewBinding implements Unbinder {
  private OrderChooseServiceActivity target;

  /**
   * Held only so unbind can remove the click listener from this button.
   */
  private View viewGotoRefund;

  private View viewGotoRefundWithGoods;

  @UiThread
  public OrderChooseServiceActivity_ViewBinding(final OrderChooseServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.order_goods_pic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'order_goods_pic'", ImageView.class);
    target.order_goods_title = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'order_goods_title'", TextView.class);
    target.order_goods_model = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'order_goods_model'", TextView.class);
    target.order_goods_price = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'order_goods_price'", TextView.class);
    target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goto_refund, "method 'onViewClicked'");
    viewGotoRefund = view;
    // The debouncing listener drops a click that arrives right after another one, which keeps a
    // fast double tap from opening the refund page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same method; the clicked view's id decides which refund kind is
        // opened.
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
    OrderChooseServiceActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.order_goods_pic = null;
    target.order_goods_title = null;
    target.order_goods_model = null;
    target.order_goods_price = null;
    target.order_goods_num = null;

    // Removing the listeners stops clicks after unbind from calling into the activity, whose
    // fields are already null.
    viewGotoRefund.setOnClickListener(null);
    viewGotoRefund = null;
    viewGotoRefundWithGoods.setOnClickListener(null);
    viewGotoRefundWithGoods = null;
  }
}
