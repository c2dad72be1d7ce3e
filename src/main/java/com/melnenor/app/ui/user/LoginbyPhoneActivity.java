/*
 * Signs a user in with a phone number and an SMS code, and sends them through registration when
 * the number has no account. Text watchers enable the code button for a valid number and the
 * submit button once at least four code characters are typed. Tapping the code button asks
 * checkMobileInfo whether the number exists, then requestSmsCode stores the SmsCodeEntity and
 * starts the countdown. On submit, the stored entity's exist flag routes to loginWithPhone or to
 * checkRegisterConfig. countryInfo, set from the country picker's result, supplies the short code
 * sent with each request, and CN is used when none was picked.
 */
package com.melnenor.app.ui.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TimeButton;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.CodeEntity;
import com.melnenor.app.entity.comm.CountryEntity;
import com.melnenor.app.entity.user.RegisterConfigEntity;
import com.melnenor.app.entity.user.SmsCodeEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:登录手机号登录
 */
public class LoginbyPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_goto_login)
    TextView tvGotoLogin;
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.phone_login_et_phone)
    EditText et_phone;
    @BindView(R.id.phone_login_et_sms_code)
    EditText et_smsCode;
    @BindView(R.id.phone_login_choose_country_code)
    TextView tv_countryCode;
    /**
     * Countdown button for resending codes; the phone watcher reads its status so that edits don't
     * re-enable it while a countdown runs.
     */
    @BindView(R.id.timeBtn_get_sms_code)
    TimeButton timeBtn;
    /**
     * Response of the last successful getSmsCode call, null until one succeeds, so
     * submitPhoneLogin refuses to proceed before a code was sent. Its exist flag, not the
     * checkMobileInfo answer, decides between login and registration.
     */
    SmsCodeEntity smsCodeEntity;
    /**
     * Country chosen in the picker; while null, getCountryShortCode falls back to CN.
     */
    CountryEntity.CountryInfo countryInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_by_phone;
    }

    @Override
    protected void initView() {
        // Focus goes to the phone field first so the keyboard starts there.
        et_phone.setFocusable(true);
        et_phone.setFocusableInTouchMode(true);
        et_phone.requestFocus();
        titleBar.setFinishActivity(this);
        // The title bar action opens password login without finishing this screen, so back returns
        // here.
        titleBar.setAction("密码登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openLoginByPwd(mContext);
            }
        });
        et_phone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String phone = s.toString();
                // A valid number enables the code button unless a countdown is running, and an
                // invalid number disables it even during a countdown.
                if (StringUtils.isPhoneNumber(phone)) {
                    // 1: countdown running
                    if (timeBtn.getStatus() != 1) {
                        timeBtn.setEnabled(true);
                    }
                } else {
                    timeBtn.setEnabled(false);
                }
            }
        });
        et_smsCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Only the length is checked here: four or more characters enable submit, and the
                // server judges the code itself.
                if (s.length() >= 4) {
                    tvGotoLogin.setEnabled(true);
                } else {
                    tvGotoLogin.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_goto_login, R.id.tv_help, R.id.phone_login_choose_country_code, R.id.timeBtn_get_sms_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goto_login:
                submitPhoneLogin();
                break;
            case R.id.tv_help:
                PageManager.openUserAgreement(mContext, "unablelogin");
                break;
            case R.id.phone_login_choose_country_code:
                // When the app config's area type is 1 the tap is ignored, so the country stays at
                // whatever getCountryShortCode returns.
                if(AppConfigManager.getInstance().getAppcfg().getArea_type()==1){
                    return;
                }
                // 121 is the request code that onActivityResult matches to read the picked
                // country.
                PageManager.openChooseCountry(mContext, 121);
                break;
            case R.id.timeBtn_get_sms_code:
                checkPhoneAndSendCode();
                break;
        }
    }

    /**
     * Validates the number locally, then asks the server whether an account exists before any code
     * is sent. The progress dialog opened here is closed by requestSmsCode's callbacks, by the
     * not-registered dialog branch or by the error callback.
     */
    private void checkPhoneAndSendCode() {
        String phone = et_phone.getText().toString();
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        showProgressDialog();
        RequestManager.checkMobileInfo(getCountryShortCode(), phone, new SimpleHttpCallback<SmsCodeEntity>(mContext) {
            @Override
            public void success(SmsCodeEntity smsCodeEntity) {
                handleSmsCodeResponse(smsCodeEntity);
            }

            public void handleSmsCodeResponse(SmsCodeEntity smsCodeEntity) {
                // An exist value of "1" means the number is registered, so a code is sent at once.
                // For any other value, a mobile_reg_switch of 1 still sends a code so that sign-up
                // can go ahead. Any other switch value shows a confirm dialog whose confirm button
                // closes this screen.
                if (TextUtils.equals("1", smsCodeEntity.getExist())) {
                    //账号存在
                    et_smsCode.requestFocus();
                    // Focus moves to the code field before the send so the user can type the code
                    // as soon as it arrives.
                    requestSmsCode();
                } else {
                    //账号不存在
                    //先判断手机号注册开关是否开启，未开启提示，
                    //开启正常注册走流程
                    AppConfigEntity.Appcfg config = AppConfigManager.getInstance().getAppcfg();
                    if (config != null) {
                        if (config.getMobile_reg_switch() == 1) {
                            et_smsCode.requestFocus();
                            requestSmsCode();
                        } else {
                            dismissProgressDialog();
                            DialogManager.getInstance(mContext).showConfirmDialog("提示", "您的手机号尚未注册，请先用微信登录", "",
                                    "确定", new DialogManager.OnClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            finish();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    /**
     * 请求获取短信验证码
     */
    private void requestSmsCode() {
        // The field is read and trimmed again because it may have changed while the existence
        // check was in flight.
        String phone = et_phone.getText().toString().trim();
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        RequestManager.getSmsCode(getCountryShortCode(), phone, "mobilelogin", new SimpleHttpCallback<SmsCodeEntity>(mContext) {
            @Override
            public void success(SmsCodeEntity smsCodeEntity) {
                handleSmsCode(smsCodeEntity);
            }

            public void handleSmsCode(SmsCodeEntity smsCodeEntity) {
                dismissProgressDialog();
                // Kept for submitPhoneLogin, which branches on its exist flag.
                LoginbyPhoneActivity.this.smsCodeEntity = smsCodeEntity;
                // The countdown starts only after a successful send, so a failed send leaves the
                // button usable for a retry.
                timeBtn.startCountdown();
                ToastUtils.show(mContext, LoginbyPhoneActivity.this.smsCodeEntity.getRsp_msg());
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    /**
     * Requires an earlier successful code send. An exist value of "1" logs in, and any other value
     * goes through the registration config.
     */
    private void submitPhoneLogin() {
        if (smsCodeEntity == null) {
            ToastUtils.show(mContext, "验证码不正确");
            return;
        }
        if (TextUtils.equals(smsCodeEntity.getExist(), "1")) {
            loginWithPhone();
        } else {
            checkRegisterConfig();

        }
    }

    /**
     * Sends the number and code to the server. On success it saves the user, posts a "login"
     * EventBus event for other screens, returns RESULT_OK to the caller and closes.
     */
    private void loginWithPhone() {
        String phone = et_phone.getText().toString().trim();
        String smsCode = et_smsCode.getText().toString().trim();
        showProgressDialog();
        RequestManager.loginByPhone(getCountryShortCode(), phone, smsCode, new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity userEntity) {
                handleLoginUser(userEntity);
            }

            public void handleLoginUser(UserEntity userEntity) {
                dismissProgressDialog();
                UserManager.getInstance().saveUser(userEntity);
                EventBus.getDefault().post(new EventBusBean("login"));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    /**
     * Fetches the registration config. An invite_method of "1" registers directly with the typed
     * code. Any other value verifies the code and opens the invitation-code screen, passing
     * invite_require_code along.
     */
    private void checkRegisterConfig() {
        // Captured as finals when submit is tapped, so the later checkSmsCode call sends these
        // values even if the fields are edited meanwhile.
        final String phone = et_phone.getText().toString().trim();
        final String smsCode = et_smsCode.getText().toString().trim();
        showProgressDialog();
        RequestManager.registerConfig(new SimpleHttpCallback<RegisterConfigEntity>(mContext) {
            @Override
            public void success(RegisterConfigEntity registerConfigEntity) {
                handleRegisterConfig(registerConfigEntity);
            }

            public void handleRegisterConfig(RegisterConfigEntity registerConfigEntity) {
                super.success(registerConfigEntity);
                RegisterConfigEntity.Cfg registerConfig = registerConfigEntity.getCfg();
                if (registerConfig != null) {
                    String invite_require_code = registerConfig.getInvite_require_code();
                    if (TextUtils.equals("1", registerConfig.getInvite_method())) {
                        registerWithPhone();
                    } else {
                        //邀请码必填/非必填
                        verifySmsCodeAndProceed(phone, smsCode, invite_require_code);
                    }
                }

            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    /**
     * Verifies the SMS code with the server. On success it hands the number, country short code,
     * returned code and invite-required flag to the invitation-code screen, and this screen stays
     * open behind it.
     */
    private void verifySmsCodeAndProceed(final String phone, String smsCode, final String inviteCodeRequired) {
        RequestManager.checkSmsCode(getCountryShortCode(), phone, smsCode, "mobilelogin",
                new SimpleHttpCallback<CodeEntity>(mContext) {
                    @Override
                    public void success(CodeEntity codeEntity) {
                        handleCodeResult(codeEntity);
                    }

                    // String concatenation turns the returned code into the string argument the
                    // next screen takes.
                    public void handleCodeResult(CodeEntity codeEntity) {
                        dismissProgressDialog();
                        //跳转设置邀请码
                        PageManager.openBindInvitationCode(mContext, phone, getCountryShortCode(),
                                codeEntity.getCode() + "", inviteCodeRequired, null);
                    }

                    @Override
                    public void error(int type, String message) {
                        super.error(type, message);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, message);
                    }
                });
    }

    /**
     * Registers directly with the number and code, passing empty strings and "0" for the other
     * arguments. It uses the progress dialog that checkRegisterConfig opened and dismisses it on
     * both success and error.
     */
    private void registerWithPhone() {
        String phone = et_phone.getText().toString().trim();
        String smsCode = et_smsCode.getText().toString().trim();
        RequestManager.register(getCountryShortCode(), phone, "", "", smsCode,
                "0", new SimpleHttpCallback<UserEntity>(mContext) {
                    @Override
                    public void success(UserEntity userEntity) {
                        handleRegisterUser(userEntity);
                    }

                    public void handleRegisterUser(UserEntity userEntity) {
                        super.success(userEntity);
                        dismissProgressDialog();
                        UserManager.getInstance().saveUser(userEntity);
                        EventBus.getDefault().post(new EventBusBean("login"));
                        // A "REGISTER" event follows "login", so listeners for either event react
                        // to a new account.
                        EventBus.getDefault().post(new EventBusBean("REGISTER"));
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void error(int type, String message) {
                        super.error(type, message);
                        ToastUtils.show(mContext, message);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Request 121 carries the picked country in COUNTRY_INFO, and the label shows its region id
     * after a plus sign. A RESULT_OK for request 111 is passed up to this screen's caller, and
     * this screen closes too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 121 && resultCode == RESULT_OK) {
            if (data != null) {
                countryInfo = data.getParcelableExtra("COUNTRY_INFO");
                if (countryInfo != null) {
                    tv_countryCode.setText("+" + countryInfo.getRegionid());
                }
            }
        } else if (requestCode == 111 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Short code sent with every request on this screen, for example "CN" when no country was
     * picked.
     */
    private String getCountryShortCode() {
        if (countryInfo != null) {
            return countryInfo.getShor();
        }
        return "CN";
    }

    /**
     * Statistics page tracking is paired by screen name with the call in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "LoginbyPhoneActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "LoginbyPhoneActivity");
    }

    @Override
    protected boolean isShowClip() {
        return false;
    }
}
