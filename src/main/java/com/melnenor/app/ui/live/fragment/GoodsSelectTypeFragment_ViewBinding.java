/*
 * Binds a GoodsSelectTypeFragment to its layout: the constructor finds four views by id in source,
 * assigns them to the fragment's package-visible fields and makes go_back_top clicks call
 * onViewClicked. unbind sets the same fields to null and removes the listener; calling it twice
 * throws IllegalStateException.
 */
package com.melnenor.app.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;

public class GoodsSelectTypeFragment_ViewBinding implements Unbinder {
  private GoodsSelectTypeFragment target;

  /**
   * Held separately so unbind can detach the click listener after the fragment's field has been
   * set to null.
   */
  private View goBackTopView;

  @UiThread
  public GoodsSelectTypeFragment_ViewBinding(GoodsSelectTypeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description when the id is absent from source
    // or the view has another type.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSelectTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes a repeated unbind fail at the check
    // above rather than touching the views again.
    this.target = null;

    target.pageLoading = null;
    target.go_back_top = null;
    target.recycler_commodity = null;
    target.refreshLayout = null;

    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
  }
}
