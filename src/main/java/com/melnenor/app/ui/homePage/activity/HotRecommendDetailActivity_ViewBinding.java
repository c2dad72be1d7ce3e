/*
 * Connects a HotRecommendDetailActivity to its inflated layout with ButterKnife. The constructor
 * looks up each required view under source, casts it and stores it in the activity's field, and
 * attaches a click listener to six views. Every one of those listeners forwards to the same
 * target.onViewClicked, so that method can only tell the views apart by the View it receives. Two
 * views, rlBottom and ivCollect, get both a field and a listener, while the back, back1, back2 and
 * down views only get a listener. unbind may run once; afterwards the activity's fields are null
 * and the listeners are detached.
 */
package com.melnenor.app.ui.homePage.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.VideoPlayer.MStandardGSYVideoPlayer2;
import com.belrovio.widget.DiscountCouponView;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.marqueeview.MarqueeView;
import com.melnenor.app.R;

public class HotRecommendDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private HotRecommendDetailActivity target;

  /**
   * Views with a listener are also kept in fields here, because four of them have no field on the
   * target and unbind still has to remove their listeners.
   */
  private View rlBottomView;

  private View ivCollectView;

  private View ivBackView;

  private View ivBack1View;

  private View ivBack2View;

  private View llDownView;

  /**
   * Must run on the UI thread, as the annotation states. Each required lookup throws if the id is
   * not found under source or the view has another type. The quoted text names the field or method
   * in that error message.
   */
  @UiThread
  public HotRecommendDetailActivity_ViewBinding(final HotRecommendDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'topBg'", RoundGradientLinearLayout2.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods_logo, "field 'ivGoodsLogo'", ImageView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    target.viewCommodityCoupon = Utils.findRequiredViewAsType(source, R.id.view_commodity_coupon, "field 'viewCommodityCoupon'", TextView.class);
    target.llCommodityCouponView = Utils.findRequiredViewAsType(source, R.id.ll_commodity_coupon_view, "field 'llCommodityCouponView'", DiscountCouponView.class);
    // Looked up once as a plain View and then cast into the field, so the field and the listener
    // refer to the same instance.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClicked'");
    target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    rlBottomView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has accepted, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gsyVideo = Utils.findRequiredViewAsType(source, R.id.gsyVideo, "field 'gsyVideo'", MStandardGSYVideoPlayer2.class);
    target.flVideoBack = Utils.findRequiredViewAsType(source, R.id.fl_video_back, "field 'flVideoBack'", FrameLayout.class);
    target.rlTopVideo = Utils.findRequiredViewAsType(source, R.id.rl_top_video, "field 'rlTopVideo'", RelativeLayout.class);
    target.rvBarrage = Utils.findRequiredViewAsType(source, R.id.rv_barrage, "field 'rvBarrage'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvHotSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_hot_see_num, "field 'tvHotSeeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.tvFans1 = Utils.findRequiredViewAsType(source, R.id.tv_fans1, "field 'tvFans1'", TextView.class);
    target.tvFans2 = Utils.findRequiredViewAsType(source, R.id.tv_fans2, "field 'tvFans2'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.bottomNoticeView = Utils.findRequiredViewAsType(source, R.id.bottom_notice_view, "field 'bottomNoticeView'", MarqueeView.class);
    target.bottomNoticeLayout = Utils.findRequiredViewAsType(source, R.id.bottom_notice_layout, "field 'bottomNoticeLayout'", RoundGradientLinearLayout2.class);
    // This view has no field on the activity; only its click is bound, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
    ivBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down, "method 'onViewClicked'");
    llDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears in a fixed order. The target reference goes first, so any second call throws. Then
   * every bound field of the activity is nulled, and finally each listener is removed, so the
   * views stop reaching the activity through the anonymous listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotRecommendDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBg = null;
    target.recyclerView = null;
    target.ivGoodsLogo = null;
    target.tvFinalPrice = null;
    target.viewCommodityCoupon = null;
    target.llCommodityCouponView = null;
    target.rlBottom = null;
    target.gsyVideo = null;
    target.flVideoBack = null;
    target.rlTopVideo = null;
    target.rvBarrage = null;
    target.tvTitle = null;
    target.tvSeeNum = null;
    target.tvOriginPrice = null;
    target.tvHotSeeNum = null;
    target.ivCollect = null;
    target.llCollect = null;
    target.tvFans1 = null;
    target.tvFans2 = null;
    target.refreshLayout = null;
    target.bottomNoticeView = null;
    target.bottomNoticeLayout = null;

    // These saved references are the only way to reach iv_back, iv_back1, iv_back2 and ll_down
    // here, since the activity keeps no fields for them.
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    llDownView.setOnClickListener(null);
    llDownView = null;
  }
}
