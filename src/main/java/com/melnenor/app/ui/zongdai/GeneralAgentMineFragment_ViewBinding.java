/*
 * Binds the fragment's views to its fields from the root view and wires eleven views to the
 * fragment's single onViewClicked(View) handler. Each clickable view is kept in a private field of
 * this binder so that unbind can detach its listener later. The constructor has to finish before
 * unbind is called, and unbind works once: it clears the target first and throws on a second call.
 * Each lookup is a required one, so a layout missing any of these ids fails during binding rather
 * than leaving a field null.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;
import com.melnenor.app.widget.mineCustomView.MineCustomView;

/**
 * 总代理我的页面的视图绑定器
 * 
 * 这个类使用ButterKnife注解处理器自动生成
 * 负责将XML布局中定义的视图绑定到Java代码中的字段
 * 避免了手动调用findViewById方法
 */
public class GeneralAgentMineFragment_ViewBinding implements Unbinder {
  /** 绑定的Fragment实例 */
  private GeneralAgentMineFragment target;

  /** 头像点击事件视图 */
  private View viewMineHeadPhoto;
  /** 消息图标点击事件视图 */
  private View viewMineMsg;
  /** 设置图标点击事件视图 */
  private View viewMineSetting;
  /** 微信号点击事件视图 */
  private View viewMineWechatNum;
  /** 提现按钮点击事件视图 */
  private View viewToWithdraw;
  /** 切换UI点击事件视图 */
  private View viewMineChangeUi;
  /** 继续复制点击事件视图 */
  private View viewContinueCopy;
  /** 粉丝标签点击事件视图 */
  private View viewTabFans;
  /** 平台标签点击事件视图 */
  private View viewTabPlatform;
  /** 代理助手点击事件视图 */
  private View viewAgentHelper;
  /** 邀请码复制点击事件视图 */
  private View viewInviteCopy;

