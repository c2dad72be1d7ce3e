package com.melnenor.app.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnenor.app.R;

/**
 * Fills the adapter's five contact fields from the given view. findRequiredViewAsType fails when
 * an id is missing or has a different view type.
 */
public class FansListAdapter_ViewBinding implements Unbinder {
  private FansListAdapter target;

  @UiThread
  public FansListAdapter_ViewBinding(FansListAdapter target, View source) {
    this.target = target;

    target.ll_wx_user_info = Utils.findRequiredViewAsType(source, R.id.ll_wx_user_info, "field 'll_wx_user_info'", LinearLayout.class);
    target.tv_wx_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_phone, "field 'tv_wx_user_phone'", TextView.class);
    target.tv_wx_user_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_wx, "field 'tv_wx_user_wx'", TextView.class);
    target.tv_wx_user_phone_default = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_phone_default, "field 'tv_wx_user_phone_default'", TextView.class);
    target.tv_wx_user_wx_default = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_wx_default, "field 'tv_wx_user_wx_default'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansListAdapter target = this.target;
    // unbind may run only once. The target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_wx_user_info = null;
    target.tv_wx_user_phone = null;
    target.tv_wx_user_wx = null;
    target.tv_wx_user_phone_default = null;
    target.tv_wx_user_wx_default = null;
  }
}
