/*
 * Binds the tab layout, pager and top background fields of DouQuanListFragment from its view,
 * failing with the quoted description if an id is missing. unbind nulls them. That nulled
 * tabLayout is what the fragment's tag callback checks before touching views.
 */
package com.melnenor.app.ui.douyin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.melnenor.app.R;

public class DouQuanListFragment_ViewBinding implements Unbinder {
  private DouQuanListFragment target;

  @UiThread
  public DouQuanListFragment_ViewBinding(DouQuanListFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", ScaleSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
    target.viewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'viewTopBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DouQuanListFragment target = this.target;
    // The target is cleared on the first unbind, so calling it twice throws rather than clearing a
    // reference that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.viewTopBg = null;
  }
}
