/*
 * Sets the title bar and refresh layout of the commission detail screen from its root view, and
 * clears both again on unbind.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PushMoneyDetailActivity_ViewBinding implements Unbinder {
  private PushMoneyDetailActivity target;

  @UiThread
  public PushMoneyDetailActivity_ViewBinding(PushMoneyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. A layout
    // that drops either view therefore fails at bind time.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushMoneyDetailActivity target = this.target;
    // target is cleared before the fields are, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.refreshLayout = null;
  }
}
