package com.melnenor.app.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.BaseActivity;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.comm.CountryEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号密码登录
 */
public class LoginByPwdActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etPwd;
    private TextView tvCountryCode;
    private TextView tvLogin;
    private CountryEntity.CountryInfo countryInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_by_pwd;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("密码登录");
        etPhone = findViewById(R.id.phone_login_et_phone);
        etPwd = findViewById(R.id.et_pwd);
        tvCountryCode = findViewById(R.id.phone_login_choose_country_code);
        tvLogin = findViewById(R.id.tv_goto_login);
        tvLogin.setEnabled(false);
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                tvLogin.setEnabled(etPhone.getText().toString().trim().length() > 0
                        && etPwd.getText().toString().trim().length() >= 6);
            }
        };
        etPhone.addTextChangedListener(watcher);
        etPwd.addTextChangedListener(watcher);
        tvCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openChooseCountry(mContext, 121);
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(mContext, "请输入密码");
            return;
        }
        showProgressDialog();
        RequestManager.login(getCountryShortCode(), phone, pwd, new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity userEntity) {
                dismissProgressDialog();
                UserManager.getInstance().saveUser(userEntity);
                EventBus.getDefault().post(new EventBusBean("login"));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void error(int type, String message) {
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    private String getCountryShortCode() {
        return countryInfo != null ? countryInfo.getShor() : "CN";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 121 && resultCode == RESULT_OK && data != null) {
            countryInfo = data.getParcelableExtra("COUNTRY_INFO");
            if (countryInfo != null) {
                tvCountryCode.setText("+" + countryInfo.getRegionid());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "LoginByPwdActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "LoginByPwdActivity");
    }

    @Override
    protected boolean isShowClip() {
        return false;
    }
}
