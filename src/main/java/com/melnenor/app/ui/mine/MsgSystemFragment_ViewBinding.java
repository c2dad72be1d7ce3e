/*
 * Fills MsgSystemFragment's recycleView and refreshLayout from the inflated view by id, failing if
 * either is missing or has another type. unbind nulls both fields once and throws if called again.
 */
package com.melnenor.app.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;

public class MsgSystemFragment_ViewBinding implements Unbinder {
  private MsgSystemFragment target;

  @UiThread
  public MsgSystemFragment_ViewBinding(MsgSystemFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSystemFragment target = this.target;
    // Clearing target first makes any later unbind call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
  }
}
