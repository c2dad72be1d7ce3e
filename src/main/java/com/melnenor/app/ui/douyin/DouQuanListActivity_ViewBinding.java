/*
 * Binds the activity's title bar and status-bar placeholder fields from the inflated view, failing
 * with the quoted field description if a required id is missing. unbind clears both fields.
 */
package com.melnenor.app.ui.douyin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class DouQuanListActivity_ViewBinding implements Unbinder {
  private DouQuanListActivity target;

  @UiThread
  public DouQuanListActivity_ViewBinding(DouQuanListActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DouQuanListActivity target = this.target;
    // Target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.statusbarBg = null;
  }
}
