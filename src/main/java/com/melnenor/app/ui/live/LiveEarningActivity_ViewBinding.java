/*
 * Connects LiveEarningActivity's fields to the views of its layout and routes clicks on the
 * withdraw button to onViewClicked. unbind clears those fields and the listener, and it may run
 * only once.
 */
package com.melnenor.app.ui.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveEarningActivity_ViewBinding implements Unbinder {
  private LiveEarningActivity target;

  /**
   * The withdraw button has no field on the activity, so this is the only reference used to remove
   * its listener.
   */
  private View gotoWithdrawView;

  @UiThread
  public LiveEarningActivity_ViewBinding(final LiveEarningActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // refreshLayout is among the fields cleared in unbind, which is why the activity null-checks
    // it in its network callbacks.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.anchor_money_usable = Utils.findRequiredViewAsType(source, R.id.anchor_money_usable, "field 'anchor_money_usable'", TextView.class);
    target.anchor_money_today = Utils.findRequiredViewAsType(source, R.id.anchor_money_today, "field 'anchor_money_today'", TextView.class);
    target.anchor_money_yesterday = Utils.findRequiredViewAsType(source, R.id.anchor_money_yesterday, "field 'anchor_money_yesterday'", TextView.class);
    target.anchor_money_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_month, "field 'anchor_money_month'", TextView.class);
    target.anchor_money_last_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_last_month, "field 'anchor_money_last_month'", TextView.class);
    // The description names only the method because no field is bound for this ID; a missing view
    // throws with this text.
    view = Utils.findRequiredView(source, R.id.goto_withdraw, "method 'onViewClicked'");
    gotoWithdrawView = view;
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
    LiveEarningActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.statusbarBg = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.anchor_money_usable = null;
    target.anchor_money_today = null;
    target.anchor_money_yesterday = null;
    target.anchor_money_month = null;
    target.anchor_money_last_month = null;

    // Detaching the listener drops the reference to the activity that the anonymous click handler
    // holds.
    gotoWithdrawView.setOnClickListener(null);
    gotoWithdrawView = null;
  }
}
