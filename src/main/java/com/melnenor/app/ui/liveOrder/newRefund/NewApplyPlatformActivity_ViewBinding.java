/*
 * Butter Knife binding for the platform apply screen: the constructor looks up the title bar,
 * remark field, voucher picture and submit button by id and stores them in the activity's fields,
 * and unbind sets those fields back to null.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class NewApplyPlatformActivity_ViewBinding implements Unbinder {
  private NewApplyPlatformActivity target;

  @UiThread
  public NewApplyPlatformActivity_ViewBinding(NewApplyPlatformActivity target, View source) {
    this.target = target;

    // A missing id makes the lookup fail, with the quoted field name in its message.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.etPlatformRemark = Utils.findRequiredViewAsType(source, R.id.et_platform_remark, "field 'etPlatformRemark'", EditText.class);
    target.orderUploadVoucherPic = Utils.findRequiredViewAsType(source, R.id.order_upload_voucher_pic, "field 'orderUploadVoucherPic'", ImageView.class);
    target.gotoSubmit = Utils.findRequiredViewAsType(source, R.id.goto_submit, "field 'gotoSubmit'", RoundGradientTextView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewApplyPlatformActivity target = this.target;
    // Throws on a second call, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.etPlatformRemark = null;
    target.orderUploadVoucherPic = null;
    target.gotoSubmit = null;
  }
}
