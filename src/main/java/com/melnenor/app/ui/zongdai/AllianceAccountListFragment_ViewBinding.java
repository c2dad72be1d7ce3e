/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout by id from the root view in the
 * constructor, and unbind sets both fields back to null. A missing id or a wrong view type fails
 * at bind time; the description string names the field in that error.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * AllianceAccountListFragment的视图绑定器
 * 
 * 这个类使用ButterKnife注解处理器自动生成
 * 负责将XML布局中定义的视图绑定到Java代码中的字段
 * 避免了手动调用findViewById方法
 */
public class AllianceAccountListFragment_ViewBinding implements Unbinder {
  /** 绑定的Fragment实例 */
  private AllianceAccountListFragment target;

  /**
   * 创建AllianceAccountListFragment的视图绑定器
   * 
   * @param target 要绑定的Fragment实例
   * @param source 包含视图的根视图（Fragment的根视图）
   */
  @UiThread
  public AllianceAccountListFragment_ViewBinding(AllianceAccountListFragment target, View source) {
    // 保存Fragment引用，便于在unbind方法中清理
    this.target = target;

    // 绑定XML中定义的视图到Fragment字段
    // recyclerView: 显示联盟账号列表的RecyclerView
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // refreshLayout: 下拉刷新布局
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * 解除视图绑定，清空所有视图引用
   */
  @Override
  @CallSuper
  public void unbind() {
    // 获取绑定的Fragment实例
    AllianceAccountListFragment target = this.target;
    // 如果已经被清空，抛出异常
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails the null check and throws
    // rather than running again.
    this.target = null;

    // 清空所有视图引用
    target.recyclerView = null;
    // After this the fragment must not touch either view until it is bound again.
    target.refreshLayout = null;
  }
}
