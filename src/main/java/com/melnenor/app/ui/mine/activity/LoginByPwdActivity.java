package com.melnenor.app.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号密码登录
 */
public class LoginByPwdActivity extends CountryPhoneActivity {

    private EditText etPhone;
    private EditText etPwd;
    private TextView tvLogin;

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
        initCountryCode();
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
