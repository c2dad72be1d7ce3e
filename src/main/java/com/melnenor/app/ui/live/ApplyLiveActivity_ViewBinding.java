/*
 * Connects ApplyLiveActivity's annotated fields to the views under the given root and routes
 * clicks on the back button and the apply button to onViewClicked. The constructor looks up each
 * view by id, failing if a view is absent or of the wrong type. It also keeps the two clickable
 * views so that unbind can detach their listeners later. unbind nulls every bound field on the
 * activity and may run only once per instance.
 */
package com.melnenor.app.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.EmptyView;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class ApplyLiveActivity_ViewBinding implements Unbinder {
  private ApplyLiveActivity target;

  /**
   * Held only so that unbind can remove the click listener set in the constructor.
   */
  private View toolbarOpenBackView;

  private View tvApplyLivePermissionView;

  @UiThread
  public ApplyLiveActivity_ViewBinding(final ApplyLiveActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_open_back, "field 'toolbar_open_back' and method 'onViewClicked'");
    target.toolbar_open_back = view;
    toolbarOpenBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back or apply
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout_toolbar_root = Utils.findRequiredView(source, R.id.layout_toolbar_root, "field 'layout_toolbar_root'");
    target.apply_info_scrollView = Utils.findRequiredViewAsType(source, R.id.apply_info_scrollView, "field 'apply_info_scrollView'", NestedScrollView.class);
    target.layout_apply_info_bg = Utils.findRequiredView(source, R.id.layout_apply_info_bg, "field 'layout_apply_info_bg'");
    target.apply_des_pic = Utils.findRequiredViewAsType(source, R.id.apply_des_pic, "field 'apply_des_pic'", ImageView.class);
    target.apply_des_content = Utils.findRequiredViewAsType(source, R.id.apply_des_content, "field 'apply_des_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_live_permission, "field 'tv_apply_live_permission' and method 'onViewClicked'");
    // The view is first fetched untyped so the same reference can serve both the listener and the
    // field. castView then checks that it really is a TextView.
    target.tv_apply_live_permission = Utils.castView(view, R.id.tv_apply_live_permission, "field 'tv_apply_live_permission'", TextView.class);
    tvApplyLivePermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.apply_result_layout = Utils.findRequiredView(source, R.id.apply_result_layout, "field 'apply_result_layout'");
    target.apply_result_pic = Utils.findRequiredViewAsType(source, R.id.apply_result_pic, "field 'apply_result_pic'", ImageView.class);
    target.apply_result_text = Utils.findRequiredViewAsType(source, R.id.apply_result_text, "field 'apply_result_text'", TextView.class);
    target.apply_result_bt = Utils.findRequiredViewAsType(source, R.id.apply_result_bt, "field 'apply_result_bt'", TextView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyLiveActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.toolbar_open_back = null;
    target.layout_toolbar_root = null;
    target.apply_info_scrollView = null;
    target.layout_apply_info_bg = null;
    target.apply_des_pic = null;
    target.apply_des_content = null;
    target.tv_apply_live_permission = null;
    target.apply_result_layout = null;
    target.apply_result_pic = null;
    target.apply_result_text = null;
    target.apply_result_bt = null;
    target.pageLoading = null;

    // Listeners are removed as well as the fields being cleared, so the views no longer hold the
    // anonymous listeners that capture the activity.
    toolbarOpenBackView.setOnClickListener(null);
    toolbarOpenBackView = null;
    tvApplyLivePermissionView.setOnClickListener(null);
    tvApplyLivePermissionView = null;
  }
}
