/*
 * Binds the views of a NewsFansActivity layout to the activity's fields and clears them again
 * later. The constructor looks up each id inside the given root view and stores the result on the
 * target. unbind first drops its own reference to the target, so a second call throws. It then
 * nulls every field it set. Construct once after the layout exists and call unbind once; the
 * constructor and unbind cover the same set of fields.
 */
package com.melnenor.app.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.CommonLoadingView;
import com.belrovio.widget.FakeBoldTextView;
import com.belrovio.widget.RoundGradientLinearLayout;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.TitleBar;
import com.belrovio.widget.chart.HBarChart;
import com.flyco.tablayout.CommonTabLayout;
import com.melnenor.app.R;

/**
 * Holds view references only through the target activity. The binding keeps no views of its own.
 */
public class NewsFansActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set by the constructor and nulled by unbind. A null value
   * tells unbind that the bindings were already cleared.
   */
  private NewsFansActivity target;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType call finds the id under source and
   * returns it as the given class. It fails if the view is missing or has another type. The quoted
   * string names the field in that failure. The lookups are independent, so if one fails, the
   * fields assigned before it stay set.
   */
  @UiThread
  public NewsFansActivity_ViewBinding(NewsFansActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tv_up_name, "field 'tvUpName'", TextView.class);
    target.tvUpWechat = Utils.findRequiredViewAsType(source, R.id.tv_up_wechat, "field 'tvUpWechat'", TextView.class);
    target.viewUpMan = Utils.findRequiredViewAsType(source, R.id.view_up_man, "field 'viewUpMan'", RoundGradientLinearLayout2.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvFansNumPre = Utils.findRequiredViewAsType(source, R.id.tv_fans_num_pre, "field 'tvFansNumPre'", TextView.class);
    target.tvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'tvTodayNum'", FakeBoldTextView.class);
    target.tvFansYestoday = Utils.findRequiredViewAsType(source, R.id.tv_fans_yestoday, "field 'tvFansYestoday'", FakeBoldTextView.class);
    target.tvFansWeek = Utils.findRequiredViewAsType(source, R.id.tv_fans_week, "field 'tvFansWeek'", FakeBoldTextView.class);
    target.tvFansMonth = Utils.findRequiredViewAsType(source, R.id.tv_fans_month, "field 'tvFansMonth'", FakeBoldTextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
    // Uses the untyped lookup, so the field is a plain View and no cast is done. The same applies
    // to the other findRequiredView calls below.
    target.viewPointUserData = Utils.findRequiredView(source, R.id.view_point_user_data, "field 'viewPointUserData'");
    target.tvFans1 = Utils.findRequiredViewAsType(source, R.id.tv_fans1, "field 'tvFans1'", TextView.class);
    target.tvFans2 = Utils.findRequiredViewAsType(source, R.id.tv_fans2, "field 'tvFans2'", TextView.class);
    target.tvFans3 = Utils.findRequiredViewAsType(source, R.id.tv_fans3, "field 'tvFans3'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", FakeBoldTextView.class);
    target.tvFansValid = Utils.findRequiredViewAsType(source, R.id.tv_fans_valid, "field 'tvFansValid'", FakeBoldTextView.class);
    target.tvFansActive = Utils.findRequiredViewAsType(source, R.id.tv_fans_active, "field 'tvFansActive'", FakeBoldTextView.class);
    target.viewFansNum = Utils.findRequiredViewAsType(source, R.id.view_fans_num, "field 'viewFansNum'", LinearLayout.class);
    target.viewPointUserWd = Utils.findRequiredView(source, R.id.view_point_user_wd, "field 'viewPointUserWd'");
    target.tvTipUserWd = Utils.findRequiredViewAsType(source, R.id.tv_tip_user_wd, "field 'tvTipUserWd'", FakeBoldTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", HBarChart.class);
    target.ivGuideAvatar = Utils.findRequiredViewAsType(source, R.id.iv_guide_avatar, "field 'ivGuideAvatar'", ImageView.class);
    target.tvGuideName = Utils.findRequiredViewAsType(source, R.id.tv_guide_name, "field 'tvGuideName'", TextView.class);
    target.tvGuideWechat = Utils.findRequiredViewAsType(source, R.id.tv_guide_wechat, "field 'tvGuideWechat'", TextView.class);
    target.viewGuideTop = Utils.findRequiredViewAsType(source, R.id.view_guide_top, "field 'viewGuideTop'", RoundGradientLinearLayout2.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", RoundGradientLinearLayout.class);

    // These four plain View fields and the loading view are looked up after the rest. Order only
    // matters in that an earlier failure stops the later assignments.
    target.viewYesterdayNum = Utils.findRequiredView(source, R.id.view_yesterday_num, "field 'viewYesterdayNum'");
    target.viewWeekNum = Utils.findRequiredView(source, R.id.view_week_num, "field 'viewWeekNum'");
    target.viewMonthNum = Utils.findRequiredView(source, R.id.view_month_num, "field 'viewMonthNum'");
    target.viewTodayNum = Utils.findRequiredView(source, R.id.view_today_num, "field 'viewTodayNum'");
    // The empty/loading indicator is bound as CommonLoadingView. The found view must be that class
    // or a subclass of it.
    target.ivEmptyLoading = Utils.findRequiredViewAsType(source, R.id.iv_empty_loading, "field 'ivEmptyLoading'", CommonLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before nulling the views. A repeated
    // unbind therefore hits the null check and throws IllegalStateException instead of running
    // again.
    NewsFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference so the activity no longer holds the layout. Any field added to
    // the constructor needs a matching null here, or it stays set after unbind.
    target.mytitlebar = null;
    target.ivAvatar = null;
    target.tvUpName = null;
    target.tvUpWechat = null;
    target.viewUpMan = null;
    target.ivHeadBg = null;
    target.tvExplain = null;
    target.tvTotalNum = null;
    target.tvFansNumPre = null;
    target.tvTodayNum = null;
    target.tvFansYestoday = null;
    target.tvFansWeek = null;
    target.tvFansMonth = null;
    target.rlTop = null;
    target.viewPointUserData = null;
    target.tvFans1 = null;
    target.tvFans2 = null;
    target.tvFans3 = null;
    target.tvNum = null;
    target.tvFansValid = null;
    target.tvFansActive = null;
    target.viewFansNum = null;
    target.viewPointUserWd = null;
    target.tvTipUserWd = null;
    target.tabLayout = null;
    target.barChart = null;
    target.ivGuideAvatar = null;
    target.tvGuideName = null;
    target.tvGuideWechat = null;
    target.viewGuideTop = null;
    target.scrollView = null;
    target.llInvite = null;
    target.viewYesterdayNum = null;
    target.viewWeekNum = null;
    target.viewMonthNum = null;
    target.viewTodayNum = null;
    target.ivEmptyLoading = null;
  }
}
