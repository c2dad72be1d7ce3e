/*
 * Binds AccountingCenterActivity's tab strip, pager, two wheel pickers and three layouts into the
 * activity's fields. It also sends clicks on six views (cancel, confirm, filter dialog, back bar,
 * rule icon, filter icon) to the activity's single onViewClicked(View). The constructor needs a
 * source view whose layout holds all these ids. unbind reverses the work: it nulls the activity's
 * fields and removes every listener it attached.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipViewPager;
import com.contrarywind.view.WheelView;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;

public class AccountingCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private AccountingCenterActivity target;

  /**
   * Each *View field keeps a clicked view only so unbind can detach its listener. ll_cancel,
   * ll_confirm and ll_filter_dialog are also stored on the activity, while bar_back, iv_rule and
   * iv_filter are held only here.
   */
  private View llCancelView;

  private View llConfirmView;

  private View llFilterDialogView;

  private View barBackView;

  private View ivRuleView;

  private View ivFilterView;

  @UiThread
  public AccountingCenterActivity_ViewBinding(AccountingCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has another type. A layout change therefore fails at bind time rather than leaving a
    // null field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
    target.wheelView1 = Utils.findRequiredViewAsType(source, R.id.wheel_view_1, "field 'wheelView1'", WheelView.class);
    target.wheelView2 = Utils.findRequiredViewAsType(source, R.id.wheel_view_2, "field 'wheelView2'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    llCancelView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked once. The shared handler tells the six views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm' and method 'onViewClicked'");
    target.llConfirm = Utils.castView(view, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    llConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_dialog, "field 'llFilterDialog' and method 'onViewClicked'");
    target.llFilterDialog = Utils.castView(view, R.id.ll_filter_dialog, "field 'llFilterDialog'", LinearLayout.class);
    llFilterDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back bar, rule icon and filter icon have no field on the activity. They are looked up
    // only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rule, "method 'onViewClicked'");
    ivRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClicked'");
    ivFilterView = view;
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
    AccountingCenterActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of reaching
    // the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.wheelView1 = null;
    target.wheelView2 = null;
    target.llCancel = null;
    target.llConfirm = null;
    target.llFilterDialog = null;

    // Listeners are removed as well as the references dropped, because each anonymous listener
    // captures the activity.
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    llConfirmView.setOnClickListener(null);
    llConfirmView = null;
    llFilterDialogView.setOnClickListener(null);
    llFilterDialogView = null;
    barBackView.setOnClickListener(null);
    barBackView = null;
    ivRuleView.setOnClickListener(null);
    ivRuleView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
  }
}
