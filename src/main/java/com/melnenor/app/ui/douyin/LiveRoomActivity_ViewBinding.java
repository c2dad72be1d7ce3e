/*
 * Wires LiveRoomActivity's views from an inflated root and sends four clickable views to its
 * onViewClicked handler, then undoes all of it on unbind. The constructor looks up each view by id
 * and assigns it to the activity's field, casting where the field has a specific type. It also
 * keeps its own reference to every view that gets a click listener. unbind must run once, after
 * construction: it nulls the activity fields and detaches the listeners through those kept
 * references. A second call throws because the target is already cleared.
 */
package com.melnenor.app.ui.douyin;

import android.view.View;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnenor.app.R;
import com.melnenor.app.widget.AvatarListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveRoomActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which also marks the binding
   * as used up.
   */
  private LiveRoomActivity target;

  /**
   * These four views keep their click listeners here so unbind can detach them, including iv_back,
   * which has no field on the activity.
   */
  private View viewBtnLove;

  private View viewGoodsList;

  private View viewBtnHide;

  private View viewBack;

  @UiThread
  public LiveRoomActivity_ViewBinding(final LiveRoomActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.avatarListView = Utils.findRequiredViewAsType(source, R.id.avatarListView, "field 'avatarListView'", AvatarListView.class);
    target.llLiveNotice = Utils.findRequiredViewAsType(source, R.id.ll_live_notice, "field 'llLiveNotice'", LinearLayout.class);
    target.rvBarrage = Utils.findRequiredViewAsType(source, R.id.rv_barrage, "field 'rvBarrage'", RecyclerView.class);
    // findRequiredView throws if the id is absent from source, so a layout missing any of these
    // views fails at binding time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.btn_love, "field 'btnLove' and method 'onViewClicked'");
    target.btnLove = view;
    viewBtnLove = view;
    // All four clickable views share one handler, so the activity has to tell them apart by the id
    // of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlLoveContainer = Utils.findRequiredViewAsType(source, R.id.rl_love_container, "field 'rlLoveContainer'", RelativeLayout.class);
    target.SRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SRefreshLayout, "field 'SRefreshLayout'", SmartRefreshLayout.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_list, "field 'iv_goods_list' and method 'onViewClicked'");
    // The view is looked up once untyped, so the same instance can be cast for the typed field and
    // also kept for its listener.
    target.iv_goods_list = Utils.castView(view, R.id.iv_goods_list, "field 'iv_goods_list'", ImageView.class);
    viewGoodsList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_title_bar = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'rl_title_bar'");
    view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btn_hide' and method 'onViewClicked'");
    target.btn_hide = Utils.castView(view, R.id.btn_hide, "field 'btn_hide'", FloatingActionButton.class);
    viewBtnHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button is only clicked, never stored on the activity, so viewBack is the only
    // reference this class holds to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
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
    LiveRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes a repeat call hit the exception above instead
    // of reaching the already-nulled listener views.
    this.target = null;

    target.recycleView = null;
    target.avatarListView = null;
    target.llLiveNotice = null;
    target.rvBarrage = null;
    target.btnLove = null;
    target.rlLoveContainer = null;
    target.SRefreshLayout = null;
    target.tvLiveTitle = null;
    target.tvNoticeContent = null;
    target.iv_goods_list = null;
    target.rl_title_bar = null;
    target.btn_hide = null;

    // Removing the listeners stops these views from holding the anonymous classes that capture the
    // activity.
    viewBtnLove.setOnClickListener(null);
    viewBtnLove = null;
    viewGoodsList.setOnClickListener(null);
    viewGoodsList = null;
    viewBtnHide.setOnClickListener(null);
    viewBtnHide = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
