/*
 * Binds the activity's views from a root view and routes clicks on seven views to onViewClicked;
 * unbind undoes all of this. The constructor looks up each id, casts it into the activity's field
 * where one exists, keeps a reference to every clickable view and attaches a debouncing click
 * listener. unbind may run only once: it clears the target, sets the activity's view fields to
 * null, and detaches and drops each stored listener.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentFansActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the binding as already released.
   */
  private AgentFansActivity target;

  /**
   * Kept only so unbind can remove their listeners. The last three views have no matching field on
   * the activity.
   */
  private View ivBackView;
  private View flSearchView;
  private View ivBack2View;
  private View tvCancelView;
  private View filterFansNumView;
  private View filterOrderNumView;
  private View filterView;

  /**
   * Runs on the UI thread. If a required id is missing from the layout, findRequiredView throws,
   * and the message names the field or method from the description string.
   */
  @UiThread
  public AgentFansActivity_ViewBinding(AgentFansActivity target, View view) {
    this.target = target;

    View ivBackRaw = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(ivBackRaw, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = ivBackRaw;
    // The debouncing listener collapses rapid repeat taps into one call, so one tap triggers one
    // reload or one finish.
    ivBackRaw.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View flSearchRaw = Utils.findRequiredView(view, R.id.fl_search, "field 'flSearch' and method 'onViewClicked'");
    target.flSearch = Utils.castView(flSearchRaw, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    flSearchView = flSearchRaw;
    flSearchRaw.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling are only looked up and cast into their fields.
    target.llTop1 = Utils.findRequiredViewAsType(view, R.id.ll_top1, "field 'llTop1'", LinearLayout.class);
    View ivBack2Raw = Utils.findRequiredView(view, R.id.iv_back2, "field 'ivBack2' and method 'onViewClicked'");
    target.ivBack2 = Utils.castView(ivBack2Raw, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    ivBack2View = ivBack2Raw;
    ivBack2Raw.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", EditText.class);
    View tvCancelRaw = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(tvCancelRaw, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = tvCancelRaw;
    tvCancelRaw.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llTop2 = Utils.findRequiredViewAsType(view, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFilterFansNum = Utils.findRequiredViewAsType(view, R.id.tv_filter_fans_num, "field 'tvFilterFansNum'", TextView.class);
    target.tvFilterOrderNum = Utils.findRequiredViewAsType(view, R.id.tv_filter_order_num, "field 'tvFilterOrderNum'", TextView.class);
    // The fl_filter ids have no field on the activity; only their clicks are bound.
    View fansNumRaw = Utils.findRequiredView(view, R.id.fl_filter_fans_num, "method 'onViewClicked'");
    filterFansNumView = fansNumRaw;
    fansNumRaw.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View orderNumRaw = Utils.findRequiredView(view, R.id.fl_filter_order_num, "method 'onViewClicked'");
    filterOrderNumView = orderNumRaw;
    orderNumRaw.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View filterRaw = Utils.findRequiredView(view, R.id.fl_filter, "method 'onViewClicked'");
    filterView = filterRaw;
    filterRaw.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    AgentFansActivity target = this.target;
    // A second call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout.
    target.ivBack = null;
    target.flSearch = null;
    target.llTop1 = null;
    target.ivBack2 = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.llTop2 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvFilterFansNum = null;
    target.tvFilterOrderNum = null;

    // Removing each listener stops the views from calling back into the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flSearchView.setOnClickListener(null);
    flSearchView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    filterFansNumView.setOnClickListener(null);
    filterFansNumView = null;
    filterOrderNumView.setOnClickListener(null);
    filterOrderNumView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
