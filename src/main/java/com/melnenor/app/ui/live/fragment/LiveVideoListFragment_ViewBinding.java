/*
 * Binds the video list fragment's loading view, back-to-top view, recycler view and refresh layout
 * from the inflated layout, and forwards debounced clicks on the back-to-top view to
 * onViewClicked. unbind nulls those fields and clears the listener, and a repeated call throws
 * IllegalStateException.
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

public class LiveVideoListFragment_ViewBinding implements Unbinder {
  private LiveVideoListFragment target;

  /**
   * Held separately so the click listener can still be removed after the target's field is set to
   * null.
   */
  private View goBackTopView;

  @UiThread
  public LiveVideoListFragment_ViewBinding(final LiveVideoListFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup that fails when the id is missing from the layout, so the field is never
    // left null after binding.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVideoListFragment target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.go_back_top = null;
    target.recycler_commodity = null;
    target.refreshLayout = null;

    // Detaching the listener releases the lambda-like inner class that holds the fragment.
    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
  }
}
