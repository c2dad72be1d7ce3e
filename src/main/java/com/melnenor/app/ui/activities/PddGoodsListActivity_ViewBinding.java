/*
 * Binds the title bar, grid and refresh layout from the source view into PddGoodsListActivity's
 * fields. Each lookup is required and typed, so a missing id or a wrong class throws during
 * binding. unbind nulls all three fields, which is what the activity's null check on refreshLayout
 * relies on.
 */
package com.melnenor.app.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class PddGoodsListActivity_ViewBinding implements Unbinder {
  private PddGoodsListActivity target;

  @UiThread
  public PddGoodsListActivity_ViewBinding(PddGoodsListActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PddGoodsListActivity target = this.target;
    // target is cleared just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
