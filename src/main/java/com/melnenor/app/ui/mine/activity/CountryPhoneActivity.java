package com.melnenor.app.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belrovio.BaseActivity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TimeButton;
import com.melnenor.app.R;
import com.melnenor.app.entity.comm.CountryEntity;
import com.melnenor.app.entity.user.SmsCodeEntity;
import com.melnenor.app.manager.PageManager;

/**
 * 手机号前可选国家/地区区号的页面（绑定手机号、密码登录同用）
 */
public abstract class CountryPhoneActivity extends BaseActivity {

    private TextView tvCountryCode;
    private CountryEntity.CountryInfo countryInfo;

    protected void initCountryCode() {
        tvCountryCode = findViewById(R.id.phone_login_choose_country_code);
        tvCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openChooseCountry(mContext, 121);
            }
        });
    }

    protected String getCountryShortCode() {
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

    /** 验证码已发出时开始倒计时（更换手机号、设置支付密码同用） */
    static SimpleHttpCallback<SmsCodeEntity> smsCodeCallback(final BaseActivity activity, final TimeButton timeBtn) {
        return new SimpleHttpCallback<SmsCodeEntity>(activity.mContext) {
            @Override
            public void success(SmsCodeEntity entity) {
                activity.dismissProgressDialog();
                timeBtn.startCountDown();
                ToastUtils.show(activity.mContext, entity.getRsp_msg());
            }

            @Override
            public void error(int code, String msg) {
                activity.dismissProgressDialog();
                ToastUtils.show(activity.mContext, msg);
            }
        };
    }
}
