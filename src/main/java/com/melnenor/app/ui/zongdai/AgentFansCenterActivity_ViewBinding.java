/*
 * Connects AgentFansCenterActivity's annotated view fields to views found by id under a root view,
 * and later detaches them. The constructor assigns all sixteen fields in one pass and is marked to
 * run on the UI thread. unbind nulls the same sixteen fields and may run only once per binding
 * instance. The activity's reply handlers depend on those nulls to recognise that their views are
 * gone.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.FakeBoldTextView;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.TitleBar;
import com.belrovio.widget.chart.HBarChart;
import com.belrovio.widget.chart.HPieChart;
import com.flyco.tablayout.CommonTabLayout;
import com.melnenor.app.R;

public class AgentFansCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here means the bindings were already
   * cleared.
   */
  private AgentFansCenterActivity target;

  @UiThread
  public AgentFansCenterActivity_ViewBinding(AgentFansCenterActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view has another type, and the quoted
    // field name is used in that error message.
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.tvFansTotal = Utils.findRequiredViewAsType(source, R.id.tv_fans_total, "field 'tvFansTotal'", TextView.class);
    target.llHeadBottom = Utils.findRequiredViewAsType(source, R.id.ll_head_bottom, "field 'llHeadBottom'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.flHeadBg = Utils.findRequiredViewAsType(source, R.id.fl_head_bg, "field 'flHeadBg'", FrameLayout.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", RoundGradientLinearLayout2.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", HBarChart.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", HPieChart.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.tvFansToday = Utils.findRequiredViewAsType(source, R.id.tv_fans_today, "field 'tvFansToday'", FakeBoldTextView.class);
    target.tvFansYestoday = Utils.findRequiredViewAsType(source, R.id.tv_fans_yestoday, "field 'tvFansYestoday'", FakeBoldTextView.class);
    target.tvFansWeek = Utils.findRequiredViewAsType(source, R.id.tv_fans_week, "field 'tvFansWeek'", FakeBoldTextView.class);
    target.tvFansMonth = Utils.findRequiredViewAsType(source, R.id.tv_fans_month, "field 'tvFansMonth'", FakeBoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentFansCenterActivity target = this.target;
    // A second unbind fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the activity is no longer held once this call
    // returns.
    this.target = null;

    // After these assignments, the null checks in the activity's request callbacks (tvFansToday,
    // barChart, pieChart) see the cleared views and return early.
    target.ivTopBg = null;
    target.tvFansTotal = null;
    target.llHeadBottom = null;
    target.rlTop = null;
    target.scrollView = null;
    target.ivHeadBg = null;
    target.mytitlebar = null;
    target.flHeadBg = null;
    target.llInvite = null;
    target.barChart = null;
    target.pieChart = null;
    target.tabLayout = null;
    target.tvFansToday = null;
    target.tvFansYestoday = null;
    target.tvFansWeek = null;
    target.tvFansMonth = null;
  }
}
