/*
 * Binds the ten view fields of GoodsHotListActivity from a root view by resource ID.
 * findRequiredViewAsType fails when a view is missing or has another type, and the quoted field
 * name identifies which binding failed. unbind sets the fields back to null.
 */
package com.melnenor.app.ui.goodsList;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.FakeBoldTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsHotListActivity_ViewBinding implements Unbinder {
  private GoodsHotListActivity target;

  @UiThread
  public GoodsHotListActivity_ViewBinding(GoodsHotListActivity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", FakeBoldTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewHeadTop = Utils.findRequiredViewAsType(source, R.id.view_head_top, "field 'viewHeadTop'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FakeBoldTextView.class);
    target.viewHeadBg = Utils.findRequiredViewAsType(source, R.id.view_head_bg, "field 'viewHeadBg'", FrameLayout.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.viewBack = Utils.findRequiredViewAsType(source, R.id.view_back, "field 'viewBack'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works once: target is cleared before the fields are nulled, so a second call finds
    // null and throws IllegalStateException.
    GoodsHotListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvDes = null;
    target.appBarLayout = null;
    target.viewHeadTop = null;
    target.tvTitle = null;
    target.viewHeadBg = null;
    target.barBack = null;
    target.viewBack = null;
  }
}
