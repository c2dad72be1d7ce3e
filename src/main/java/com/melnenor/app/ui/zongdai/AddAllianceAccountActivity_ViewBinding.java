/*
 * Fills AddAllianceAccountActivity's mytitlebar and tvAdd fields from source, throwing an
 * exception that names the field when an id is missing or the view has another type. unbind clears
 * the stored target first, so a second call throws IllegalStateException, and then nulls both
 * fields.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class AddAllianceAccountActivity_ViewBinding implements Unbinder {
  private AddAllianceAccountActivity target;

  @UiThread
  public AddAllianceAccountActivity_ViewBinding(AddAllianceAccountActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", RoundGradientTextView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAllianceAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.tvAdd = null;
  }
}
