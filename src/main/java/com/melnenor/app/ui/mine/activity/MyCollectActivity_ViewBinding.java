/*
 * Binds MyCollectActivity's annotated fields to views found under a given root view and routes
 * clicks on seven views to its onViewClicked through debouncing listeners. The constructor looks
 * up each view as required and casts it to the field's type. The views that carry listeners are
 * also kept here so unbind can detach them. unbind must run once: it clears the activity's view
 * fields and every listener, and a second call throws IllegalStateException because the activity
 * reference is already null.
 */
package com.melnenor.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity activity;

  /**
   * Kept only so unbind can remove its click listener; the six view fields below serve the same
   * purpose.
   */
  private View tvManagerView;

  private View tvSearchCancelView;

  private View ivSearchView;

  private View viewSelectAllView;

  private View collectDelView;

  private View ivBackView;

  private View ivBack2View;

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.activity = target;

    View view;
    // A missing id or a view of another type makes the required lookup fail with the quoted field
    // description, so the layout and the fields must stay in step.
    target.checkboxAll = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'checkboxAll'", ImageView.class);
    target.manage_del_layout = Utils.findRequiredViewAsType(source, R.id.manage_del_layout, "field 'manage_del_layout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'myRecycler'", SwipeRecyclerView.class);
    target.tvAllText = Utils.findRequiredViewAsType(source, R.id.tv_all_text, "field 'tvAllText'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field and
    // kept for unbind. Its description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
    tvManagerView = view;
    // The debouncing listener ignores a click that follows another before the main thread's queue
    // next runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    tvSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewSearchBar = Utils.findRequiredView(source, R.id.view_search_bar, "field 'viewSearchBar'");
    target.viewTitleBar = Utils.findRequiredView(source, R.id.view_title_bar, "field 'viewTitleBar'");
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    // These four views are click targets only, with no matching field, so they are kept for unbind
    // and never cast.
    view = Utils.findRequiredView(source, R.id.view_select_all, "method 'onViewClicked'");
    viewSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_del_bt, "method 'onViewClicked'");
    collectDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.activity;
    // A null activity means unbind has already run, so a repeat call fails at once instead of
    // touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling the fields drops the activity's references to the views; any later use of these
    // fields in the activity will meet null.
    target.checkboxAll = null;
    target.manage_del_layout = null;
    target.refreshLayout = null;
    target.myRecycler = null;
    target.tvAllText = null;
    target.tvManager = null;
    target.etCenterSearch = null;
    target.tvSearchCancel = null;
    target.viewSearchBar = null;
    target.viewTitleBar = null;
    target.ivSearch = null;
    target.emptyView = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the activity.
    tvManagerView.setOnClickListener(null);
    tvManagerView = null;
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    viewSelectAllView.setOnClickListener(null);
    viewSelectAllView = null;
    collectDelView.setOnClickListener(null);
    collectDelView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
  }
}
