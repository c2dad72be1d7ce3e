/*
 * Butter Knife binder for CustomOrderFansFragment. It fills the fragment's tabLayout and viewPager
 * fields from the inflated view. unbind later clears the fields again, so the fragment keeps no
 * references to views after teardown.
 */
package com.melnenor.app.ui.liveOrder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;

public class CustomOrderFansFragment_ViewBinding implements Unbinder {
  private CustomOrderFansFragment target;

  @UiThread
  public CustomOrderFansFragment_ViewBinding(CustomOrderFansFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a SlidingTabLayout; the quoted text names
    // the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomOrderFansFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder never holds the
    // fragment again.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
