/*
 * Checks a phone number for binding to a wx-linked account, then sends a wxbindmobile SMS code and
 * opens the code input screen. The intent's user_wx_info string and UserEntity, or an empty
 * UserEntity when that extra is absent, are passed on to that screen. Tapping the button runs
 * checkPhoneForRegister, and the server's answer either refuses the number with a toast or
 * continues into sendWxBindSmsCode. getCountryInfo supplies the picked country or a CN/86 default
 * for both requests.
 */
package com.melnenor.app.ui.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.comm.CountryEntity;
import com.melnenor.app.entity.user.SmsCodeEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;

public class RegisterActivity extends BaseActivity {
    /**
     * Comes from the launching intent, and its exist flag chooses which rule checkPhoneForRegister
     * applies.
     */
    UserEntity userEntity;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.phone_login_choose_country_code)
    TextView phoneLoginChooseCountryCode;
    @BindView(R.id.tv_goto_register)
    TextView tvGotoRegister;
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    CountryEntity.CountryInfo countryInfo;
    /**
     * Raw wx user info from the intent extra, passed unchanged to the code input screen.
     */
    private String wxUserInfo = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        titleBar.setLeftImgRes(R.drawable.ic_close);
        titleBar.setFinishActivity(this);
        wxUserInfo = getIntent().getStringExtra("user_wx_info");
        userEntity = (UserEntity) getIntent().getSerializableExtra("UserEntity");
        if (userEntity == null) {
            userEntity = new UserEntity();
        }
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString().trim();
                // The register button is enabled only while the trimmed number passes
                // isPhoneNumber.
                if (StringUtils.isPhoneNumber(phone)) {
                    tvGotoRegister.setEnabled(true);
                } else {
                    tvGotoRegister.setEnabled(false);
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_goto_register, R.id.phone_login_choose_country_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goto_register:
                checkPhoneForRegister();
                break;
            case R.id.phone_login_choose_country_code:
                if(AppConfigManager.getInstance().getAppcfg().getArea_type()==1){
                    return;
                }
                PageManager.openChooseCountry(mContext, 121);
                break;
        }
    }

    /**
     * 绑定手机，获取短信验证码
     */
    private void sendWxBindSmsCode() {
        // phone is captured by the callback below and passed to the next screen, so it must stay
        // effectively final.
        String phone = etPhone.getText().toString();
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        showProgressDialog();
        RequestManager.getSmsCode(getCountryInfo().getShor(), phone, "wxbindmobile", new SimpleHttpCallback<SmsCodeEntity>(mContext) {
            @Override
            public void success(SmsCodeEntity smsCodeEntity) {
                handleSmsCode(smsCodeEntity);
            }

            public void handleSmsCode(SmsCodeEntity smsCodeEntity) {
                dismissProgressDialog();
                ToastUtils.show(mContext, smsCodeEntity.getRsp_msg());
                // Opens the input screen with the number, wx info, country, user and send
                // response, while this screen stays open behind it.
                PageManager.openInputSmsCode(mContext, phone, wxUserInfo, getCountryInfo(), userEntity, smsCodeEntity);
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    private void checkPhoneForRegister() {
        String phone = etPhone.getText().toString();
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        showProgressDialog();
        // Opens its own progress dialog, which handleSmsCode dismisses before sendWxBindSmsCode
        // opens a new one.
        RequestManager.checkMobileInfo(getCountryInfo().getShor(), phone, new SimpleHttpCallback<SmsCodeEntity>(mContext) {
            @Override
            public void success(SmsCodeEntity smsCodeEntity) {
                handleSmsCode(smsCodeEntity);
            }

            public void handleSmsCode(SmsCodeEntity smsCodeEntity) {
                dismissProgressDialog();
                // If the UserEntity's exist flag is "1", any registered number is refused.
                // Otherwise a registered number is refused only when its has_wx flag is also "1".
                // For example, exist "1" with has_wx "0" still goes on to send a code.
                if (TextUtils.equals("1", userEntity.getExist())) {
                    if (TextUtils.equals("1", smsCodeEntity.getExist())) {
                        ToastUtils.show(mContext, "该手机号已经注册，请更换手机号");
                        return;
                    }
                } else {
                    if (TextUtils.equals("1", smsCodeEntity.getExist())) {
                        if (TextUtils.equals("1", smsCodeEntity.getHas_wx())) {
                            //已注册且已绑定微信
                            ToastUtils.show(mContext, "该手机账号已被绑定，请更换其他账号");
                            return;
                        }
                    }
                }

                sendWxBindSmsCode();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 121 carries the picked country in COUNTRY_INFO, shown after a plus sign. A
        // RESULT_OK for request 111 is passed up, and this screen closes.
        if (requestCode == 121 && resultCode == RESULT_OK) {
            if (data != null) {
                countryInfo = data.getParcelableExtra("COUNTRY_INFO");
                if (countryInfo != null) {
                    phoneLoginChooseCountryCode.setText("+" + countryInfo.getRegionid());
                }
            }
        } else if (requestCode == 111 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * When nothing was picked, each call builds a new CN/86 default without storing it, so
     * countryInfo stays null until the picker returns.
     */
    private CountryEntity.CountryInfo getCountryInfo() {
        if (countryInfo != null) {
            return countryInfo;
        }
        CountryEntity.CountryInfo defaultInfo = new CountryEntity.CountryInfo();
        defaultInfo.setShor("CN");
        defaultInfo.setRegionid("86");
        return defaultInfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Statistics page tracking is paired by screen name with the call in onPause.
        StatisticsManager.onResume(mContext, "RegisterActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "RegisterActivity");
    }

}
