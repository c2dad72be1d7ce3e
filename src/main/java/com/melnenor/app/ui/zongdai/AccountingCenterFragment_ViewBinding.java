/*
 * Looks up refreshLayout in source and assigns it to the fragment's field, failing at once if the
 * id is missing or the view is not a SmartRefreshLayout. unbind clears target first, so a second
 * call throws, and then nulls the field.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountingCenterFragment_ViewBinding implements Unbinder {
  private AccountingCenterFragment target;

  @UiThread
  public AccountingCenterFragment_ViewBinding(AccountingCenterFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountingCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
