/*
 * Copies views from a source view into the fields of a RegisterActivity. It also sends clicks on
 * the country-code text and the register link to the activity's onViewClicked, and unbind undoes
 * both. The two clickable views are kept in fields so that unbind can still reach them to detach
 * their listeners. The constructor needs a source that already holds the inflated layout, and
 * unbind may run only once.
 */
package com.melnenor.app.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewChooseCountryCode;

  private View viewGotoRegister;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'etPhone'", EditText.class);
    // The description names both the field and the click method, so the error raised for a missing
    // id says what needed it.
    view = Utils.findRequiredView(source, R.id.phone_login_choose_country_code, "field 'phoneLoginChooseCountryCode' and method 'onViewClicked'");
    target.phoneLoginChooseCountryCode = Utils.castView(view, R.id.phone_login_choose_country_code, "field 'phoneLoginChooseCountryCode'", TextView.class);
    viewChooseCountryCode = view;
    // Both listeners pass the clicked view, so onViewClicked has to tell the country-code text and
    // the register link apart by the view it gets; the debouncing base class drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_register, "field 'tvGotoRegister' and method 'onViewClicked'");
    target.tvGotoRegister = Utils.castView(view, R.id.tv_goto_register, "field 'tvGotoRegister'", TextView.class);
    viewGotoRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etPhone = null;
    target.phoneLoginChooseCountryCode = null;
    target.tvGotoRegister = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    viewChooseCountryCode.setOnClickListener(null);
    viewChooseCountryCode = null;
    viewGotoRegister.setOnClickListener(null);
    viewGotoRegister = null;
  }
}
