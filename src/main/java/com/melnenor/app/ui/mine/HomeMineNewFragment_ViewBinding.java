/*
 * Connects a HomeMineNewFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the matching fragment field, and wires the change-UI icon's click to
 * the fragment's onViewClicked. unbind reverses this by clearing the fields and the click
 * listener, and it may run only once per binding.
 */
package com.melnenor.app.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;

public class HomeMineNewFragment_ViewBinding implements Unbinder {
  private HomeMineNewFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment field has been cleared.
   */
  private View mineChangeUiView;

  @UiThread
  public HomeMineNewFragment_ViewBinding(final HomeMineNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.view_head_bg = Utils.findRequiredViewAsType(source, R.id.view_head_bg, "field 'view_head_bg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.toolbar_close_bg = Utils.findRequiredViewAsType(source, R.id.toolbar_close_bg, "field 'toolbar_close_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_change_ui, "field 'mineChangeUi' and method 'onViewClicked'");
    target.mineChangeUi = Utils.castView(view, R.id.mine_change_ui, "field 'mineChangeUi'", ImageView.class);
    mineChangeUiView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mineMsg = Utils.findRequiredViewAsType(source, R.id.mine_msg, "field 'mineMsg'", ImageView.class);
    target.mineSetting = Utils.findRequiredViewAsType(source, R.id.mine_setting, "field 'mineSetting'", ImageView.class);
    target.mine_head_photo = Utils.findRequiredViewAsType(source, R.id.mine_head_photo, "field 'mine_head_photo'", ImageView.class);
    target.mine_user_name = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'mine_user_name'", TextView.class);
    target.mine_user_name_center = Utils.findRequiredViewAsType(source, R.id.mine_user_name_center, "field 'mine_user_name_center'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMineNewFragment target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_head_bg = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.toolbar_close_bg = null;
    target.mineChangeUi = null;
    target.mineMsg = null;
    target.mineSetting = null;
    target.mine_head_photo = null;
    target.mine_user_name = null;
    target.mine_user_name_center = null;

    // Detaching the listener stops the view holding a reference to the fragment after unbind.
    mineChangeUiView.setOnClickListener(null);
    mineChangeUiView = null;
  }
}
