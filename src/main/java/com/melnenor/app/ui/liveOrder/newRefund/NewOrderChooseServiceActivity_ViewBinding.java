/*
 * Connects the service-type chooser to its layout. The constructor finds six display views and two
 * option rows by id and stores them in the activity. Each option row also gets a debounced
 * listener that calls the activity's onViewClicked. unbind clears those fields and detaches both
 * listeners, and it can run only once.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class NewOrderChooseServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and unbind uses it to detect a second call.
   */
  private NewOrderChooseServiceActivity target;

  /**
   * These two fields keep the option rows so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View gotoRefundView;

  private View gotoRefundWithGoodsView;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong class throws immediately, and
   * the quoted field text identifies it.
   */
  @UiThread
  public NewOrderChooseServiceActivity_ViewBinding(final NewOrderChooseServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.orderGoodsPic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'orderGoodsPic'", ImageView.class);
    target.orderGoodsTitle = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'orderGoodsTitle'", TextView.class);
    target.orderGoodsModel = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'orderGoodsModel'", TextView.class);
    target.orderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'orderGoodsPrice'", TextView.class);
    target.orderGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'orderGoodsNum'", TextView.class);
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.goto_refund, "field 'gotoRefund' and method 'onViewClicked'");
    target.gotoRefund = Utils.castView(view, R.id.goto_refund, "field 'gotoRefund'", RelativeLayout.class);
    gotoRefundView = view;
    // Debounced, so repeated taps before the main thread re-enables the row reach onViewClicked
    // once. That matters here because each click opens a page and finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_refund_with_goods, "field 'gotoRefundWithGoods' and method 'onViewClicked'");
    target.gotoRefundWithGoods = Utils.castView(view, R.id.goto_refund_with_goods, "field 'gotoRefundWithGoods'", RelativeLayout.class);
    gotoRefundWithGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target was already set to null. Subclasses
   * overriding this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewOrderChooseServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.orderGoodsPic = null;
    target.orderGoodsTitle = null;
    target.orderGoodsModel = null;
    target.orderGoodsPrice = null;
    target.orderGoodsNum = null;
    target.gotoRefund = null;
    target.gotoRefundWithGoods = null;

    // Each listener holds the activity, so detaching it stops the rows from keeping the activity
    // reachable.
    gotoRefundView.setOnClickListener(null);
    gotoRefundView = null;
    gotoRefundWithGoodsView.setOnClickListener(null);
    gotoRefundWithGoodsView = null;
  }
}
