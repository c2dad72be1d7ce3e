/*
 * Connects the refund detail screen's progress list to its layout. The list is found by id in the
 * constructor and set to null in unbind. A second unbind throws.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnenor.app.R;

public class NewRefundDetailActivity_ViewBinding implements Unbinder {
  private NewRefundDetailActivity target;

  @UiThread
  public NewRefundDetailActivity_ViewBinding(NewRefundDetailActivity target, View source) {
    this.target = target;

    // A missing id or a non-RecyclerView view throws here, with the message naming the field.
    target.refundProgressRecyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'refundProgressRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundProgressRecyclerView = null;
  }
}
