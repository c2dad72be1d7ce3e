/*
 * Binds each field of TBSearchImgActivity to the view with the matching id in the given source
 * view, checking its type, and clears those fields again on unbind. unbind can run only once per
 * binding.
 */
package com.melnenor.app.ui.activities.tbsearchimg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class TBSearchImgActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as cleared.
   */
  private TBSearchImgActivity target;

  @UiThread
  public TBSearchImgActivity_ViewBinding(TBSearchImgActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field when the id is missing or the view has
    // the wrong type.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", RoundGradientLinearLayout2.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", RoundGradientLinearLayout2.class);
    target.tv_switch_title = Utils.findRequiredViewAsType(source, R.id.tv_switch_title, "field 'tv_switch_title'", TextView.class);
    target.iv_switch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_search_tip, "field 'tvSearchTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TBSearchImgActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields drops the view references, which is why setSwitchState checks iv_switch
    // for null.
    target.mytitlebar = null;
    target.iv1 = null;
    target.ll1 = null;
    target.iv2 = null;
    target.ll2 = null;
    target.tv_switch_title = null;
    target.iv_switch = null;
    target.tvSearchTip = null;
  }
}
