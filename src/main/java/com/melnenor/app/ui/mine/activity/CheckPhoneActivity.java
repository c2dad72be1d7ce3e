/*
 * Checks the current user's mobile number by SMS before moving on to the edit-phone page. initData
 * loads the number and country code, which both network methods read. The get-code button sends a
 * "check_mobile" code. Typing into the PhoneCode widget sends the entered code for checking at
 * once, and the next button re-sends the last stored code. A passed check opens the edit-phone
 * page with argument 1 and closes this screen.
 */
package com.melnenor.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.PhoneCode;
import com.belrovio.widget.TimeButton;
import com.melnenor.app.R;
import com.melnenor.app.entity.user.SmsCodeEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;

/**
 * 验证当前手机号码
 */

public class CheckPhoneActivity extends BlackTitleBaseActivity {


    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_code)
    TimeButton tvGetCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.phonecode)
    PhoneCode phonecode;


    /**
     * mobile and iso come from the stored user in initData. smsCode holds the latest text from the
     * code widget and stays null until the user types.
     */
    private String mobile, smsCode, iso;


    @Override
    protected void initView() {
        setStatusBar(1);
        setupTitleBar("身份验证");

        //初始下一步为禁止使用，获取验证码背景为无
        tvNext.setEnabled(false);
        // A resource id of 0 removes the button's background, so it looks like plain text in the
        // given gray color.
        tvGetCode.setBackgroundResource(0);
        tvGetCode.setTextColor(getResources().getColor(R.color.font_gray444));

        // Each input change enables next, stores the text, and starts a check straight away,
        // unless the text is empty.
        phonecode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onInputChanged(String text) {

                tvNext.setEnabled(true);

                smsCode = text;
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.show(mContext, "请填写验证码");
                    return;
                }
                verifySmsCode(smsCode);
            }

            @Override
            public void onInputCleared() {
                // Clearing the widget disables next, but smsCode keeps its last value.
                tvNext.setEnabled(false);
            }

        });

        initSteps();

    }

    @Override
    protected void initData() {
        UserEntity.UserInfo info = UserManager.getInstance().getUserInfo();
        mobile = info.getMobile();
        tvPhone.setText(mobile);    //原手机号
        iso = info.getIso();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                //获取验证码
                sendSmsCode();
                break;
            case R.id.tv_next:

                // This guards against next being pressed before any code has been typed, since
                // smsCode would still be null.
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.show(mContext, "请填写验证码");
                    return;
                }

                verifySmsCode(smsCode);

                break;
        }
    }


    /**
     * 获取验证码
     */
    private void sendSmsCode() {
        showProgressDialog();
        // The purpose "check_mobile" here matches the one sent in verifySmsCode.
        RequestManager.getSmsCode(iso, mobile, "check_mobile", new SimpleHttpCallback<SmsCodeEntity>(mContext) {
            @Override
            public void success(SmsCodeEntity baseEntity) {
                handleSmsSent(baseEntity);
            }

            public void handleSmsSent(SmsCodeEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                // The countdown starts only after the server reports the code as sent. On error
                // the dialog is dismissed and the button stays usable.
                tvGetCode.start();
                ToastUtils.show(mContext, baseEntity.getRsp_msg());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }

        });

    }

    private void verifySmsCode(String code) {
        showProgressDialog();
        RequestManager.checkSmsCode(iso, mobile, code, "check_mobile", new SimpleHttpCallback<SmsCodeEntity>(mContext) {
            @Override
            public void success(SmsCodeEntity baseEntity) {
                handleVerifySuccess(baseEntity);
            }

            public void handleVerifySuccess(SmsCodeEntity baseEntity) {
                dismissProgressDialog();
                // The check succeeded, so the edit-phone page opens with 1 and this screen
                // finishes. Back then skips this step.
                PageManager.openEditPhone(mContext, 1);
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }

        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "CheckPhoneActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "CheckPhoneActivity");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_phone;
    }

    private void initSteps() {
        this.initHeader();
        this.initFooter();
        this.initAdapter();
        this.initLoader();
        this.initCache();
        this.initStatus();
        this.initState();
        this.initFlags();
        this.initTimers();
        this.initEvents();
        this.initReceivers();
        this.initObservers();
        this.initHelpers();
    }

    private void initHeader() {
    }

    private void initFooter() {
    }

    private void initAdapter() {
    }

    private void initLoader() {
    }

    private void initCache() {
    }

    private void initStatus() {
    }

    private void initState() {
    }

    private void initFlags() {
    }

    private void initTimers() {
    }

    private void initEvents() {
    }

    private void initReceivers() {
    }

    private void initObservers() {
    }

    private void initHelpers() {
    }
}
