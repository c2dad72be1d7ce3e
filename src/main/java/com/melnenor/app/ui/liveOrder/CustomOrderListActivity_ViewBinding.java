/*
 * Fills the title bar, segmented tab bar and pager fields of CustomOrderListActivity from its
 * layout, and clears them again on unbind. No click listeners are attached, so unbinding only
 * nulls fields. A second unbind throws because target is already null.
 */
package com.melnenor.app.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.flyco.tablayout.SegmentTabLayout;
import com.melnenor.app.R;

public class CustomOrderListActivity_ViewBinding implements Unbinder {
  private CustomOrderListActivity target;

  @UiThread
  public CustomOrderListActivity_ViewBinding(CustomOrderListActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException at bind time if the id is absent or the view has
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
