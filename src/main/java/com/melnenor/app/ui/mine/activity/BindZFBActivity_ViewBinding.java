/*
 * Connects BindZFBActivity's annotated fields to views in the given layout and routes clicks on
 * the code and bind buttons to onViewClicked. Click listeners are debounced, so rapid repeat taps
 * are dropped. unbind clears every field and listener, and may be called only once.
 */
package com.melnenor.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.TimeButton;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class BindZFBActivity_ViewBinding implements Unbinder {
  private BindZFBActivity target;

  /**
   * Holds the button view itself so unbind can detach its listener after the activity's field has
   * been set to null.
   */
  private View viewSmsCode;

  private View viewBind;

  @UiThread
  public BindZFBActivity_ViewBinding(final BindZFBActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_sms_code, "field 'tvSmsCode' and method 'onViewClicked'");
    target.tvSmsCode = Utils.castView(view, R.id.tv_sms_code, "field 'tvSmsCode'", TimeButton.class);
    viewSmsCode = view;
    // Both buttons share one handler, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    viewBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZfbTitle = Utils.findRequiredViewAsType(source, R.id.tv_zfb_title, "field 'tvZfbTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindZFBActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.etName = null;
    target.etAccount = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSmsCode = null;
    target.tvBind = null;
    target.tvZfbTitle = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    viewSmsCode.setOnClickListener(null);
    viewSmsCode = null;
    viewBind.setOnClickListener(null);
    viewBind = null;
  }
}
