/*
 * Binds NewsFansListFragment's recyclerView and refreshLayout from the fragment's root view and
 * clears them on unbind. It must be constructed once after the layout exists. unbind clears its
 * target reference first, so calling it twice throws IllegalStateException.
 */
package com.melnenor.app.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsFansListFragment_ViewBinding implements Unbinder {
  private NewsFansListFragment target;

  @UiThread
  public NewsFansListFragment_ViewBinding(NewsFansListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFansListFragment target = this.target;
    // The target was already nulled by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
