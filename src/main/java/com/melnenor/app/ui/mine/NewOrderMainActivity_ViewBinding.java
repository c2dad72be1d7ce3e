/*
 * Links NewOrderMainActivity's annotated fields to views found under a source view and routes the
 * ll_find_order click to onViewClicked. unbind later clears those links. The constructor must run
 * before the activity uses the fields, and unbind can succeed only once per binding.
 */
package com.melnenor.app.ui.mine;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.widget.orderCustomView.OrderCustomView;

public class NewOrderMainActivity_ViewBinding implements Unbinder {
  private NewOrderMainActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was attached to.
   */
  private View findOrderView;

  @UiThread
  public NewOrderMainActivity_ViewBinding(final NewOrderMainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the
    // message names the field.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.customView = Utils.findRequiredViewAsType(source, R.id.customView, "field 'customView'", OrderCustomView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_find_order, "method 'onViewClicked'");
    findOrderView = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
    // opens the find-order page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind call reach the exception above.
    this.target = null;

    target.mytitlebar = null;
    target.customView = null;
    target.refreshLayout = null;
    target.flBottom = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    findOrderView.setOnClickListener(null);
    findOrderView = null;
  }
}
