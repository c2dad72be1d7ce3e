/*
 * Runs the sign-in screen. It shows a WeChat or phone layout chosen by the app config's login mode
 * and blocks every login path until the local agreement toggle is on. It then hands off to WeChat
 * authorization, a phone login page, or a carrier one-key token flow. initView requests the
 * one-key config, and only when its switch is 1 does initOneKeyLogin create verifyHelper; until
 * then startOneKeyLogin and startTokenFallback only show a progress dialog. Both one-key entry
 * points set isLoginFlow, and the bind path also sets pendingKey and pendingUser, which later
 * callbacks read to choose between login and binding a phone to the WeChat account.
 */
package com.melnenor.app.ui.user;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.belrovio.BaseActivity;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.BaseWebUrlHostUtils;
import com.belrovio.util.ClickUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.LogUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.OneKeyConfigEntity;
import com.melnenor.app.entity.user.RegisterConfigEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.util.WebUrlHostUtils;
import com.melnenor.app.util.WxUtils;
import com.melnenor.app.widget.SimpleTextWatcher;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMCustomInterface;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页：微信登录、手机号登录及一键登录/一键绑定
 */
@Route(path = "/android/LoginPage")
public class LoginActivity extends BaseActivity {

    @BindView(R.id.phone_login_layout)
    View phone_login_layout;
    @BindView(R.id.weixin_login_layout)
    View weixin_login_layout;
    @BindView(R.id.change_login_type)
    TextView changeLoginType;
    @BindView(R.id.iv_check_bg)
    ImageView iv_check_bg;
    @BindView(R.id.user_agreement)
    TextView userAgreement;
    @BindView(R.id.user_privacy)
    TextView user_privacy;
    @BindView(R.id.tv_login_des)
    TextView tv_login_des;
    @BindView(R.id.iv_login_change)
    ImageView iv_login_change;
    @BindView(R.id.ll_bottom_service)
    View ll_bottom_service;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.tv_check)
    TextView tvCheck;

    /**
     * True while a one-key login is running and false during the one-key bind that follows a
     * WeChat login needing a phone. startOneKeyLogin and startTokenFallback set it; the custom
     * switch view, the token failure handler, loginWithToken and goRegister read it.
     */
    boolean isLoginFlow = true;
    /**
     * Only toggleAgreement flips this flag. goLogin and the WeChat button shake the footer and
     * stop while it is false.
     */
    private boolean agreed = false;
    /**
     * WeChat login payload stored by startTokenFallback. It is passed on to openRegister, to the
     * invitation page and to wxBindPhone in bindPhone.
     */
    private String pendingKey;
    /**
     * WeChat login response stored by startTokenFallback. handleWxBind compares its exist flag
     * with the one-key result, and fallback register pages receive it.
     */
    private UserEntity pendingUser;
    /**
     * Rebuilt on every configAuthUi call so its label follows the current isLoginFlow value.
     */
    private TextView otherLoginView;
    /**
     * Kept so a second shake cancels the one still running instead of stacking two animations on
     * the same view.
     */
    ObjectAnimator shakeAnimator;
    private String agreementUrl;
    private String privacyUrl;
    /**
     * Null until the config request succeeds, or an empty CfgBean when one-key login is disabled.
     * Callers go to the one-key flow only when it is non-null and getDirect_login_switch() is 1.
     */
    private OneKeyConfigEntity.CfgBean oneKeyConfig;
    /**
     * Held in a field so the cancel button's listener, created before the dialog exists, can
     * dismiss it.
     */
    AlertDialog pwdDialog;
    /**
     * Set to true by both one-key entry points and not reset in this class. The token failure
     * handler opens a fallback page only when it is set.
     */
    private boolean isOneKeyPending = false;
    /**
     * Null until initOneKeyLogin runs. Every call outside the listeners registered on it checks
     * for null first.
     */
    UMVerifyHelper verifyHelper;

    /**
     * 初始化视图：状态栏、标题栏、底部协议说明，并加载一键登录配置和协议地址
     */
    @Override
    protected void initView() {

        setStatusBar(1);

        titleBar.setLeftImgRes(R.drawable.ic_close);
        // The close button finishes with the same exit animation as onBackPressed.
        titleBar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, R.anim.anim_out);
            }
        });
        java.lang.Object o = getResources().getDrawable(R.drawable.ic_login_phone);
        Drawable d = (Drawable) o;
        d = CommonUtils.tintDrawable(d, Color.WHITE);
        // setCompoundDrawables draws with whatever bounds the drawable already has, so the tinted
        // icon gets its intrinsic size here; without it the icon would have empty bounds.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        tvLoginPhone.setCompoundDrawables(d, null, null, null);
        tvCheck.setText("登录注册代表同意" + getResources().getString(R.string.app_label));
        tv_login_des.setText(StringUtils.nullToEmpty(AppConfigManager.getInstance().getAppcfg().getApp_desc()));

        // Posts a "TO_LOGIN" event to any EventBus subscribers as the screen is built.
        EventBus.getDefault().post(new EventBusBean("TO_LOGIN"));
        // The logo falls back to the launcher icon. This view is also the target of the
        // repeated-click check in onViewClicked.
        ImageLoader.loadImage(mContext, iv_login_change, AppConfigManager.getInstance().getAppcfg().getApp_logo_image(), R.mipmap.ic_launcher);
        // 加载一键登录配置（开关由服务端配置控制）
        loadOneKeyConfig();
        // Fills agreementUrl and privacyUrl asynchronously. configAuthUi passes whatever values
        // exist when it runs, which are null if the hosts have not arrived yet.
        loadH5Hosts();
        initAllSteps();
    }

    /**
     * 根据登录模式切换微信/手机号登录布局
     */
    @Override
    protected void initData() {
        // Mode 1 shows only the WeChat layout and mode 2 only the phone layout. Any other value
        // shows the WeChat layout plus the change-type link, which also leads to goLogin. If the
        // config is null, the layout keeps its XML visibility.
        AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
        if (appcfg != null) {
            switch (appcfg.getApp_login_mode()) {
                case 1://微信登录模式
                    changeLoginType.setVisibility(View.INVISIBLE);
                    phone_login_layout.setVisibility(View.GONE);
                    weixin_login_layout.setVisibility(View.VISIBLE);
                    break;
                case 2://手机号码登录
                    changeLoginType.setVisibility(View.INVISIBLE);
                    phone_login_layout.setVisibility(View.VISIBLE);
                    weixin_login_layout.setVisibility(View.GONE);
                    break;
                default:
                    changeLoginType.setVisibility(View.VISIBLE);
                    phone_login_layout.setVisibility(View.GONE);
                    weixin_login_layout.setVisibility(View.VISIBLE);

                    break;

            }
        }
    }

    /**
     * 点击事件处理，包括登录、协议、隐私等
     */
    @OnClick({R.id.change_login_type, R.id.goto_phone_login, R.id.goto_weixin_login, R.id.user_agreement, R.id.user_privacy, R.id.ll_check, R.id.iv_login_change})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.iv_login_change:
                // 连续点击后弹出口令输入框，口令正确时打开隐藏页面
                if (ClickUtils.isContinuousClick(5)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_pwd, null);
                    EditText et_pwd = inflate.findViewById(R.id.et_pwd);
                    Button btnCancel = inflate.findViewById(R.id.btn_cancel);
                    et_pwd.addTextChangedListener(new SimpleTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            super.afterTextChanged(s);
                            // Checks every edit, not a submit action. As soon as the trimmed text
                            // equals the fixed string, the test page opens and the activity
                            // finishes without dismissing the dialog explicitly.
                            if (TextUtils.equals(s.toString().trim(), "dhandroid1024")) {
                                PageManager.openTest(mContext);
                                finish();
                            }
                        }
                    });
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pwdDialog.dismiss();
                        }
                    });
                    builder.setView(inflate);
                    pwdDialog = builder.create();
                    // Touching outside the dialog does not close it, so the cancel button is the
                    // only way out besides a matching entry or the back key.
                    pwdDialog.setCanceledOnTouchOutside(false);
                    pwdDialog.show();
                }
                break;
            // Both phone entries go through goLogin, so the agreement check and the one-key choice
            // apply to each of them.
            case R.id.goto_phone_login:
                goLogin();
                break;
            case R.id.change_login_type:
                goLogin();
                break;
            case R.id.goto_weixin_login:
                // Same gate as goLogin: with the toggle off, the footer shakes and a toast appears
                // instead of authorization.
                if (!agreed) {
                    shakeBottomService();
                    ToastUtils.show(mContext, "登录需要同意用户协议");
                    return;
                }
                authWeixin();
                break;
            case R.id.ll_check:
                toggleAgreement();
                break;
            case R.id.user_agreement://用户协议
                // PageManager receives the type string "agreement" or "privacy" to choose the
                // document page.
                PageManager.openUserAgreement(mContext, "agreement");
                break;
            case R.id.user_privacy://隐私条款
                PageManager.openUserAgreement(mContext, "privacy");
                break;
        }
    }


    /**
     * The agreement gate comes first. Next, the static oneKeyLoginDisabled flag forces the phone
     * page. Only after that does the server switch decide between one-key login and the phone
     * page.
     */
    private void goLogin() {
        if (!agreed) {
            shakeBottomService();
            ToastUtils.show(mContext, "登录需要同意用户协议");
            return;
        }
        // This flag is static, so once the token failure handler sets it, every later check in the
        // same process skips one-key login.
        if (AppConstants.oneKeyLoginDisabled) {
            PageManager.openLoginByPhone(mContext);
        }else{
            //是否开启了一键登录
            if (oneKeyConfig != null && oneKeyConfig.getDirect_login_switch() == 1) {
                // 一键登录流程入口
                startOneKeyLogin();
            } else {
                PageManager.openLoginByPhone(mContext);
            }
        }
    }

    /**
     * Cancels any running shake so the new animator starts from its own first keyframe.
     */
    private void shakeBottomService() {
        if (shakeAnimator != null) {
            shakeAnimator.cancel();
        }
        // 围绕当前位置水平晃动
        shakeAnimator = ObjectAnimator.ofFloat(ll_bottom_service, "translationX",
                0, -CommonUtils.dp2px(mContext, 15.0F), 0, -CommonUtils.dp2px(mContext, 15.0F), 0, -CommonUtils.dp2px(mContext, 10.0F), 0, -CommonUtils.dp2px(mContext, 5.0F), 0);
        shakeAnimator.setDuration(500);
        shakeAnimator.start();
    }

    /**
     * 发起微信授权
     */
    public void authWeixin() {
        // Stops with a toast when the WeChat app is absent, before any authorization callback is
        // registered.
        UMShareAPI share_api = UMShareAPI.get(mContext);
        if (!share_api.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.show(mContext, "您没有安装微信");
            return;
        }
        share_api.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The authorization map is converted by WxUtils into a single string. That string
                // is carried as wxCode through the login request and, if a phone is needed, as
                // pendingKey.
                String wxCode = WxUtils.toWxEntityJson(data);
                requestWxLogin(wxCode);

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Errors are only logged and cancel is ignored. No progress dialog is open at that
                // point, so the screen simply stays as it was.
                LogUtils.logMessage(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    /**
     * 切换协议同意状态
     */
    private void toggleAgreement() {
        if (agreed) {
            agreed = false;
            // Passing 0 clears the check mark image, leaving only the stroked circle background.
            iv_check_bg.setImageResource(0);
            iv_check_bg.setBackgroundResource(R.drawable.shape_circle_login_check_stroke);
        } else {
            agreed = true;
            iv_check_bg.setImageResource(R.drawable.ic_share_right);
            iv_check_bg.setBackgroundResource(R.drawable.shape_circle_login_check);
        }
    }

    /**
     * 微信登录请求（拿 wxCode 去服务端登录）
     */
    private void requestWxLogin(String wxCode) {
        showProgressDialog();
        AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
        // The server receives 1 only when the app's login mode is 1 (WeChat-only). Any other mode,
        // or a null config, sends 0.
        int login_mode = 0;
        if (appcfg != null && appcfg.getApp_login_mode() == 1) {
            login_mode = 1;
        }
        RequestManager.wxLogin(wxCode, login_mode, new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity userEntity) {
                super.success(userEntity);
                dismissProgressDialog();
                String type = userEntity.getType();
                String invite_require_code = userEntity.getInvite_require_code();
                // "needmobile" starts the one-key bind when one-key login is enabled and switched
                // on, and opens the register page otherwise. "wxloginok" saves the user and closes
                // the screen. "nomobile" opens the invitation page with the WeChat payload. Any
                // other type does nothing more after the dialog closes.
                switch (type) {
                    case "needmobile"://需要手机号
                        if (AppConstants.oneKeyLoginDisabled) {
                            PageManager.openRegister(mContext, wxCode, userEntity);
                        }else {
                            if (oneKeyConfig != null && oneKeyConfig.getDirect_login_switch() == 1) {
                            startTokenFallback(wxCode, userEntity);
                        } else {
                            PageManager.openRegister(mContext, wxCode, userEntity);
                        }
                         }

                        break;
                    case "wxloginok"://直接登录
                        // The user is saved before the "login" event is posted, so subscribers see
                        // the stored session.
                        UserManager.getInstance().saveUser(userEntity);
                        EventBus.getDefault().post(new EventBusBean("login"));
                        finish();
                        break;
                    case "nomobile":
                        PageManager.openBindInvitationCode(mContext, "", "", "", invite_require_code + "", wxCode);
                        break;
                }

            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
                dismissProgressDialog();
                // The server message is shown as is, and the screen stays open for another
                // attempt.
                ToastUtils.show(mContext, message);
            }
        });
    }

    /**
     * 页面返回
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed so the closing activity uses the same exit animation
        // as the close button.
        overridePendingTransition(0, R.anim.anim_out);
    }

    /**
     * 第三方授权页回调（如微信登录）
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK must receive the result to deliver the WeChat authorization callbacks
        // above.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A RESULT_OK result for request code 111 is treated as a finished login
                // elsewhere: it posts "login" and closes this screen.
                case 111:
                    EventBus.getDefault().post(new EventBusBean("login"));
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "LoginActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the progress dialog shown before getLoginToken once the authorization page or
        // any other activity covers this screen, so it is not left behind on return.
        dismissProgressDialog();
        StatisticsManager.onPause(mContext, "LoginActivity");
    }

    /**
     * 初始化一键登录：设置取号监听并预取号（此时不拉起授权页）
     */
    private void initOneKeyLogin() {
        UMTokenResultListener tokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(final String jsonString) {
                // Each token callback moves to the UI thread before touching views, starting pages
                // or calling verifyHelper.
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        verifyHelper.hideLoginLoading();
                        Log.e("xxxxxx", "onTokenSuccess");
                        UMTokenRet tokenRet = null;
                        try {
                            // A parse failure leaves tokenRet null, and the callback returns
                            // without quitting the authorization page.
                            tokenRet = JSON.parseObject(jsonString, UMTokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (tokenRet == null) {
                            return;
                        }
                        // Code "600001" is ignored and leaves the page as it is. "600000" carries
                        // the token passed to loginWithToken. Any other code closes the
                        // authorization page.
                        if (!TextUtils.equals("600001", tokenRet.getCode())) {
                            if (TextUtils.equals("600000", tokenRet.getCode())) {
                                // 拿到 token
                                String token = tokenRet.getToken();
                                // 用 token 直接登录
                                loginWithToken(token);
                            } else {
                                verifyHelper.quitLoginPage();
                            }
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(final String jsonString) {
                Log.e("xxxxxx", "onTokenFailed:" + jsonString);
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        verifyHelper.hideLoginLoading();
                        try {
                            UMTokenRet tokenRet = JSON.parseObject(jsonString, UMTokenRet.class);
                            if (tokenRet != null) {
                                // Code "700000" turns one-key login off for the rest of the
                                // process. Any other code, while a one-key attempt is pending,
                                // opens the phone login page or the register page with the pending
                                // WeChat data, depending on isLoginFlow.
                                if (TextUtils.equals("700000", tokenRet.getCode())) {
                                    AppConstants.oneKeyLoginDisabled = true;

                                } else {
                                    if (isOneKeyPending) {
                                        if (isLoginFlow) {
                                            PageManager.openLoginByPhone(mContext);
                                        } else {
                                            PageManager.openRegister(mContext, pendingKey, pendingUser);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 结束授权页
                        verifyHelper.quitLoginPage();
                    }
                });
            }
        };
        // 创建 UMVerifyHelper，传入 tokenListener
        verifyHelper = UMVerifyHelper.getInstance(this, tokenListener);
        // 开启一键登录时设置 SDK 秘钥
        if (oneKeyConfig != null && oneKeyConfig.getDirect_login_switch() == 1) {
            // nullToEmpty keeps a missing secret in the config from reaching the SDK as null.
            verifyHelper.setAuthSDKInfo(StringUtils.nullToEmpty( oneKeyConfig.getDirect_android_appsecret()));
        }
        boolean available = verifyHelper.checkEnvAvailable();

        verifyHelper.setAuthListener(tokenListener);

        // With the environment unavailable, the method returns before pre-fetching and setting the
        // UI click listener. verifyHelper stays set, so later one-key entries still call
        // getLoginToken.
        if (!available) {
            LogUtils.logWithTag("xxxxxx", "当前网络不支持，请检测蜂窝网络后重试:");

            return;
        }
        verifyHelper.setLoggerEnable(true);
        // 预取号，提升唤起速度
        verifyHelper.accelerateLoginPage(5000, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(final String accelerateSuccessData) {
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.logWithTag("xxxxxx", "预取号成功:");

                    }
                });
            }

            @Override
            public void onTokenFailed(final String vendor, final String accelerateFailedData) {
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        LogUtils.logWithTag("xxxxxx", "预取号失败:");
                    }
                });
            }
        });
        // SDK control clicks are received but not handled.
        verifyHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {

            }
        });
    }

    /**
     * 配置授权UI并拉起一键登录页面
     */
    private void startOneKeyLogin() {
        // The flags are set before configAuthUi because the button text and the switch-account
        // label are chosen from isLoginFlow.
        isLoginFlow = true;
        isOneKeyPending = true;
        // 配置授权UI
        configAuthUi();
        // 取号进度框
        showProgressDialog();
        // 拉起授权页面
        if (verifyHelper != null) {
            // The result arrives through tokenListener, not here. The same 5000 timeout is used as
            // for pre-fetching.
            verifyHelper.getLoginToken(mContext, 5000);
        }
    }

    private void configAuthUi() {
        // Without a helper there is nothing to configure. The callers still show their progress
        // dialog.
        if (verifyHelper == null) {
            return;
        }
        initSwitchAccountView();
        // Clears earlier registrations so repeated one-key attempts do not add a second
        // switch-account view.
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        // The custom view opens the phone login page during login, or the register page with the
        // pending WeChat data during binding, and then closes the authorization page.
        verifyHelper.addAuthRegistViewConfig("switch_acc_tv", new UMAuthRegisterViewConfig.Builder()
                .setView(otherLoginView)
                .setRootViewId(0)
                .setCustomInterface(new UMCustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        // 切换到原有页面，用其他手机号登录或绑定
                        if (isLoginFlow) {
                            PageManager.openLoginByPhone(mContext);
                        } else {
                            PageManager.openRegister(mContext, pendingKey, pendingUser);
                        }
                        verifyHelper.quitLoginPage();
                    }
                }).build());
        // Android 8.0 (API 26) 使用 BEHIND，其余版本使用传感器竖屏
        int screenOrientation = Build.VERSION.SDK_INT == 26 ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only the button text depends on isLoginFlow. The two app privacy links use agreementUrl
        // and privacyUrl as they stand at this moment.
        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setStatusBarColor(Color.WHITE)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                .setLightColor(true)
                .setNavColor(Color.WHITE)
                .setNavText("")
                .setNavReturnImgPath("ic_back")
                .setLogoImgPath("ic_launcher")
                .setLogoWidth(68)
                .setLogoHeight(68)
                .setLogoOffsetY(35)
                .setNumberColor(Color.parseColor("#333333"))
                .setNumberSize(26)
                .setNumFieldOffsetY(138)
                .setSloganOffsetY(180)
                .setSloganTextSize(13)
                .setSloganTextColor(Color.parseColor("#BBBBBB"))
                .setLogBtnText(isLoginFlow ? "本机号码一键登录" : "本机号码一键绑定")
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnTextSize(15)
                .setLogBtnMarginLeftAndRight(50)
                .setLogBtnBackgroundPath("shape_one_key_login_btn")
                .setLogBtnHeight(42)
                .setLogBtnOffsetY(224)
                .setProtocolGravity(Gravity.LEFT)
                .setProtocolLayoutGravity(Gravity.LEFT)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyOne("《" + CommonUtils.getAppName(mContext) + "用户服务协议》", agreementUrl)
                .setAppPrivacyTwo("《隐私政策》", privacyUrl)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#2275f7"))
                .setPrivacyOffsetY(280)
                .setPrivacyState(false)
                .setPrivacyBefore("登录即表示您已详细阅读并同意")
                .setCheckboxHidden(false)
                .setPrivacyState(true)
                .setPrivacyMargin(50)
                .setUncheckedImgPath("shape_circle_login_check_stroke")
                .setCheckedImgPath("checkbox_icon_false")
                .setPrivacyTextSize(12)
                .setSwitchAccHidden(true)
                .setScreenOrientation(screenOrientation)
                .create());
    }

    private void initSwitchAccountView() {
        // Created from the application context and rebuilt each time so its label matches the
        // current flow.
        otherLoginView = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(this, 46.0F));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // The view is 46 dp tall with 60 dp side margins and a 340 dp top margin. At density 3
        // that is 138 px tall, 180 px at each side and 1020 px from the top.
        layoutParams.setMargins(CommonUtils.dp2px(this, 60.0F), CommonUtils.dp2px(this, 340.0F), CommonUtils.dp2px(this, 60.0F), 0);
        otherLoginView.setText(isLoginFlow ? "其他手机号登录" : "其他手机号绑定");
        // Opaque version of the #2275f7 blue that the authorization page uses for its privacy
        // links.
        otherLoginView.setTextColor(0xff2275f7);
        otherLoginView.setGravity(Gravity.CENTER);
        otherLoginView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
        otherLoginView.setLayoutParams(layoutParams);
        otherLoginView.getPaint().setFakeBoldText(true);
    }

    private void loadOneKeyConfig() {
        // When one-key login is disabled, no request is made and initOneKeyLogin never runs.
        // oneKeyConfig becomes a non-null empty bean instead.
        if( AppConstants.oneKeyLoginDisabled){

            oneKeyConfig = new OneKeyConfigEntity.CfgBean();
        }else {
            RequestManager.oneKeyConfig(new SimpleHttpCallback<OneKeyConfigEntity>(mContext) {
                @Override
                public void success(OneKeyConfigEntity entity) {
                    super.success(entity);
                    // The helper is created only when the server switch is 1. On error,
                    // oneKeyConfig stays null, so goLogin and the WeChat "needmobile" case fall
                    // back to the phone and register pages.
                    oneKeyConfig = entity.getCfg();
                    if (oneKeyConfig != null && oneKeyConfig.getDirect_login_switch() == 1) {
                        initOneKeyLogin();
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                }
            });
        }

    }

    private void loadH5Hosts() {
        WebUrlHostUtils.getH5Host(mContext, new BaseWebUrlHostUtils.GetH5HostListener() {

            @Override
            public void onGetH5Host(String h5Host, String xid) {
                // Both links use the same page and the same xid, and differ only in their type
                // parameter.
                agreementUrl = "https://h5.demo-host.example/page/nativeProtocol/index.html?xid=" + xid + "&type=agreement";
                privacyUrl = "https://h5.demo-host.example/page/nativeProtocol/index.html?xid=" + xid + "&type=privacy";
            }
        });
    }

    private void loginWithToken(String token) {
        // 用一键登录 token 进行免密登录
        showProgressDialog();
        // nullToEmpty keeps a missing token from reaching the request as null.
        RequestManager.directLogin(StringUtils.nullToEmpty(token), new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity userEntity) {
                super.success(userEntity);
                if (verifyHelper != null) {
                    // SDK loading and the progress dialog are hidden on both outcomes. An error
                    // shows a toast but leaves the authorization page open.
                    verifyHelper.hideLoginLoading();
                }
                dismissProgressDialog();
                // 登录流程处理登录结果，否则处理微信绑定
                if (isLoginFlow) {
                    handleLoginResult(userEntity);
                } else {
                    handleWxBind(userEntity);
                }
            }



            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
                if (verifyHelper != null) {
                    verifyHelper.hideLoginLoading();
                }
                dismissProgressDialog();

            }
        });
    }

    private void handleLoginResult(UserEntity userEntity) {
        // An existing account is saved and announced, and then the authorization page and this
        // screen both close.
        if (TextUtils.equals(userEntity.getExist(), "1")) {
            // 用户已存在，直接登录

            UserManager.getInstance().saveUser(userEntity);
            EventBus.getDefault().post(new EventBusBean("login"));
            if (verifyHelper!=null){
                verifyHelper.quitLoginPage();
            }
            finish();
        } else {
            // 用户不存在，按配置决定是否允许手机号注册
            String mobile = userEntity.getMobile();
            // A new number registers only when mobile_reg_switch is 1. Otherwise the authorization
            // page closes and a notice with empty handlers is shown while this screen stays open.
            // If the config is null, nothing further happens.
            AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
            if (appcfg != null) {
                if (appcfg.getMobile_reg_switch() == 1) {
                    goRegister(mobile);
                } else {
                    if (verifyHelper!=null){
                        verifyHelper.quitLoginPage();
                    }
                    DialogManager.getInstance(mContext)
                            .showConfirmDialog("提示", "您的手机号尚未注册，请先用微信登录", "", "确定", new DialogManager.OnClickListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onConfirm() {

                                }
                            });
                }
            }
        }
    }

    /**
     * Returns a fixed "CN", which is used for register, bind and invitation requests.
     */
    private String getCountryCode() {
        return "CN";
    }

    private void goRegister(final String mobile) {
        showProgressDialog();
        // 请求注册配置，决定注册方式
        RequestManager.registerConfig(new SimpleHttpCallback<RegisterConfigEntity>(mContext) {
            @Override
            public void success(RegisterConfigEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                RegisterConfigEntity.Cfg cfg = entity.getCfg();
                // With a null cfg, the only effect is that the progress dialog closes.
                if (cfg != null) {
                    String invitecode = cfg.getInvite_require_code();
                    // An invite method of "1" registers or binds at once without leaving the
                    // authorization page first. Every other value opens an invitation page and
                    // then quits the authorization page.
                    if (TextUtils.equals("1", cfg.getInvite_method())) {
                        // 直接注册或绑定
                        if (isLoginFlow) {
                            registerDirect(mobile);
                        } else {
                            bindPhone(1, mobile);
                        }
                    } else {
                        // 跳转注册页面
                        if (isLoginFlow) {
                            // The login flow opens the full invitation form for the number. The
                            // bind flow opens the variant that carries the WeChat payload in
                            // pendingKey.
                            PageManager.openBindInvitationCodeFull(mContext, 1, mobile, getCountryCode(), "", invitecode, null);
                        } else {
                            //这里走绑定手机号流程
                            PageManager.openBindInvitationCode(mContext, mobile, getCountryCode(), "", invitecode, pendingKey);
                        }
                        //退出一键登录页
                        if (verifyHelper != null) {
                            verifyHelper.quitLoginPage();
                        }

                    }
                }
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
     * 用手机号直接注册并登录
     */
    private void registerDirect(final String mobile) {
        // No progress dialog of its own: goRegister has already dismissed its dialog before
        // calling here. The fixed arguments are 1, "CN", three empty strings and "0".
        RequestManager.register(1, getCountryCode(), mobile, "", "", "", "0", new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                UserManager.getInstance().saveUser(entity);
                EventBus.getDefault().post(new EventBusBean("login"));
                // Both "login" and "REGISTER" are posted, so subscribers of either event react to
                // a new account.
                EventBus.getDefault().post(new EventBusBean("REGISTER"));
                if (verifyHelper!=null){
                    verifyHelper.quitLoginPage();
                }
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 微信登录需要手机号时，拉起一键绑定页面
     */
    private void startTokenFallback(String wxcode, UserEntity userEntity) {
        // The WeChat payload and response are stored before configAuthUi so the labels and
        // fallback pages use the bind flow.
        isLoginFlow = false;
        pendingKey = wxcode;
        pendingUser = userEntity;
        isOneKeyPending = true;
        configAuthUi();
        // 取号进度框
        showProgressDialog();
        // 拉起授权页面
        if (verifyHelper != null) {
            verifyHelper.getLoginToken(mContext, 5000);
        }

    }

    private void handleWxBind(UserEntity userEntity) {
        // The checks run in order and the first match wins. Case 1: both exist flags are "1", so
        // the number is taken. Case 2: the WeChat response is "0" and the number exists with
        // wx_bind "1", so it is already bound. Case 3: the response is "1" and the number is new,
        // giving bindPhone(0). Case 4: the number exists with wx_bind "0", giving bindPhone(1).
        // Anything else, such as both "0", goes to goRegister. The toasts leave the authorization
        // page open.
        if (TextUtils.equals("1", pendingUser.getExist())
                && TextUtils.equals("1", userEntity.getExist())) {
            //当前手机号已注册
            ToastUtils.show(mContext, "该手机号已经注册，请更换手机号");
        } else if (TextUtils.equals("1", userEntity.getExist()) && userEntity.getUserinfo() != null
                && TextUtils.equals("1", userEntity.getUserinfo().getWx_bind())) {
            //当前手机账号已绑定微信
            ToastUtils.show(mContext, "该手机账号已被绑定，请更换其他账号");
        } else if (TextUtils.equals("1", pendingUser.getExist()) && TextUtils.equals("0", userEntity.getExist())) {
            //当前手机号未注册
            bindPhone(0, userEntity.getMobile());
        } else if (TextUtils.equals("1", userEntity.getExist()) && userEntity.getUserinfo() != null
                && TextUtils.equals("0", userEntity.getUserinfo().getWx_bind())) {
            //手机号已注册且未绑定微信
            bindPhone(1, userEntity.getMobile());
        } else {
            goRegister(userEntity.getMobile());
        }
    }

    private void bindPhone(int phone_exist, String mobile) {
        showProgressDialog();
        // The two values are inverses. phone_exist 1 sends isWxRegister 0, and phone_exist 0 sends
        // 1.
        int isWxRegister = phone_exist == 1 ? 0 : 1;
        RequestManager.wxBindPhone(getCountryCode(), pendingKey, mobile, "", "", phone_exist, isWxRegister, new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity entity) {
                if (verifyHelper!=null){
                    verifyHelper.quitLoginPage();
                }
                dismissProgressDialog();
                ToastUtils.show(mContext, "绑定成功");
                UserManager.getInstance().saveUser(entity);
                EventBus.getDefault().post(new EventBusBean("login"));
                EventBus.getDefault().post(new EventBusBean("REGISTER"));
                // RESULT_OK is set before finish so a caller that started this screen for a result
                // sees the bind as completed.
                setResult(RESULT_OK);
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

    private void initAllSteps() {
        initPrivacyHooks();
        initStatsHooks();
        initExtraHooks();
    }

    private void initPrivacyHooks() {
    }


    private void initStatsHooks() {
    }

    private void initExtraHooks() {
    }

    /**
     * 设置布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isShowClip() {
        return false;
    }
}
