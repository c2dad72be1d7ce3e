/*
 * ButterKnife binding for the phone login screen. The constructor looks up six views by id,
 * assigns them to the activity's fields and routes clicks on four views to onViewClicked through
 * debouncing listeners. Each clickable view is kept so that unbind can detach its listener and
 * clear the activity's fields. Calling unbind a second time throws.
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

import com.belrovio.widget.TimeButton;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class LoginbyPhoneActivity_ViewBinding implements Unbinder {
    private LoginbyPhoneActivity target;
    /**
     * These four view references exist only so that unbind can remove the listeners set in the
     * constructor.
     */
    private View gotoLoginView;
    private View countryCodeView;
    private View timeBtnView;
    private View helpView;

    @UiThread
    public LoginbyPhoneActivity_ViewBinding(final LoginbyPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_goto_login, "field 'tvGotoLogin' and method 'onViewClicked'");
        target.tvGotoLogin = Utils.castView(view, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
        gotoLoginView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap doesn't start two
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'et_phone'", EditText.class);
        target.et_smsCode = Utils.findRequiredViewAsType(source, R.id.phone_login_et_sms_code, "field 'et_smsCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.phone_login_choose_country_code, "field 'tv_countryCode' and method 'onViewClicked'");
        target.tv_countryCode = Utils.castView(view, R.id.phone_login_choose_country_code, "field 'tv_countryCode'", TextView.class);
        countryCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.timeBtn_get_sms_code, "field 'timeBtn' and method 'onViewClicked'");
        target.timeBtn = Utils.castView(view, R.id.timeBtn_get_sms_code, "field 'timeBtn'", TimeButton.class);
        timeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_help gets no field, only the click handler.
        view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
        helpView = view;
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
        LoginbyPhoneActivity target = this.target;
        // A null target marks the bindings as already cleared, so a repeat call fails loudly
        // instead of touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGotoLogin = null;
        target.titleBar = null;
        target.et_phone = null;
        target.et_smsCode = null;
        target.tv_countryCode = null;
        target.timeBtn = null;

        // Removing the listeners drops the references from the views back to the activity.
        gotoLoginView.setOnClickListener(null);
        gotoLoginView = null;
        countryCodeView.setOnClickListener(null);
        countryCodeView = null;
        timeBtnView.setOnClickListener(null);
        timeBtnView = null;
        helpView.setOnClickListener(null);
        helpView = null;
    }
}
