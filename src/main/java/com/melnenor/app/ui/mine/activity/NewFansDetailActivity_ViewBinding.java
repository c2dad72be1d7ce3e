/*
 * Binds the activity's six layout views into its fields by id and clears them again when
 * unbinding. The constructor uses required lookups, which throw if a view is missing or of the
 * wrong type. unbind can run only once.
 */
package com.melnenor.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 粉丝详情
 */
public class NewFansDetailActivity_ViewBinding implements Unbinder {
  private NewFansDetailActivity target;

  @UiThread
  public NewFansDetailActivity_ViewBinding(NewFansDetailActivity target, View source) {
    this.target = target;

    // Each label string like "field 'mytitlebar'" names the field in the exception thrown when its
    // view is missing.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutSearch = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFansDetailActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind fail with this exception
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.etCenterSearch = null;
    target.tvCancel = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutSearch = null;
  }
}
