/*
 * Binds SelectAddressActivity's title bar and its two lists to views found under a given root
 * view, and clears those fields again when unbind is called.
 */
package com.melnenor.app.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

/**
 * 选择地址
 */
public class SelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs, so any later unbind call throws.
   */
  private SelectAddressActivity target;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target, View source) {
    this.target = target;

    // Each lookup needs a view with that id and type under source; the quoted field name appears
    // in the failure message.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tabList = Utils.findRequiredViewAsType(source, R.id.tabList, "field 'tabList'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeated call fails at the check
    // above.
    this.target = null;

    target.mytitlebar = null;
    target.tabList = null;
    target.recyclerView = null;
  }
}
