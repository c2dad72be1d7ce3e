/*
 * Binds the activity's title bar from the inflated layout and clears it on unbind; until then the
 * binding keeps a reference to the activity.
 */
package com.melnenor.app.ui.customShop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class CustomShopActivity_ViewBinding implements Unbinder {
  private CustomShopActivity target;

  @UiThread
  public CustomShopActivity_ViewBinding(CustomShopActivity target, View source) {
    this.target = target;

    // A required view: binding fails with an exception if the layout lacks this id or the view is
    // not a TitleBar.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", com.belrovio.widget.TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomShopActivity target = this.target;
    // A second unbind throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
  }
}
