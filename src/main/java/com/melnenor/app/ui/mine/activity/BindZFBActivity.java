/*
 * Binds a new ZFB account, or edits an existing one, after an SMS check. A ZFBInfoBean extra in
 * the launching intent switches the screen into edit mode and pre-fills the name and account
 * fields; otherwise it binds from empty fields. Pressing the code button first asks the server to
 * check the account and name, and only if that passes sends a "withdraw" SMS code to the phone
 * shown. Pressing bind sends account, code and name together; on success the entered account and
 * name go back to the caller with RESULT_OK and the screen closes.
 */
package com.melnenor.app.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TimeButton;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.BindZFBEntity;
import com.melnenor.app.entity.mine.ZFBInfoBean;
import com.melnenor.app.entity.user.SmsCodeEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.SimpleTextWatcher;

/**
 * 绑定/修改支付宝
 */
public class BindZFBActivity extends BlackTitleBaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sms_code)
    TimeButton tvSmsCode;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_zfb_title)
    TextView tvZfbTitle;

    /**
     * Set only from the launching intent. Non-null means edit mode, which picks both the title
     * text and the success toast.
     */
    ZFBInfoBean zfbInfo;
    private int type;

    @Override
    protected void initView() {
        initComponents();
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("TYPE", 0);
        zfbInfo= getIntent().getParcelableExtra("ZFBInfoBean");
        // Edit mode pre-fills only account and name. The phone field is filled from the stored
        // user for both modes.
        if (zfbInfo!=null){
            setupTitleBar("修改支付宝");
            tvZfbTitle.setText("修改支付宝");
            etAccount.setText(zfbInfo.getAccount());
            etName.setText(zfbInfo.getName());
        }else {
            setupTitleBar("绑定支付宝");
            tvZfbTitle.setText("绑定支付宝");
        }
        UserEntity.UserInfo info = UserManager.getInstance().getUserInfo();
        etPhone.setText(StringUtils.format(info.getMobile()));
        // The code button can only be pressed when the stored user has a mobile number, because
        // the code is sent to that number.
        if (TextUtils.isEmpty(info.getMobile())) {
            tvSmsCode.setEnabled(false);
        } else {
            tvSmsCode.setEnabled(true);
        }
        etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // The bind button follows the code length. "123" leaves it disabled and "1234"
                // enables it. Deleting back to three characters disables it again.
                if (editable.length() >= 4) {
                    tvBind.setEnabled(true);
                } else {
                    tvBind.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.tv_sms_code, R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sms_code:
                //获取验证码
                checkZfbAccount();
                break;
            case R.id.tv_bind:
                //绑定
                submitBind();
                break;
        }
    }

    /**
     * 检测支付宝账号信息
     */
    private void checkZfbAccount() {
        // Both fields are trimmed first, so input made only of spaces counts as empty and stops
        // here with a toast. No request is made in that case.
        String account = etAccount.getText().toString().trim();
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(mContext, "账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(mContext, "姓名不能为空");
            return;
        }
        showProgressDialog();
        RequestManager.checkZfbInfo(account, name, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                dismissProgressDialog();
                // The SMS is requested only after the server accepts the account and name pair.
                // The number used is whatever the phone field holds now, not the stored mobile.
                sendSmsCode(etPhone.getText().toString().trim());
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
     * 发送短信验证码
     */
    private void sendSmsCode(String phone) {
        // A badly formed number stops here with a toast. No request is sent and the countdown does
        // not start.
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        // The country code comes from the stored user, and "withdraw" is the purpose string sent
        // with the request.
        RequestManager.getSmsCode(UserManager.getInstance().getUserInfo().getIso(), phone, "withdraw", new SimpleHttpCallback<SmsCodeEntity>(mContext) {
            @Override
            public void success(SmsCodeEntity baseEntity) {
                handleSmsCode(baseEntity);
            }

            public void handleSmsCode(SmsCodeEntity baseEntity) {
                ToastUtils.show(mContext, baseEntity.getRsp_msg());
                // The countdown starts only after the server reports the code as sent. A failed
                // request leaves the button ready to press again.
                tvSmsCode.start();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });

    }

    /**
     * 绑定支付宝和验证
     */
    private void submitBind() {
        final String account = etAccount.getText().toString().trim();
        final String name = etName.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // This check only rejects empty values. The length of four or more needed to enable the
        // bind button is enforced by the text watcher, not here.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(name) || TextUtils.isEmpty(code)) {
            ToastUtils.show(mContext, "请填写信息");
            return;
        }
        showProgressDialog();
        RequestManager.WithdrawUpdate(account, code, name, new SimpleHttpCallback<BindZFBEntity>(mContext) {
            @Override
            public void success(BindZFBEntity baseEntity) {
                handleBindSuccess(baseEntity);
            }

            public void handleBindSuccess(BindZFBEntity baseEntity) {
                dismissProgressDialog();
                if (zfbInfo==null){
                    ToastUtils.show(mContext, "添加支付宝成功");
                }else {
                    ToastUtils.show(mContext, "修改支付宝成功");
                }
                // The launching intent is reused as the result. The caller reads the new values
                // under INTENT_ACCOUNT and INTENT_NAME, and any extras it passed in come back too.
                Intent it = getIntent();
                it.putExtra("INTENT_ACCOUNT", account);
                it.putExtra("INTENT_NAME", name);
                setResult(RESULT_OK, it);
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
        // The page name given to StatisticsManager must be the same in onResume and onPause so the
        // two calls pair up.
        StatisticsManager.onResume(mContext, "BindZFBActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "BindZFBActivity");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_zfb;
    }

    private void initComponents() {
        initHeader();
        initFooter();
        initAdapter();
    }

    private void initHeader() {
    }

    private void initFooter() {
    }

    private void initAdapter() {
    }
}
