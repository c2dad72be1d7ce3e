/*
 * Connects the views of the address-list layout to the matching fields of AddressListActivity and
 * routes clicks on the new-address button to its onViewClicked method. The constructor looks up
 * each required view and sets the click listener, and unbind clears those fields and the listener
 * again. After unbind, a second unbind is rejected.
 */
package com.melnenor.app.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * Kept so that unbind can remove the click listener that the constructor attached.
   */
  private View gotoNewAddressView;

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // Each required view is looked up by id and cast; the description string names the field in
    // the error raised when the view is missing or of the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.goto_new_address, "method 'onViewClicked'");
    gotoNewAddressView = view;
    // The debouncing listener drops further clicks that follow quickly after one that was handled,
    // so a double tap opens the edit page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // A null target means unbind already ran, so calling it twice throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.pageLoading = null;
    target.recycler_view = null;
    target.refreshLayout = null;

    // Removing the listener stops the button from keeping a reference to the activity after its
    // fields are cleared.
    gotoNewAddressView.setOnClickListener(null);
    gotoNewAddressView = null;
  }
}
