/*
 * Connects CrazyBuyListFragment's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up each view by id and assigns it to the fragment, and it fails
 * when a required view is absent or of another type. fl_classic and ic_back also get click
 * listeners that forward to onViewClicked. unbind may run only once per binding: it clears the
 * fragment fields and detaches both listeners.
 */
package com.melnenor.app.ui.homePage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melnenor.app.R;

public class CrazyBuyListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CrazyBuyListFragment target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners after the
   * fragment fields are cleared.
   */
  private View flClassicView;

  private View icBackView;

  @UiThread
  public CrazyBuyListFragment_ViewBinding(final CrazyBuyListFragment target, View source) {
    this.target = target;

    View view;
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", CommonTabLayout.class);
    target.slideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'slideTabLayout'", SlidingTabLayout.class);
    target.viewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'viewTopBg'");
    target.viewTopBg2 = Utils.findRequiredView(source, R.id.view_top_bg2, "field 'viewTopBg2'");
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
    target.viewTitleBar = Utils.findRequiredView(source, R.id.view_title_bar, "field 'viewTitleBar'");
    view = Utils.findRequiredView(source, R.id.fl_classic, "field 'flClassic' and method 'onViewClicked'");
    target.flClassic = view;
    flClassicView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // toggles the popup or finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView, as findRequiredViewAsType does for the
    // other fields.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTabContent = Utils.findRequiredViewAsType(source, R.id.ll_tab_content, "field 'llTabContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrazyBuyListFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentTabLayout = null;
    target.slideTabLayout = null;
    target.viewTopBg = null;
    target.viewTopBg2 = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.viewTitleBar = null;
    target.flClassic = null;
    target.icBack = null;
    target.llTabContent = null;

    // Removing the listeners drops the views' references back to the fragment.
    flClassicView.setOnClickListener(null);
    flClassicView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
