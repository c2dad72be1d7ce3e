/*
 * Connects the views of an AgentSingleGoodsRankActivity layout to the activity's fields and sends
 * taps to it. The constructor looks up each id in the given source view and stores typed
 * references on the activity. It gives the four platform tab views, the back icon and the filter
 * area a debouncing click listener that calls the activity's one onViewClicked(View) method. The
 * clickable views are also kept in this object's own fields so unbind() can detach their
 * listeners. unbind() may be called once after construction; a second call finds target cleared
 * and throws.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientTextView2;
import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentSingleGoodsRankActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the bindings as released.
   */
  private AgentSingleGoodsRankActivity target;

  /**
   * Kept only so unbind() can remove the click listener; the same holds for the other View fields
   * below.
   */
  private View viewTabAll;

  private View viewTabTb;

  private View viewTabJd;

  private View viewTabPdd;

  private View viewBack;

  private View viewFilter;

  @UiThread
  public AgentSingleGoodsRankActivity_ViewBinding(final AgentSingleGoodsRankActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is absent or the view has another type, so a layout
    // mismatch surfaces as soon as the activity binds.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll' and method 'onViewClicked'");
    target.tvTabAll = Utils.castView(view, R.id.tv_tab_all, "field 'tvTabAll'", RoundGradientTextView2.class);
    viewTabAll = view;
    // Every listener passes the tapped view itself, so the activity's shared handler must tell the
    // six sources apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_tb, "field 'tvTabTb' and method 'onViewClicked'");
    target.tvTabTb = Utils.castView(view, R.id.tv_tab_tb, "field 'tvTabTb'", RoundGradientTextView2.class);
    viewTabTb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_jd, "field 'tvTabJd' and method 'onViewClicked'");
    target.tvTabJd = Utils.castView(view, R.id.tv_tab_jd, "field 'tvTabJd'", RoundGradientTextView2.class);
    viewTabJd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_pdd, "field 'tvTabPdd' and method 'onViewClicked'");
    target.tvTabPdd = Utils.castView(view, R.id.tv_tab_pdd, "field 'tvTabPdd'", RoundGradientTextView2.class);
    viewTabPdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back icon and filter area are bound for clicks only and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_filter, "method 'onViewClicked'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSingleGoodsRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so any later unbind() call fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvTabAll = null;
    target.tvTabTb = null;
    target.tvTabJd = null;
    target.tvTabPdd = null;
    target.tvTitle = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which it
    // holds through target.
    viewTabAll.setOnClickListener(null);
    viewTabAll = null;
    viewTabTb.setOnClickListener(null);
    viewTabTb = null;
    viewTabJd.setOnClickListener(null);
    viewTabJd = null;
    viewTabPdd.setOnClickListener(null);
    viewTabPdd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
