/*
 * Assigns the views of a HomePageNewFragment layout to the fragment's fields and clears them
 * again. The constructor finds each required view under source by resource id and casts most of
 * them to a declared widget type. unbind clears the stored target first and then nulls every
 * field, so it can run only once. No listeners are attached here, so unbinding needs no listener
 * cleanup.
 */
package com.melnenor.app.ui.newHomePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.RoundGradientView;
import com.belrovio.widget.ShipViewPager;
import com.belrovio.widget.marqueeview.MarqueeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;

public class HomePageNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a repeated unbind throw.
   */
  private HomePageNewFragment target;

  /**
   * View lookups touch the view tree and so belong on the main thread.
   */
  @UiThread
  public HomePageNewFragment_ViewBinding(HomePageNewFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException, and the message
    // includes the field description given here.
    target.bottom_notice_view = Utils.findRequiredViewAsType(source, R.id.bottom_notice_view, "field 'bottom_notice_view'", MarqueeView.class);
    target.bottom_notice_layout = Utils.findRequiredViewAsType(source, R.id.bottom_notice_layout, "field 'bottom_notice_layout'", RoundGradientLinearLayout2.class);
    // Plain findRequiredView returns an uncast View, so this field is typed View and any widget
    // with the id fits.
    target.bottom_notice_close = Utils.findRequiredView(source, R.id.bottom_notice_close, "field 'bottom_notice_close'");
    target.viewToLogin = Utils.findRequiredView(source, R.id.view_to_login, "field 'viewToLogin'");
    // The view under view_pager must be a ShipViewPager; a plain ViewPager in the layout fails the
    // cast check.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    target.viewHeadSearch = Utils.findRequiredViewAsType(source, R.id.view_head_search, "field 'viewHeadSearch'", FrameLayout.class);
    target.viewHeadTop = Utils.findRequiredViewAsType(source, R.id.view_head_top, "field 'viewHeadTop'", LinearLayout.class);
    // headerChangeBgView must be a RoundGradientView in the layout, or the cast check throws.
    target.headerChangeBgView = Utils.findRequiredViewAsType(source, R.id.headerChangeBgView, "field 'headerChangeBgView'", RoundGradientView.class);
    target.headerViewDe = Utils.findRequiredViewAsType(source, R.id.header_view_de, "field 'headerViewDe'", ImageView.class);
    target.tvHeadSearch = Utils.findRequiredViewAsType(source, R.id.tv_head_search, "field 'tvHeadSearch'", TextView.class);
    target.iv_tb_img_search = Utils.findRequiredView(source, R.id.iv_tb_img_search, "field 'iv_tb_img_search'");
    target.viewHeadSearchEt = Utils.findRequiredView(source, R.id.view_head_search_et, "field 'viewHeadSearchEt'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.ivClassic = Utils.findRequiredViewAsType(source, R.id.iv_classic, "field 'ivClassic'", ImageView.class);
    // Unlike in HomeNewTypeFragment's binding, view_head_tab is taken here as a plain View, not a
    // LinearLayout.
    target.viewHeadTab = Utils.findRequiredView(source, R.id.view_head_tab, "field 'viewHeadTab'");
    target.homeSearchLeft = Utils.findRequiredViewAsType(source, R.id.home_search_left, "field 'homeSearchLeft'", ImageView.class);
    target.homeSearchRight = Utils.findRequiredViewAsType(source, R.id.home_search_right, "field 'homeSearchRight'", ImageView.class);
    target.iv_home_bg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'iv_home_bg'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation so the fields are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomePageNewFragment target = this.target;
    // A second call throws because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references into the old view tree, so that tree is
    // not held after unbind.
    target.bottom_notice_view = null;
    target.bottom_notice_layout = null;
    target.bottom_notice_close = null;
    target.viewToLogin = null;
    target.viewPager = null;
    target.tvHomeTitle = null;
    target.viewHeadSearch = null;
    target.viewHeadTop = null;
    target.headerChangeBgView = null;
    target.headerViewDe = null;
    target.tvHeadSearch = null;
    target.iv_tb_img_search = null;
    target.viewHeadSearchEt = null;
    target.tabLayout = null;
    target.ivClassic = null;
    target.viewHeadTab = null;
    target.homeSearchLeft = null;
    target.homeSearchRight = null;
    target.iv_home_bg = null;
  }
}
