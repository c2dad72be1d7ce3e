/*
 * Connects the login activity to its layout. The constructor fills twelve activity fields with
 * views looked up by id and gives seven views click listeners: six of those fields plus the
 * ll_check row, which has no field. Every listener forwards the clicked view to the activity's
 * onViewClicked. This object keeps each clicked view so that unbind can detach its listener;
 * unbind also nulls all twelve activity fields and throws IllegalStateException if called again.
 */
package com.melnenor.app.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind treats a null here as a repeated call.
   */
  private LoginActivity target;

  /**
   * Each of these seven View fields exists only so unbind can clear the matching click listener.
   */
  private View changeLoginTypeView;

  private View userAgreementView;

  private View loginChangeView;

  private View userPrivacyView;

  private View phoneLoginView;

  private View weixinLoginView;

  private View checkLayoutView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    // findRequiredView throws IllegalStateException with the quoted description when the id is
    // absent, and castView does so when the view is not the named type, so a layout mismatch shows
    // up at bind time.
    View changeLoginTypeTv = Utils.findRequiredView(source, R.id.change_login_type,"field 'changeLoginType' and method 'onViewClicked'");
    target.changeLoginType = Utils.castView(changeLoginTypeTv, R.id.change_login_type, "field 'changeLoginType'", TextView.class);
    changeLoginTypeView = changeLoginTypeTv;
    // Debounced: a click arriving before an earlier debounced click has been handled is dropped,
    // so a double tap calls onViewClicked once.
    changeLoginTypeTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    View userAgreementTv = Utils.findRequiredView(source, R.id.user_agreement, "field 'userAgreement' and method 'onViewClicked'");
    target.userAgreement = Utils.castView(userAgreementTv, R.id.user_agreement, "field 'userAgreement'", TextView.class);
    userAgreementView = userAgreementTv;
    userAgreementTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    target.tv_login_des = Utils.findRequiredViewAsType(source, R.id.tv_login_des, "field 'tv_login_des'", TextView.class);
    target.iv_check_bg = Utils.findRequiredViewAsType(source, R.id.iv_check_bg, "field 'iv_check_bg'", ImageView.class);
    View loginChangeIv = Utils.findRequiredView(source, R.id.iv_login_change,"field 'iv_login_change' and method 'onViewClicked'");
    target.iv_login_change = Utils.castView(loginChangeIv, R.id.iv_login_change, "field 'iv_login_change'", ImageView.class);
    loginChangeView = loginChangeIv;
    loginChangeIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    View userPrivacyTv = Utils.findRequiredView(source, R.id.user_privacy,"field 'user_privacy' and method 'onViewClicked'");
    target.user_privacy = Utils.castView(userPrivacyTv, R.id.user_privacy, "field 'user_privacy'", TextView.class);
    userPrivacyView = userPrivacyTv;
    userPrivacyTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    // Stored as a plain View with no cast, so any view type with this id is accepted.
    target.ll_bottom_service = Utils.findRequiredView(source, R.id.ll_bottom_service, "field 'll_bottom_service'");

    View phoneLoginLayoutView = Utils.findRequiredView(source, R.id.goto_phone_login,
            "field 'phone_login_layout' and method 'onViewClicked'");
    // The same looked-up view fills the activity field and this object's listener field; unbind
    // nulls both.
    target.phone_login_layout = phoneLoginLayoutView;
    phoneLoginView = phoneLoginLayoutView;
    phoneLoginLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    View weixinLoginLayoutView = Utils.findRequiredView(source, R.id.goto_weixin_login,
            "field 'weixin_login_layout' and method 'onViewClicked'");
    target.weixin_login_layout = weixinLoginLayoutView;
    weixinLoginView = weixinLoginLayoutView;
    weixinLoginLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This row is clickable but has no activity field, so unbind reaches it only through
    // checkLayoutView.
    View checkLayout = Utils.findRequiredView(source, R.id.ll_check, "method 'onViewClicked'");
    checkLayoutView = checkLayout;
    checkLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbind runs, the activity's view fields are null, so activity code that runs afterwards
    // must not use them.
    target.titleBar = null;
    target.changeLoginType = null;
    target.userAgreement = null;
    target.tvCheck = null;
    target.tvLoginPhone = null;
    target.tv_login_des = null;
    target.iv_check_bg = null;
    target.iv_login_change = null;
    target.user_privacy = null;
    target.ll_bottom_service = null;
    target.phone_login_layout = null;
    target.weixin_login_layout = null;

    // The anonymous listeners hold the constructor's target parameter, so removing them is what
    // stops these views from keeping the activity reachable.
    changeLoginTypeView.setOnClickListener(null);
    changeLoginTypeView = null;

    userAgreementView.setOnClickListener(null);
    userAgreementView = null;

    loginChangeView.setOnClickListener(null);
    loginChangeView = null;

    userPrivacyView.setOnClickListener(null);
    userPrivacyView = null;


    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;

    weixinLoginView.setOnClickListener(null);
    weixinLoginView = null;

    checkLayoutView.setOnClickListener(null);
    checkLayoutView = null;
  }
}
