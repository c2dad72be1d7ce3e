/*
 * Connects the invitation-code activity to its layout. The constructor looks up each required view
 * by id, stores it in the activity's fields, and gives the login, step and scan views debounced
 * click listeners that all forward to the activity's onViewClicked. unbind undoes this: it nulls
 * the activity's view fields and detaches the listeners through the three views this object keeps
 * for that purpose.
 */
package com.melnenor.app.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class BindInvitationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats a null here as a second call and
   * throws.
   */
  private BindInvitationCodeActivity target;

  private View loginClickView;

  private View stepClickView;

  private View scanClickView;

  @UiThread
  public BindInvitationCodeActivity_ViewBinding(BindInvitationCodeActivity target, View view) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent,
    // and castView does the same when the view is not the named type.
    target.titleBar = Utils.findRequiredViewAsType(view, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.et_invitation_code = Utils.findRequiredViewAsType(view, R.id.et_invitation_code, "field 'et_invitation_code'", EditText.class);
    target.invita_person_layout = Utils.findRequiredView(view, R.id.invita_person_layout, "field 'invita_person_layout'");
    target.invita_person_photo = Utils.findRequiredViewAsType(view, R.id.invita_person_photo, "field 'invita_person_photo'", ImageView.class);
    target.invita_person_name = Utils.findRequiredViewAsType(view, R.id.invita_person_name, "field 'invita_person_name'", TextView.class);
    View view2 = Utils.findRequiredView(view,R.id.bind_invitation_code_login,"field 'bindInvitationCodeLogin' and method 'onViewClicked'");
    target.bindInvitationCodeLogin = Utils.castView(view2, R.id.bind_invitation_code_login, "field 'bindInvitationCodeLogin'", TextView.class);
    loginClickView = view2;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been handled, so a quick double tap gives one onViewClicked call.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);

    View view3 = Utils.findRequiredView(view,R.id.tv_step,"field 'tvStep' and method 'onViewClicked'");
    target.tvStep = Utils.castView(view3, R.id.tv_step, "field 'tvStep'", TextView.class);
    stepClickView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    // The scan icon gets a listener but no activity field, so this object holds the only reference
    // that unbind needs.
    View view4 = Utils.findRequiredView(view, R.id.iv_scan_qr_code, "method 'onViewClicked'");
    scanClickView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindInvitationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.et_invitation_code = null;
    target.invita_person_layout = null;
    target.invita_person_photo = null;
    target.invita_person_name = null;
    target.bindInvitationCodeLogin = null;
    target.progressBar = null;
    target.tvStep = null;


    // The listeners capture the constructor's target parameter, so clearing them is what stops
    // these views from keeping the activity reachable; nulling this.target alone would not.
    loginClickView.setOnClickListener(null);
    loginClickView = null;

    stepClickView.setOnClickListener(null);
    stepClickView = null;

    scanClickView.setOnClickListener(null);
    scanClickView = null;
  }
}
