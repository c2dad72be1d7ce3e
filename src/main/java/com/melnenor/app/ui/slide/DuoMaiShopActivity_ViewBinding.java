/*
 * Fills the activity's mytitlebar field from the required view with id mytitlebar and clears it on
 * unbind. unbind copies the target into a local before nulling the stored reference, and a second
 * call throws IllegalStateException.
 */
package com.melnenor.app.ui.slide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class DuoMaiShopActivity_ViewBinding implements Unbinder {
  private DuoMaiShopActivity target;

  @UiThread
  public DuoMaiShopActivity_ViewBinding(DuoMaiShopActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuoMaiShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
  }
}
