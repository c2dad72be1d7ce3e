/*
 * Connects the AllianceAccountActivity layout to the activity: the back icon, tab layout and view
 * pager are looked up by id and stored on its fields. The add view gets a debouncing click
 * listener that calls the activity's no-argument onViewClicked(). unbind() clears those fields and
 * the listener; a second call throws because target is already null.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;

public class AllianceAccountActivity_ViewBinding implements Unbinder {
  private AllianceAccountActivity target;

  /**
   * Held only so unbind() can remove the add view's click listener.
   */
  private View viewAdd;

  @UiThread
  public AllianceAccountActivity_ViewBinding(final AllianceAccountActivity target, View source) {
    this.target = target;

    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllianceAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.tabLayout = null;
    target.viewPager = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