  /**
   * 创建GeneralAgentMineFragment的视图绑定器
   * 
   * @param target 要绑定的Fragment实例
   * @param source 包含视图的根视图（Fragment的根视图）
   */
  @UiThread
  public GeneralAgentMineFragment_ViewBinding(final GeneralAgentMineFragment target, View source) {
    // 保存Fragment引用，便于在unbind方法中清理
    this.target = target;

    // One local reused for each clickable view, because each one is looked up, then cast and
    // stored, and then given a listener.
    View view;
    // 绑定XML中定义的视图到Fragment字段
    // refreshLayout: 下拉刷新布局
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
    // toolbar_close_bg: 工具栏背景
    target.toolbar_close_bg = Utils.findRequiredViewAsType(source, R.id.toolbar_close_bg, "field 'toolbar_close_bg'", ImageView.class);
    // mine_head_photo: 用户头像图片，添加点击事件
    view = Utils.findRequiredView(source, R.id.mine_head_photo, "field 'mine_head_photo' and method 'onViewClicked'");
    // castView checks the looked-up view against the declared type; the same object is then kept
    // both in the fragment field and in this binder.
    target.mine_head_photo = Utils.castView(view, R.id.mine_head_photo, "field 'mine_head_photo'", ImageView.class);
    // Kept here so that unbind can remove the listener even after the fragment field has been
    // nulled.
    viewMineHeadPhoto = view;
    // The debouncing listener filters out rapid repeated clicks. It passes the clicked view on, so
    // onViewClicked has to tell the eleven sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mine_user_name: 用户名称文本框
    target.mine_user_name = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'mine_user_name'", TextView.class);
    // mine_user_name_center: 居中用户名称文本框
    target.mine_user_name_center = Utils.findRequiredViewAsType(source, R.id.mine_user_name_center, "field 'mine_user_name_center'", TextView.class);
    // view_head_bg: 头部背景视图
    target.view_head_bg = Utils.findRequiredViewAsType(source, R.id.view_head_bg, "field 'view_head_bg'", ImageView.class);
    // mineCustomView: 自定义视图组件
    target.mineCustomView = Utils.findRequiredViewAsType(source, R.id.mineCustomView, "field 'mineCustomView'", MineCustomView.class);
    // mineMsg: 消息图标，添加点击事件
    view = Utils.findRequiredView(source, R.id.mine_msg, "field 'mineMsg' and method 'onViewClicked'");
    // Same three steps as the head photo: cast the view, remember it for unbind, then attach a
    // listener that forwards to onViewClicked.
    target.mineMsg = Utils.castView(view, R.id.mine_msg, "field 'mineMsg'", ImageView.class);
    viewMineMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mineSetting: 设置图标，添加点击事件
    view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'onViewClicked'");
    // The settings icon follows the same cast, remember and forward pattern as the other clickable
    // views.
    target.mineSetting = Utils.castView(view, R.id.mine_setting, "field 'mineSetting'", ImageView.class);
    viewMineSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // nestedScrollView: 嵌套滚动视图
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // mineUserName2: 第二个用户名称文本框
    target.mineUserName2 = Utils.findRequiredViewAsType(source, R.id.mine_user_name2, "field 'mineUserName2'", TextView.class);
    // ivVipLogo: VIP等级图标视图
    target.ivVipLogo = Utils.findRequiredViewAsType(source, R.id.iv_vip_logo, "field 'ivVipLogo'", ImageView.class);
    // mineVipName: VIP等级名称文本框
    target.mineVipName = Utils.findRequiredViewAsType(source, R.id.mine_vip_name, "field 'mineVipName'", TextView.class);
    // tvMineWechatNum: 微信号视图，添加点击事件
    view = Utils.findRequiredView(source, R.id.tv_mine_wechat_num, "field 'tvMineWechatNum' and method 'onViewClicked'");
    // Despite its tv prefix this field is typed and cast as an ImageView, so the layout view with
    // this id must be one.
    target.tvMineWechatNum = Utils.castView(view, R.id.tv_mine_wechat_num, "field 'tvMineWechatNum'", ImageView.class);
    viewMineWechatNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvToWithdraw: 提现按钮，添加点击事件
    view = Utils.findRequiredView(source, R.id.tv_to_withdraw, "field 'tvToWithdraw' and method 'onViewClicked'");
    // The withdraw button is the custom RoundGradientTextView2 type, so the cast fails if the
    // layout uses a plain TextView here.
    target.tvToWithdraw = Utils.castView(view, R.id.tv_to_withdraw, "field 'tvToWithdraw'", RoundGradientTextView2.class);
    viewToWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // recyclerViewCount: 统计数据RecyclerView
    target.recyclerViewCount = Utils.findRequiredViewAsType(source, R.id.recycler_view_count, "field 'recyclerViewCount'", RecyclerView.class);
    // rlUserTop: 用户顶部布局
    target.rlUserTop = Utils.findRequiredViewAsType(source, R.id.rl_user_top, "field 'rlUserTop'", RelativeLayout.class);
    // rlToolBar: 工具栏布局
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_tool_bar, "field 'rlToolBar'", RelativeLayout.class);
    // mineWithdrawMoney: 可提现金额显示
    target.mineWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.mine_withdraw_money, "field 'mineWithdrawMoney'", TextView.class);
    // mineChangeUi: 切换UI按钮，添加点击事件
    view = Utils.findRequiredView(source, R.id.mine_change_ui, "field 'mineChangeUi' and method 'onViewClicked'");
    // Like the other clickable views, the change button forwards its clicks to the shared handler.
    target.mineChangeUi = Utils.castView(view, R.id.mine_change_ui, "field 'mineChangeUi'", ImageView.class);
    viewMineChangeUi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_continue_copy: 继续复制布局，添加点击事件
    target.ll_continue_copy = Utils.findRequiredView(source, R.id.ll_continue_copy, "field 'll_continue_copy' and method 'onViewClicked'");
    // ll_continue_copy is kept as a plain View with no cast, so this binder field just points to
    // the same object as the fragment field.
    viewContinueCopy = target.ll_continue_copy;
    // The listener goes onto the same object that is stored in the fragment field.
    viewContinueCopy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTabFans: 粉丝标签，添加点击事件
    view = Utils.findRequiredView(source, R.id.tv_tab_fans, "field 'tvTabFans' and method 'onViewClicked'");
    // The fans and platform tabs both go to the same handler; which tab was tapped is known only
    // from the view passed in.
    target.tvTabFans = Utils.castView(view, R.id.tv_tab_fans, "field 'tvTabFans'", TextView.class);
    viewTabFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTabPlatform: 平台标签，添加点击事件
    view = Utils.findRequiredView(source, R.id.tv_tab_platform, "field 'tvTabPlatform' and method 'onViewClicked'");
    target.tvTabPlatform = Utils.castView(view, R.id.tv_tab_platform, "field 'tvTabPlatform'", TextView.class);
    viewTabPlatform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mineWithdrawBalanceDes: 提现余额说明文本
    target.mineWithdrawBalanceDes = Utils.findRequiredViewAsType(source, R.id.mine_withdraw_balance_des, "field 'mineWithdrawBalanceDes'", TextView.class);
    // mineEndTime: 结束时间显示
    target.mineEndTime = Utils.findRequiredViewAsType(source, R.id.mine_end_time, "field 'mineEndTime'", TextView.class);
    // tv_agent_helper: 代理助手入口，添加点击事件
    view = Utils.findRequiredView(source, R.id.tv_agent_helper, "method 'onViewClicked'");
    // This view and the invite copy icon are bound for clicks only, with no fragment field; this
    // binder field is the only reference to them held here.
    viewAgentHelper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_invite_copy: 邀请码复制按钮，添加点击事件
    view = Utils.findRequiredView(source, R.id.iv_invite_copy, "method 'onViewClicked'");
    // Like the agent helper entry, this icon has no fragment field, so only the binder keeps a
    // reference to it.
    viewInviteCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * 解除视图绑定
   * 
   * 清空所有视图引用，移除所有点击事件监听器
   */
  @Override
  @CallSuper
  public void unbind() {
    // 获取绑定的Fragment实例
    GeneralAgentMineFragment target = this.target;
    // 如果已经被清空，抛出异常
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind throws at the check above instead of
    // running again.
    this.target = null;

    // 清空所有视图引用
    target.refreshLayout = null;
    // Only views that have a fragment field are cleared here; the agent helper and invite copy
    // views are released in the listener block below.
    target.toolbar_close_bg = null;
    target.mine_head_photo = null;
    target.mine_user_name = null;
    target.mine_user_name_center = null;
    target.view_head_bg = null;
    target.mineCustomView = null;
    target.mineMsg = null;
    target.mineSetting = null;
    target.nestedScrollView = null;
    target.mineUserName2 = null;
    target.ivVipLogo = null;
    target.mineVipName = null;
    target.tvMineWechatNum = null;
    target.tvToWithdraw = null;
    target.recyclerViewCount = null;
    target.rlUserTop = null;
    target.rlToolBar = null;
    target.mineWithdrawMoney = null;
    target.mineChangeUi = null;
    target.ll_continue_copy = null;
    target.tvTabFans = null;
    target.tvTabPlatform = null;
    target.mineWithdrawBalanceDes = null;
    target.mineEndTime = null;

    // 移除所有点击事件监听器
    viewMineHeadPhoto.setOnClickListener(null);
    viewMineHeadPhoto = null;
    viewMineMsg.setOnClickListener(null);
    viewMineMsg = null;
    viewMineSetting.setOnClickListener(null);
    viewMineSetting = null;
    viewMineWechatNum.setOnClickListener(null);
    viewMineWechatNum = null;
    viewToWithdraw.setOnClickListener(null);
    viewToWithdraw = null;
    viewMineChangeUi.setOnClickListener(null);
    viewMineChangeUi = null;
    viewContinueCopy.setOnClickListener(null);
    viewContinueCopy = null;
    viewTabFans.setOnClickListener(null);
    viewTabFans = null;
    viewTabPlatform.setOnClickListener(null);
    viewTabPlatform = null;
    viewAgentHelper.setOnClickListener(null);
    viewAgentHelper = null;
    viewInviteCopy.setOnClickListener(null);
    // When unbind returns, the binder holds no views and no target.
    viewInviteCopy = null;
  }
}
