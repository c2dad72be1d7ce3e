/*
 * Binds the home page fragment's header, tab, pager and notice views from an inflated layout and
 * clears them again on unbind. The constructor stores seventeen views in fields on the fragment
 * and attaches one debouncing click listener to the show-all-tabs container, which forwards to the
 * fragment's onViewClicked. That container view is kept here because the fragment has no field for
 * it, and unbind needs it to remove the listener. unbind may run once; a second call throws.
 */
package com.melnenor.app.ui.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.RoundGradientView;
import com.belrovio.widget.ShipViewPager;
import com.belrovio.widget.marqueeview.MarqueeView;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melnenor.app.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private HomePageFragment target;

  /**
   * The only clickable view, held so unbind can clear its listener.
   */
  private View showAllTabView;

  /**
   * Any missing id or wrong view type makes the lookup throw IllegalStateException with the field
   * name, so the layout must define all these ids.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.bbs_home_tab_type, "field 'bbsHomeTabType'", ScaleSlidingTabLayout.class);
    target.showAllTab = Utils.findRequiredViewAsType(source, R.id.bbs_home_show_all_tab, "field 'showAllTab'", ImageView.class);
    target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.bbs_home_viewPager, "field 'bbsHomeViewPager'", ShipViewPager.class);
    // Fields bound with findRequiredView and no class accept any view type under that id.
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.headerChangeBgView = Utils.findRequiredViewAsType(source, R.id.headerChangeBgView, "field 'headerChangeBgView'", RoundGradientView.class);
    target.header_view_de = Utils.findRequiredView(source, R.id.header_view_de, "field 'header_view_de'");
    target.bottom_notice_view = Utils.findRequiredViewAsType(source, R.id.bottom_notice_view, "field 'bottom_notice_view'", MarqueeView.class);
    target.bottom_notice_layout = Utils.findRequiredViewAsType(source, R.id.bottom_notice_layout, "field 'bottom_notice_layout'", RoundGradientLinearLayout2.class);
    target.bottom_notice_close = Utils.findRequiredView(source, R.id.bottom_notice_close, "field 'bottom_notice_close'");
    target.home_header_empty_layout = Utils.findRequiredViewAsType(source, R.id.home_header_empty_layout, "field 'home_header_empty_layout'", LinearLayout.class);
    target.home_classfly_empty_layout = Utils.findRequiredViewAsType(source, R.id.home_classfly_empty_layout, "field 'home_classfly_empty_layout'", LinearLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.home_collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.viewToLogin = Utils.findRequiredView(source, R.id.view_to_login, "field 'viewToLogin'");
    target.viewHeadPlaceholder = Utils.findRequiredView(source, R.id.view_head_placeholder, "field 'viewHeadPlaceholder'");
    target.iv_home_bg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'iv_home_bg'", ImageView.class);
    target.view_tab_layout = Utils.findRequiredView(source, R.id.view_tab_layout, "field 'view_tab_layout'");
    // The listener goes on the bbs_home_show_all_tab_ll container, not on the showAllTab image
    // above, which is bound without a click handler.
    view = Utils.findRequiredView(source, R.id.bbs_home_show_all_tab_ll, "method 'onViewClicked'");
    showAllTabView = view;
    // Repeated clicks are ignored until a posted re-enable runs on the main thread, so one tap
    // yields one onViewClicked call.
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
    HomePageFragment target = this.target;
    // Throws on a second call rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the fragment keeps no views once they are
    // unbound.
    target.appBarLayout = null;
    target.bbsHomeTabType = null;
    target.showAllTab = null;
    target.bbsHomeViewPager = null;
    target.statusbarBg = null;
    target.headerChangeBgView = null;
    target.header_view_de = null;
    target.bottom_notice_view = null;
    target.bottom_notice_layout = null;
    target.bottom_notice_close = null;
    target.home_header_empty_layout = null;
    target.home_classfly_empty_layout = null;
    target.collapsingToolbarLayout = null;
    target.viewToLogin = null;
    target.viewHeadPlaceholder = null;
    target.iv_home_bg = null;
    target.view_tab_layout = null;

    // The listener captures the fragment, so it is removed before the view reference is dropped.
    showAllTabView.setOnClickListener(null);
    showAllTabView = null;
  }
}
