/*
 * Lets the signed-in user change their password: they request an SMS code, then enter the code and
 * the new password twice. The SMS request and the reset request use the ISO and mobile number
 * stored in UserManager, not whatever is typed in the phone field. Three text watchers recheck the
 * same length rules on every edit, so the submit button is enabled only while all three fields are
 * long enough. Each request shows a progress dialog that its callback dismisses. A successful
 * reset ends the session and sends the user to the login page.
 */
package com.melnenor.app.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RoundGradientTextView;
import com.belrovio.widget.TimeButton;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.user.SmsCodeEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改密码
 */
public class EditPwdActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_new_pwd_copy)
    EditText etNewPwdCopy;
    @BindView(R.id.tv_edit)
    RoundGradientTextView tvEdit;
    @BindView(R.id.phone_login_et_phone)
    EditText phoneLoginEtPhone;
    @BindView(R.id.phone_login_et_sms_code)
    EditText phoneLoginEtSmsCode;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.timeBtn_get_sms_code)
    TimeButton timeBtnGetSmsCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_pwd;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("修改密码");
        mytitlebar.setFinishActivity(this);

        // The phone field only displays the stored mobile number. Editing it has no effect,
        // because both requests read the user info again.
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        phoneLoginEtPhone.setText(userInfo.getMobile());
        phoneLoginEtSmsCode.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The button is enabled only when the code has at least 4 characters and both
                // trimmed passwords have at least 6. For example, code "1234" with both passwords
                // "abcdef" enables it, while a password of " abcde " trims to 5 characters and
                // disables it. The code length here comes from the raw Editable and is not
                // trimmed.
                if(s.length()>=4&&etNewPwdCopy.getText().toString().trim().length()>=6&&etNewPwd.getText().toString().trim()
                        .length()>=6){
                    tvEdit.setEnabled(true);
                }else {
                    tvEdit.setEnabled(false);
                }
            }
        });
        // This repeats the rule from the code watcher, seen from this field, so whichever field
        // changes last decides the button state.
        etNewPwd.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>=6&&etNewPwdCopy.getText().toString().trim().length()>=6&&phoneLoginEtSmsCode.getText().toString().trim().length()>=4){
                    tvEdit.setEnabled(true);
                }else {
                    tvEdit.setEnabled(false);
                }
            }
        });
        // Same rule again, checked from the confirmation field.
        etNewPwdCopy.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>=6&&etNewPwd.getText().toString().trim().length()>=6&&phoneLoginEtSmsCode.getText().toString().trim().length()>=4){
                    tvEdit.setEnabled(true);
                }else {
                    tvEdit.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }


    /**
     * The generated binding routes both clickable views here through debounced listeners, and the
     * view id selects the action.
     */
    @OnClick({R.id.timeBtn_get_sms_code, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.timeBtn_get_sms_code:
                //获取验证码
                sendSmsCode();
                break;
            case R.id.tv_edit:
                //更新密码
                resetPassword();
                break;
        }
    }

    /**
     * 验证码请求
     */
    private void sendSmsCode() {
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        showProgressDialog();
        // "resetpwd" is sent as the purpose of the code, together with the stored country ISO and
        // mobile number.
        RequestManager.getSmsCode(userInfo.getIso(), userInfo.getMobile(), "resetpwd", new SimpleHttpCallback<SmsCodeEntity>(mContext) {
            @Override
            public void success(SmsCodeEntity baseEntity) {
                handleSmsCodeSent(baseEntity);
            }

            // This calls super.success so the base callback's own handling still runs. The
            // countdown starts only after the server confirms, so a failed request leaves the
            // button usable for a retry.
            public void handleSmsCodeSent(SmsCodeEntity smsCodeEntity) {
                super.success(smsCodeEntity);
                dismissProgressDialog();
                timeBtnGetSmsCode.startCountDown();
                ToastUtils.show(mContext, smsCodeEntity.getRsp_msg());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }



    /**
     * 更新密码
     */
    private void resetPassword() {
        String password = etNewPwd.getText().toString().trim();
        String confirmPassword = etNewPwdCopy.getText().toString().trim();
        String smsCode = phoneLoginEtSmsCode.getText().toString().trim();

        // Only equality is checked here, on trimmed values. The minimum lengths are enforced by
        // the watchers, which keep the button disabled until they are met.
        if (!TextUtils.equals(password, confirmPassword)) {
            ToastUtils.show(mContext, "两次密码输入不一致");
            return;
        }

        showProgressDialog();
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // The password sent is the trimmed value, so leading and trailing spaces the user typed
        // are dropped.
        RequestManager.resetpwd(userInfo.getIso(), userInfo.getMobile(), password, smsCode,
                new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity baseEntity) {
                        dismissProgressDialog();
                        ToastUtils.show(mContext, baseEntity.getRsp_msg());
                        // Logout runs first, then the "login_out" event is posted, so other
                        // subscribers react to an already cleared session before the login page
                        // opens and this screen finishes.
                        UserManager.getInstance().logout();
                        EventBus.getDefault().post(new EventBusBean("login_out"));
                        PageManager.openLogin(mContext);
                        finish();

                    }

                    @Override
                    public void error(int code, String msg) {
                        dismissProgressDialog();
                        ToastUtils.show(mContext, msg);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // "EditPwdActivity" is the page name passed to statistics, and onPause passes the same one
        // so the pair matches.
        StatisticsManager.onResume(mContext, "EditPwdActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "EditPwdActivity");
    }

}
