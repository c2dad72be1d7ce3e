/*
 * Wires CustomShopFragment's views from the inflated layout: five fields are assigned directly,
 * and the two header icons get click listeners that forward to onViewClicked. unbind reverses this
 * by nulling the fields and removing the listeners. After that, the fragment's bound fields are
 * null, and showCategories checks for exactly that before building pages.
 */
package com.melnenor.app.ui.customShop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.melnenor.app.R;

public class CustomShopFragment_ViewBinding implements Unbinder {
  private CustomShopFragment target;

  /**
   * Kept only so unbind can remove the listener, since the fragment holds no field for these
   * icons.
   */
  private View viewMineBuy;

  private View viewMineShop;

  @UiThread
  public CustomShopFragment_ViewBinding(final CustomShopFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.classify_goto_search = Utils.findRequiredView(source, R.id.classify_goto_search, "field 'classify_goto_search'");
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.bbs_home_tab_type, "field 'bbsHomeTabType'", com.flyco.tablayout.ScaleSlidingTabLayout.class);
    target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.bbs_home_viewPager, "field 'bbsHomeViewPager'", com.belrovio.widget.ShipViewPager.class);
    // A required view: if the layout lacks this id, binding fails with a message naming
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_mine_buy, "method 'onViewClicked'");
    viewMineBuy = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not start
    // the login check twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_shop, "method 'onViewClicked'");
    viewMineShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomShopFragment target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.classify_goto_search = null;
    target.statusbarBg = null;
    target.bbsHomeTabType = null;
    target.bbsHomeViewPager = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so the
    // views no longer hold on to it.
    viewMineBuy.setOnClickListener(null);
    viewMineBuy = null;
    viewMineShop.setOnClickListener(null);
    viewMineShop = null;
  }
}
