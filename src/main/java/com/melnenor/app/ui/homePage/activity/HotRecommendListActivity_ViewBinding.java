/*
 * Binds the title bar, list and refresh layout of HotRecommendListActivity by id and type from the
 * given view, with no click listeners. unbind nulls those three fields and throws if it is called
 * a second time.
 */
package com.melnenor.app.ui.homePage.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotRecommendListActivity_ViewBinding implements Unbinder {
  private HotRecommendListActivity target;

  @UiThread
  public HotRecommendListActivity_ViewBinding(HotRecommendListActivity target, View view) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(view, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotRecommendListActivity target = this.target;
    // A null target means unbind has already run, so a second call fails with an exception and
    // clears nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
