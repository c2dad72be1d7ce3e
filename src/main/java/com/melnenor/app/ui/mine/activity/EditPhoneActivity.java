package com.melnenor.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TimeButton;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.manager.RequestManager;

/**
 * 绑定手机号（INTENT_SOURCE_TYPE 0）/ 更换手机号（1，已验证原手机号）
 */
public class EditPhoneActivity extends CountryPhoneActivity {

    private EditText etPhone;
    private EditText etSmsCode;
    private TimeButton timeBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_phone;
    }

    @Override
    protected void initView() {
        int sourceType = getIntent().getIntExtra("INTENT_SOURCE_TYPE", 0);
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setFinishActivity(this);
        titleBar.setTitle(sourceType == 1 ? "更换手机号" : "绑定手机号");
        etPhone = findViewById(R.id.phone_login_et_phone);
        etSmsCode = findViewById(R.id.phone_login_et_sms_code);
        initCountryCode();
        timeBtn = findViewById(R.id.timeBtn_get_sms_code);
        timeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSmsCode();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMobile();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void sendSmsCode() {
        String phone = etPhone.getText().toString().trim();
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        showProgressDialog();
        RequestManager.getSmsCode(getCountryShortCode(), phone, "changemobile", smsCodeCallback(this, timeBtn));
    }

    private void changeMobile() {
        String phone = etPhone.getText().toString().trim();
        String smsCode = etSmsCode.getText().toString().trim();
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show(mContext, "请填写验证码");
            return;
        }
        showProgressDialog();
        RequestManager.changemobile(getCountryShortCode(), phone, smsCode, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                dismissProgressDialog();
                ToastUtils.show(mContext, entity.getRsp_msg());
                UserManager.getInstance().requestUserInfo();
                setResult(RESULT_OK);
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
        StatisticsManager.onResume(mContext, "EditPhoneActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "EditPhoneActivity");
    }
}
