/*
 * Handles the SMS-code step that submits a typed code together with wxInfo and a phone number.
 * initView reads the phone, wxInfo, country, UserEntity and SmsCodeEntity extras, starts the
 * resend countdown and opens the keyboard. Each change in the code input stores the code and calls
 * submitSmsCode. That method picks a route from the two entities' flags: a direct bindWeixinPhone
 * call, or loadRegisterConfig, which either binds directly or verifies the code and opens the
 * invitation-code page. A successful bind saves the user, posts two events and finishes with
 * RESULT_OK.
 */
package com.melnenor.app.ui.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.PhoneCode;
import com.belrovio.widget.TimeButton;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.CodeEntity;
import com.melnenor.app.entity.comm.CountryEntity;
import com.melnenor.app.entity.user.RegisterConfigEntity;
import com.melnenor.app.entity.user.SmsCodeEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;

import org.greenrobot.eventbus.EventBus;

public class InputSmsCodeActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.sms_codeView)
    PhoneCode codeView;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.timeButton)
    TimeButton timeButton;
    @BindView(R.id.input_sms_goto_nest)
    TextView inputSmsGotoNest;

    String phone = "";//手机号

    String wxInfo = "";//微信信息

    /**
     * Starts empty, so pressing next before any input fails the four-character check in
     * submitSmsCode.
     */
    String smsCode = "";//验证码

    /**
     * Required: initView dereferences it for the phone label and every request sends its getShor
     * value, so a missing user_iso extra throws NullPointerException.
     */
    CountryEntity.CountryInfo countryInfo;//区号

    /**
     * Both entities must be present before submitSmsCode runs, because their exist flags are read
     * without null checks.
     */
    UserEntity userEntity;

    SmsCodeEntity smsCodeEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_sms_code;
    }

    @Override
    protected void initView() {

        titleBar.setLeftImgRes(R.mipmap.icon_close);
        titleBar.setFinishActivity(this);

        codeView.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onInputChanged(String s) {
                smsCode = s;
                inputSmsGotoNest.setEnabled(true);
                submitSmsCode();
            }

            @Override
            public void onInput() {

            }
        });
        phone = getIntent().getStringExtra("user_phone");
        wxInfo = getIntent().getStringExtra("user_wx_info");
        countryInfo = getIntent().getParcelableExtra("user_iso");
        // Example: region id 1 and phone 5550100 give the label "+1 5550100".
        tvPhone.setText("+" + countryInfo.getRegionid() + " " + phone);

        timeButton.setBackgroundResource(0);
        timeButton.setTextColor(getResources().getColor(R.color.font_gray444));
        timeButton.start();

        userEntity = (UserEntity) getIntent().getSerializableExtra("UserEntity");
        smsCodeEntity = (SmsCodeEntity) getIntent().getSerializableExtra("SmsCodeEntity");
        // Posted to the view's queue so the keyboard is requested after the current setup pass
        // rather than in the middle of initView.
        codeView.post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(codeView);
            }
        });

    }

    @Override
    protected void initData() {
    }


    @OnClick({R.id.timeButton, R.id.input_sms_goto_nest})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.timeButton:
                requestSmsCode();
                break;
            case R.id.input_sms_goto_nest:
                submitSmsCode();
                break;
        }
    }

    /**
     * Asks the server to resend a code for this country and phone under the wxbindmobile scene;
     * the progress dialog is dismissed on both success and error.
     */
    private void requestSmsCode() {
        showProgressDialog();
        RequestManager.getSmsCode(countryInfo.getShor(), phone, "wxbindmobile", new SimpleHttpCallback<BaseEntity>(mContext) {

            @Override
            public void success(BaseEntity baseEntity) {
                dismissProgressDialog();

                timeButton.start();

                ToastUtils.show(mContext, baseEntity.getRsp_msg());
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();

                ToastUtils.show(mContext, message);
            }
        });
    }

    private void submitSmsCode() {
        // Example: "123" has length 3 and stops here with a toast; "1234" continues.
        if (smsCode.length() < 4) {
            ToastUtils.show(mContext, "请输入正确的验证码");
            return;
        }
        // TextUtils.equals is null-safe, so a missing flag simply fails its comparison. Example:
        // user exist "1" with SMS exist "0" binds with type 0; SMS exist "1" with has_wx "0" binds
        // with type 1; anything else falls through to the register config.
        if (TextUtils.equals("1", userEntity.getExist()) && TextUtils.equals("0", smsCodeEntity.getExist())) {
            bindWeixinPhone(0);
            return;
        }
        if (TextUtils.equals("0", smsCodeEntity.getHas_wx()) && TextUtils.equals("1", smsCodeEntity.getExist())) {
            bindWeixinPhone(1);
            return;
        }
        loadRegisterConfig();
    }

    private void bindWeixinPhone(int bind_type) {
        showProgressDialog();
        int invite_social;
        // invite_social is the inverse of bind_type: type 1 sends 0 and type 0 sends 1.
        if (bind_type == 1) {
            invite_social = 0;
        } else {
            invite_social = 1;
        }
        RequestManager.wxBindPhone(countryInfo.getShor(), wxInfo, phone, smsCode, "", bind_type, invite_social, new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity userEntity) {

                dismissProgressDialog();

                ToastUtils.show(mContext, "绑定成功");

                // The user is stored before the two events are posted, so it is already in
                // UserManager when they go out.
                UserManager.getInstance().saveUser(userEntity);
                EventBus.getDefault().post(new EventBusBean("login"));
                EventBus.getDefault().post(new EventBusBean("REGISTER"));
                InputSmsCodeActivity.this.setResult(RESULT_OK);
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

    private void loadRegisterConfig() {
        showProgressDialog();

        RequestManager.registerConfig(new SimpleHttpCallback<RegisterConfigEntity>(mContext) {
            @Override
            public void success(RegisterConfigEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();

                RegisterConfigEntity.Cfg cfg = baseEntity.getCfg();
                // A response without cfg only dismisses the dialog, leaving the user on this
                // screen.
                if (cfg != null) {
                    String invite_method = cfg.getInvite_method();
                    String invite_require_code = cfg.getInvite_require_code();
                    // invite_method "1" skips code verification and binds with type 1. Any other
                    // value, null included, verifies the code and passes invite_require_code on to
                    // the invitation page.
                    if (TextUtils.equals(invite_method, "1")) {
                        bindWeixinPhone(1);
                    } else {
                        checkSmsCode(phone, smsCode, invite_require_code);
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

    private void checkSmsCode(String phone, String code, String invite_require_code) {
        showProgressDialog();
        RequestManager.checkSmsCode(countryInfo.getShor(), phone, code, "wxbindmobile", new SimpleHttpCallback<CodeEntity>(mContext) {
            @Override
            public void success(CodeEntity codeEntity) {
                dismissProgressDialog();

                // The verified code from the response is turned into a string with + "" before
                // being passed on.
                PageManager.openBindInvitationCode(mContext, InputSmsCodeActivity.this.phone, countryInfo.getShor(), codeEntity.getCode() + "", invite_require_code, wxInfo);
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();

                ToastUtils.show(mContext, message);

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a child activity returns RESULT_OK for request code 111, this screen also reports
        // RESULT_OK and closes, so the success travels back to its own caller.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "InputSmsCodeActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "InputSmsCodeActivity");
    }
}
