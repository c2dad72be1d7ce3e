/*
 * Connects the SMS-code activity to its layout. Three views are stored only as activity fields.
 * Two more, the resend countdown button and the next button, are stored and also given debounced
 * click listeners that forward to the activity's onViewClicked, which tells them apart by id.
 * unbind clears the fields, detaches both listeners and throws IllegalStateException on a second
 * call.
 */
package com.melnenor.app.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.PhoneCode;
import com.belrovio.widget.TimeButton;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class InputSmsCodeActivity_ViewBinding implements Unbinder {
  private InputSmsCodeActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View timeButtonView;

  private View gotoNextView;

  @UiThread
  public InputSmsCodeActivity_ViewBinding(InputSmsCodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.sms_codeView, "field 'codeView'", PhoneCode.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);

    // The lookup and cast throw IllegalStateException naming the quoted field if the id is missing
    // or the view is not a TimeButton.
    View view1 = Utils.findRequiredView(source, R.id.timeButton,"field 'timeButton' and method 'onViewClicked'");
    target.timeButton = Utils.castView(view1, R.id.timeButton, "field 'timeButton'", TimeButton.class);
    timeButtonView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    View view2 = Utils.findRequiredView(source, R.id.input_sms_goto_nest,"field 'inputSmsGotoNest' and method 'onViewClicked'");
    target.inputSmsGotoNest = Utils.castView(view2, R.id.input_sms_goto_nest, "field 'inputSmsGotoNest'", TextView.class);
    gotoNextView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    InputSmsCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.codeView = null;
    target.tvPhone = null;
    target.timeButton = null;
    target.inputSmsGotoNest = null;


    // Detaching the listeners drops their captured reference to the activity, which nulling
    // this.target does not.
    timeButtonView.setOnClickListener(null);
    timeButtonView = null;

    gotoNextView.setOnClickListener(null);
    gotoNextView = null;
  }
}
