/*
 * Wires the views of a HomeNewTypeFragment layout into the fragment's fields and detaches them
 * again. The constructor finds each required view under source by resource id and assigns it to
 * the target. It also puts a debounced click listener on the back-to-top view that forwards to the
 * fragment's onViewClicked. unbind nulls every field and removes that listener, and it works only
 * once because it clears the stored target first.
 */
package com.melnenor.app.ui.newHomePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.ShipViewPager;
import com.belrovio.widget.SlidingTabLayout3;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melnenor.app.R;

public class HomeNewTypeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; null means the binding has already
   * been released.
   */
  private HomeNewTypeFragment target;

  /**
   * Held apart from target.go_back_top so unbind can still remove the click listener after that
   * field has been nulled.
   */
  private View viewGoBackTop;

  @UiThread
  public HomeNewTypeFragment_ViewBinding(final HomeNewTypeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent under source or the view has another
    // class, so the layout must contain every id looked up here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
    target.ivClassic = Utils.findRequiredViewAsType(source, R.id.iv_classic, "field 'ivClassic'", ImageView.class);
    target.viewHeadTab = Utils.findRequiredViewAsType(source, R.id.view_head_tab, "field 'viewHeadTab'", LinearLayout.class);
    // Looked up without a cast, so the field is typed View and any widget with this id is
    // accepted.
    target.viewHeadTop = Utils.findRequiredView(source, R.id.view_head_top, "field 'viewHeadTop'");
    target.viewPagerBottom = Utils.findRequiredViewAsType(source, R.id.view_pager_bottom, "field 'viewPagerBottom'", ViewPager.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.view_empty_head, "field 'emptyLayout'", LinearLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tabBottom = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'tabBottom'", SlidingTabLayout3.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    // The description names both the field and the handler because this one lookup serves the
    // field assignment and the click binding.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    viewGoBackTop = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSmallAd = Utils.findRequiredViewAsType(source, R.id.iv_small_ad, "field 'ivSmallAd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewTypeFragment target = this.target;
    // A second unbind reaches this throw because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivClassic = null;
    target.viewHeadTab = null;
    target.viewHeadTop = null;
    target.viewPagerBottom = null;
    target.emptyLayout = null;
    target.collapsingToolbarLayout = null;
    target.tabBottom = null;
    target.appBarLayout = null;
    target.refreshLayout = null;
    target.go_back_top = null;
    target.ivSmallAd = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment, so the
    // view no longer keeps it reachable.
    viewGoBackTop.setOnClickListener(null);
    viewGoBackTop = null;
  }
}
