package com.melnenor.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.MD5Utils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TimeButton;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.manager.RequestManager;

/**
 * 设置 / 修改支付密码（短信验证，6 位数字，提交 md5）
 */
public class EditPayPwdActivity extends BaseActivity {

    /** 支付密码状态：is_pay_pwd 1 已设置 */
    public static class PayPwdStatusEntity extends BaseEntity {
        private int is_pay_pwd;

        public int getIs_pay_pwd() {
            return is_pay_pwd;
        }
    }

    private TitleBar titleBar;
    private EditText etSmsCode;
    private EditText etPwd;
    private EditText etPwdCopy;
    private TimeButton timeBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_pay_pwd;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.mytitlebar);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("支付密码");
        TextView tvPhone = findViewById(R.id.tv_phone);
        etSmsCode = findViewById(R.id.phone_login_et_sms_code);
        etPwd = findViewById(R.id.et_new_pwd);
        etPwdCopy = findViewById(R.id.et_new_pwd_copy);
        timeBtn = findViewById(R.id.timeBtn_get_sms_code);
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            tvPhone.setText(userInfo.getMobile());
        }
        timeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSmsCode();
            }
        });
        findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void initData() {
        RequestManager.getPayPasswordStatus(new SimpleHttpCallback<PayPwdStatusEntity>(mContext) {
            @Override
            public void success(PayPwdStatusEntity entity) {
                titleBar.setTitle(entity.getIs_pay_pwd() == 1 ? "修改支付密码" : "设置支付密码");
            }
        });
    }

    private void sendSmsCode() {
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        showProgressDialog();
        RequestManager.getSmsCode(userInfo.getIso(), userInfo.getMobile(), "setPayPassword", CountryPhoneActivity.smsCodeCallback(this, timeBtn));
    }

    private void submit() {
        String smsCode = etSmsCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show(mContext, "请填写验证码");
            return;
        }
        if (pwd.length() != 6 || !TextUtils.isDigitsOnly(pwd)) {
            ToastUtils.show(mContext, "请输入6位数字密码");
            return;
        }
        if (!TextUtils.equals(pwd, etPwdCopy.getText().toString().trim())) {
            ToastUtils.show(mContext, "两次密码输入不一致");
            return;
        }
        showProgressDialog();
        RequestManager.resetPayPwd(MD5Utils.md5(pwd), smsCode, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                dismissProgressDialog();
                ToastUtils.show(mContext, entity.getRsp_msg());
                UserManager.getInstance().requestUserInfo();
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
        StatisticsManager.onResume(mContext, "EditPayPwdActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "EditPayPwdActivity");
    }
}
