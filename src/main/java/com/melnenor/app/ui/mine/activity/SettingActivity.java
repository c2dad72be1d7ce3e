/*
 * Runs the signed-in user's settings screen, where each row shows a piece of profile or account
 * state and acts on it when tapped. Taps on these rows go through the single ButterKnife handler
 * onViewClicked, which reads the cached UserInfo from UserManager and dispatches by view id.
 * Server edits use SimpleHttpCallback, and on success either refresh the row or ask UserManager
 * for the profile again. A new avatar passes through three activity results in turn: picker (233),
 * then system crop (322), then compress, upload and saveUserInfo with the returned URL. onResume
 * re-reads user, push and beian state each time the screen returns, and EventBus registration from
 * onCreate to onDestroy lets "USER_CHANGE" refresh the rows and "login_out" close the screen.
 */
package com.melnenor.app.ui.mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.CommonConstant;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.belrovio.BaseActivity;
import com.belrovio.config.CommonConstants;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CheckBeianEntity;
import com.belrovio.entity.UploadEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AlibcManager;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.CacheDataManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.SPManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CheckBeiAnUtils;
import com.belrovio.util.ImageUtils;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.util.NotificationUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;
import com.melnenor.app.R;
import com.melnenor.app.entity.BindWechatEntity;
import com.melnenor.app.entity.mine.ZFBInfoBean;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.manager.ZfbManager;
import com.melnenor.app.util.WxUtils;
import com.melnenor.app.widget.ItemButtonLayout;
import com.melnenor.app.widget.LongclickView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
@Route(path = "/android/SettingPage")
public class SettingActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.setting_user_logout)
    TextView settingUserLogout;
    @BindView(R.id.setting_taobao_beian)
    ItemButtonLayout settingTaobaoBeian;
    @BindView(R.id.setting_taobao_authorization)
    ItemButtonLayout settingTaobaoAuthorization;
    @BindView(R.id.setting_bind_phone)
    ItemButtonLayout settingBindPhone;
    @BindView(R.id.setting_bind_wx)
    ItemButtonLayout settingBindWx;
    @BindView(R.id.setting_bind_zfb)
    ItemButtonLayout settingBindZfb;
    @BindView(R.id.setting_wechat_num)
    ItemButtonLayout settingWechatNum;
    @BindView(R.id.setting_about_us)
    ItemButtonLayout settingAboutUs;
    @BindView(R.id.setting_nickName)
    ItemButtonLayout setting_nickName;
    @BindView(R.id.setting_push_notice)
    ItemButtonLayout setting_push_notice;
    @BindView(R.id.setting_edit_pay_pwd)
    ItemButtonLayout setting_edit_pay_pwd;
    /**
     * Its content text holds the cache size, computed in refreshCacheSize and blanked after
     * clearing or when the size cannot be read.
     */
    @BindView(R.id.setting_clear_cache)
    ItemButtonLayout settingClearCache;
    /**
     * Tapping the avatar image only previews it; picking a new one starts from
     * setting_change_photo, which has no bound field here.
     */
    @BindView(R.id.setting_photo)
    ImageView setting_photo;
    @BindView(R.id.setting_personal_recommend)
    ItemButtonLayout settingPersonalRecommend;
    @BindView(R.id.setting_privacy)
    ItemButtonLayout settingPrivacy;

    /**
     * The picker result in onActivityResult (233) replaces this list, and uploadAvatar then
     * appends the compressed path, so after an upload it can hold both the picked path and the
     * compressed one.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Set only when checkBeian reports need_beian 0, and never cleared when a later check reports
     * otherwise; it is passed to the beian success page.
     */
    private String tbNickname;
    /**
     * Static, so every instance of this activity in the process shares it, and a newly opened
     * screen starts from the last known result until checkBeian answers.
     */
    private static boolean isBeianChecked = false;
    /**
     * Starts as a fixed file URI, but cropImage replaces it with the URI returned by
     * ImageUtils.putCropOutput, and result 322 reads the cropped image from this path.
     */
    Uri cropOutputUri = Uri.parse("file:///sdcard/cache_header_photo.jpg");
    /**
     * Null until ZfbManager reports a binding or the bind page returns with request 823; it is
     * passed to openBindZfb as is, null included.
     */
    private ZFBInfoBean zfbInfo;
    @BindView(R.id.mine_bt_custom)
    LongclickView mine_bt_custom;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Does one-time setup: the back arrow closes the screen, the about row shows the version name,
     * and the cache size and pay-password row visibility are set once here, not on resume.
     */
    @Override
    protected void initView() {
        titleBar.setTitle("设置");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        settingAboutUs.setContentTextHint("当前版本" + CommonConstants.VERSION_NAME);
        refreshCacheSize();
        refreshPayPwdVisibility();
        // The listener posts a "superMan" EventBusBean whenever LongclickView fires it; this
        // activity's own subscriber has no case for that type.
        mine_bt_custom.configure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventBusBean("superMan"));
            }
        },5);
    }

    /**
     * Runs on every return to the screen, so changes made on pages opened from here or in system
     * notification settings appear without a restart; checkBeian sends a request each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "SettingActivity");
        refreshUserInfo();
        refreshPushNotice();
        checkBeian();
    }

    /**
     * Fills the profile rows from the locally cached UserInfo and sends no request; nullToEmpty
     * keeps null fields out of the views, and privacy_order shows as on only when it equals 1.
     */
    private void refreshUserInfo() {
        UserEntity.UserInfo user = UserManager.getInstance().getUserInfo();
        ImageLoader.loadAvatar(mContext, setting_photo, StringUtils.nullToEmpty(user.getAvatar()), R.drawable.icon_user_photo_default);
        setting_nickName.setContentText(StringUtils.nullToEmpty(user.getNickname()));
        settingWechatNum.setContentText(StringUtils.nullToEmpty(user.getWechat_id()));
        refreshMobileDisplay(user);
        // The WeChat hint comes from the cached wx_bind flag, while the Taobao hint on the next
        // line comes from the Alibc login state on the device.
        settingBindWx.setContentTextHint(isWxBound() ? "已绑定" : "未绑定");
        settingTaobaoAuthorization.setContentTextHint(AlibcManager.getInstance(mContext).isLogin() ? "已授权,点击取消" : "未授权,点击去授权");
        settingPrivacy.setContentTextHint(user.getPrivacy_order() == 1 ? "已开启" : "未开启");
    }

    /**
     * Runs once per creation, so the ZFB binding and the recommendation switch are not re-read on
     * resume; later changes arrive through onActivityResult 823 or togglePersonalRecommend.
     */
    @Override
    protected void initData() {
        loadZfbInfo();
        refreshPersonalRecommend();
    }

    /**
     * The user info is fetched once before dispatch. Phone, pay password, password and ZFB rows
     * all send a user with no mobile number to openEditPhone(mContext, 0) first, so those actions
     * need a bound phone.
     */
    @OnClick({R.id.setting_user_logout, R.id.setting_about_us,
            R.id.setting_clear_cache, R.id.setting_taobao_beian, R.id.setting_taobao_authorization
            , R.id.setting_bind_phone, R.id.setting_bind_zfb, R.id.setting_nickName, R.id.setting_photo,
            R.id.setting_push_notice, R.id.setting_change_photo, R.id.setting_bind_wx, R.id.setting_wechat_num,
            R.id.setting_personal_recommend, R.id.setting_privacy, R.id.setting_edit_pay_pwd, R.id.setting_edit_pwd})
    public void onViewClicked(View v) {
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        switch (v.getId()) {
            case R.id.setting_personal_recommend:
                togglePersonalRecommend();
                break;
            // Toggles between 1 and -1: a current value of 1 sends -1, and any other value, such
            // as 0 or -1, sends 1; the row changes only after the server accepts it.
            case R.id.setting_privacy:
                if (userInfo.getPrivacy_order() == 1) {
                    setPrivacyOrder(-1);
                } else {
                    setPrivacyOrder(1);
                }
                break;
            // Limits the picker to one photo with camera and preview enabled; request code 233
            // brings the choice back to onActivityResult, which sends it on to cropping.
            case R.id.setting_change_photo:
                PhotoPicker.builder().setPhotoCount(1)
                        .setShowCamera(true)
                        .setPreviewEnabled(true)
                        .start(SettingActivity.this, 233);
                break;
            // Only acts when a mobile number is cached; with none, the tap does nothing. An
            // unbound user starts WeChat authorization, and a bound one must confirm the dialog
            // before unbindWechat runs.
            case R.id.setting_bind_wx:
                if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile())) {
                    if (!isWxBound()) {
                        authorizeWechat();
                    } else {
                        DialogManager.getInstance(mContext).showRemoveBindWX(new DialogManager.OnSingleClickListener() {
                            @Override
                            public void onClick() {
                                unbindWechat();
                            }
                        });
                    }
                }
                break;
            case R.id.setting_photo:
                // The preview list holds just the current avatar URL, or "" when there is none,
                // and deleting is disabled.
                ArrayList<String> datas = new ArrayList<>();
                datas.add(StringUtils.nullToEmpty(userInfo.getAvatar()));
                PhotoPreview.builder().setPhotos(datas).setShowDeleteButton(false).setCurrentItem(0).start(this);
                break;
            case R.id.setting_push_notice:
                openNotificationSettings();
                break;
            case R.id.setting_clear_cache:
                // After the user confirms, the cache is cleared and the size text is blanked
                // directly rather than computed again.
                DialogManager.getInstance(mContext).showConfirmDialog("提示", "您确定要清理缓存吗？", "取消", "确定", new DialogManager.OnClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        CacheDataManager.clearAllCache(mContext);
                        settingClearCache.setContentText("");
                    }
                });
                break;
            case R.id.setting_about_us:
                PageManager.openAboutUs(mContext);
                break;
            // Without a mobile number this opens the page to add one; with one, it opens the phone
            // check page instead.
            case R.id.setting_bind_phone:
                if (TextUtils.isEmpty(userInfo.getMobile())) {
                    PageManager.openEditPhone(mContext, 0);
                } else {
                    PageManager.openCheckPhone(mContext);
                }
                break;
            case R.id.setting_edit_pay_pwd:
                if (TextUtils.isEmpty(userInfo.getMobile())) {
                    PageManager.openEditPhone(mContext, 0);
                } else {
                    PageManager.openEditPayPwd(mContext);
                }
                break;
            case R.id.setting_edit_pwd:
                if (TextUtils.isEmpty(userInfo.getMobile())) {
                    PageManager.openEditPhone(mContext, 0);
                } else {
                    PageManager.openEditPwd(mContext);
                }
                break;
            case R.id.setting_bind_zfb:
                if (TextUtils.isEmpty(userInfo.getMobile())) {
                    PageManager.openEditPhone(mContext, 0);
                } else {
                    // Request code 823 returns the bound account and name to onActivityResult,
                    // which updates the row and zfbInfo without reloading.
                    PageManager.openBindZfb(mContext, 1, zfbInfo, 823);
                }
                break;
            case R.id.setting_user_logout:
                confirmLogout();
                break;
            case R.id.setting_taobao_beian:
                // When the last check found no beian needed, this jumps straight to the success
                // page with the stored nickname; otherwise CheckBeiAnUtils runs its flow and, on
                // success, checkBeian re-queries the server to update the row and the static flag.
                if (isBeianChecked) {
                    PageManager.openBeianSuccess(mContext, tbNickname);
                } else {
                    CheckBeiAnUtils.getInstance().checkBeiAn(mContext, new CheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public void showLoading() {
                            showProgressDialog();
                        }

                        @Override
                        public void dismissLoading() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onSuccess() {
                            checkBeian();
                        }

                        @Override
                        public boolean isChecked() {
                            return false;
                        }
                    });
                }
                break;
            case R.id.setting_taobao_authorization:
                // Flips the Alibc login state; the callbacks set the hint text themselves instead
                // of reading isLogin again, and a failure leaves the hint as it was and shows a
                // toast.
                if (!AlibcManager.getInstance(mContext).isLogin()) {
                    AlibcManager.getInstance(mContext).login(new AlibcManager.OnLoginCallback() {
                        @Override
                        public void onSuccess() {
                            settingTaobaoAuthorization.setContentTextHint("已授权,点击取消");
                        }

                        @Override
                        public void onFailure() {
                            ToastUtils.show(SettingActivity.this.mContext, "淘宝授权失败");
                        }
                    });
                } else {
                    AlibcManager.getInstance(mContext).logout(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int i, String s, String s1) {
                            settingTaobaoAuthorization.setContentTextHint("未授权,点击去授权");
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            ToastUtils.show(SettingActivity.this.mContext, "取消淘宝授权失败");
                        }
                    });
                }
                break;
            case R.id.setting_nickName:
                editNickName();
                break;
            case R.id.setting_wechat_num:
                editWechatNum();
                break;
        }
    }

    /**
     * Reads the system notification permission each time; being called from onResume means a
     * change made in system settings shows when the user comes back.
     */
    private void refreshPushNotice() {
        setting_push_notice.setContentTextHint(NotificationUtils.isNotificationEnabled(mContext) ? "已开启" : "已关闭");
    }

    /**
     * Does not wait for a result; the new state is picked up by refreshPushNotice in onResume.
     */
    private void openNotificationSettings() {
        NotificationUtils.openNotificationSettings(SettingActivity.this);
    }

    /**
     * The stored switch counts as on when the key is absent. Each branch writes the flipped value,
     * refreshes the row and the global flag, and then shows an information dialog with an empty
     * cancel label and no-op callbacks.
     */
    private void togglePersonalRecommend() {
        if (SPManager.getInstance().getBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", true)) {
            SPManager.getInstance().putBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", false);
            refreshPersonalRecommend();
            DialogManager.getInstance(mContext).showConfirmDialog("个性化推荐已关闭", "关闭后，将无法根据您的兴趣爱好、日常购买习惯为您推荐店铺或商品。", "", "确定", new DialogManager.OnClickListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {

                }
            });
        } else {
            SPManager.getInstance().putBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", true);
            refreshPersonalRecommend();
            DialogManager.getInstance(mContext).showConfirmDialog("提示", "个性化推荐已开启", "", "确定", new DialogManager.OnClickListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {

                }
            });
        }
    }

    /**
     * Also copies the stored value into the static CommonConstant flag, so the value held in
     * memory matches the stored one after both initData and each toggle.
     */
    private void refreshPersonalRecommend() {
        boolean enabled = SPManager.getInstance().getBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", true);
        settingPersonalRecommend.setContentTextHint(enabled ? "已开启" : "已关闭");
        // 更新全局开关
        CommonConstant.personalRecommendEnabled = enabled;
    }

    /**
     * The cached profile changes only in success; on error the progress dialog is closed and the
     * row and cached privacy_order keep the old value.
     */
    private void setPrivacyOrder(final int privacyOrder) {
        showProgressDialog();
        com.melnenor.app.manager.RequestManager.editUserPrivacy(privacyOrder, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);

                dismissProgressDialog();

                // Writes the new value into the cached UserInfo and saves the whole entity, so the
                // next refreshUserInfo and the next privacy tap read the updated privacy_order.
                UserEntity entity = UserManager.getInstance().getUserEntity();
                UserEntity.UserInfo user = UserManager.getInstance().getUserInfo();
                user.setPrivacy_order(privacyOrder);
                entity.setUserinfo(user);
                UserManager.getInstance().saveUser(entity);


                settingPrivacy.setContentTextHint(privacyOrder == 1 ? "已开启" : "未开启");

                // 添加弹窗提示
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("温馨提醒");
                if (privacyOrder == 1) {
                    builder.setMessage("隐私保护已开启，您的上级将无法查看您的具体订单商品信息");
                } else {
                    builder.setMessage("未开启隐私保护您的上级可能会查看到您的订单商品信息哦~");
                }
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
            }
        });
    }

    /**
     * need_beian 0 marks the account as authorized and keeps the Taobao nickname, and any other
     * value clears the flag. On error neither the flag nor the row changes.
     */
    private void checkBeian() {
        com.belrovio.manager.RequestManager.checkBeian("1", new SimpleHttpCallback<CheckBeianEntity>(mContext) {
            @Override
            public void success(CheckBeianEntity checkBeianEntity) {
                super.success(checkBeianEntity);
                if (checkBeianEntity.getNeed_beian() == 0) {
                    isBeianChecked = true;
                    settingTaobaoBeian.setContentText("已授权");
                    tbNickname = checkBeianEntity.getTb_nickname();
                } else {
                    isBeianChecked = false;
                    settingTaobaoBeian.setContentText("未授权,点击去授权");
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
            }
        });
    }

    /**
     * If reading the size throws anything, the stack trace is printed and the row is left blank
     * rather than crashing setup.
     */
    private void refreshCacheSize() {
        try {
            String cacheSize = CacheDataManager.getTotalCacheSize(mContext);
            settingClearCache.setContentText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            settingClearCache.setContentText("");
        }
    }

    /**
     * Masks only 11-character numbers: "13812345678" becomes "138" + "****" + "5678" =
     * "138****5678". Numbers of any other length are shown in full, and both branches keep the
     * WeChat row visible.
     */
    private void refreshMobileDisplay(UserEntity.UserInfo user) {
        String mobile = user.getMobile();

        if (TextUtils.isEmpty(mobile)) {
            settingBindPhone.setContentTextHint("未绑定");
            settingBindWx.setVisibility(View.VISIBLE);
        } else {
            settingBindWx.setVisibility(View.VISIBLE);
            //隐藏手机号中间四位数
            if (mobile.length() == 11) {
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
            }
            settingBindPhone.setContentTextHint(mobile);
        }
    }

    /**
     * Reads the cached flag each time; TextUtils.equals returns false for null or any value other
     * than "1", so a missing flag counts as unbound.
     */
    private boolean isWxBound() {
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();

        return TextUtils.equals(userInfo.getWx_bind(), "1");
    }

    /**
     * No reference to the manager is kept; results arrive only through the listener, where
     * onLoaded stores the bean for the bind page and onEmpty leaves zfbInfo as it was.
     */
    private void loadZfbInfo() {
        new ZfbManager(mContext, new ZfbManager.OnCheckListener() {
            @Override
            public void onLoaded(ZFBInfoBean zfbInfo) {
                SettingActivity.this.zfbInfo = zfbInfo;
                settingBindZfb.setContentTextHint("已绑定");
            }

            @Override
            public void onEmpty() {
                settingBindZfb.setContentTextHint("未绑定");
            }
        });
    }

    /**
     * Any exception while reading the config chain is swallowed, which leaves the row with the
     * visibility the layout gave it.
     */
    private void refreshPayPwdVisibility() {
        try {
            //0开启，1关闭
            if (AppConfigManager.getInstance().getAppConfig().getCfg().getAlipay_pwd_switch() == 0) {
                setting_edit_pay_pwd.setVisibility(View.VISIBLE);
            } else {
                setting_edit_pay_pwd.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    //编辑微信号
    private void editWechatNum() {
        // Returns without showing the dialog when no user info is cached.
        final UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null) return;

        DialogManager.getInstance(mContext).showEditWechatDialog(userInfo.getWechat_id(), new DialogManager.OnEditInfoClickListener() {
            @Override
            public void onConfirm(String wxCode) {
                // Only the WeChat id is non-empty here; the avatar and nickname are passed as
                // empty strings.
                saveUserInfo("", "", wxCode);
            }
        });
    }

    //编辑昵称
    private void editNickName() {
        final UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null) return;

        DialogManager.getInstance(mContext).showEditNicknameDialog(userInfo.getNickname(), new DialogManager.OnEditInfoClickListener() {
            @Override
            public void onConfirm(String nickname) {
                saveUserInfo("", nickname, "");
            }
        });
    }

    /**
     * Each caller shown passes exactly one non-empty value: nickname, WeChat id, or the uploaded
     * avatar URL. On success it asks UserManager to fetch the profile again instead of patching
     * the cached copy, and on error it shows the server message.
     */
    private void saveUserInfo(final String avatar, final String nickName, final String wechatId) {
        showProgressDialog();
        RequestManager.editUserInfo(avatar, "", nickName, "", wechatId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                UserManager.getInstance().requestUserInfo();

                ToastUtils.show(mContext, "保存成功");

            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);

            }
        });
    }

    /**
     * Called from onDestroy so a soft keyboard left open by the edit dialogs is hidden when the
     * screen goes away.
     */
    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(mContext);
    }

    /**
     * After confirmation, finishLogout runs whether the logout request succeeds or fails, so the
     * local session is always cleared once the user confirms.
     */
    private void confirmLogout() {
        DialogManager.getInstance(mContext).showConfirmDialog("提示", "确定要退出登录吗?", "取消", "确定", new DialogManager.OnClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                RequestManager.logOut(new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity baseEntity) {
                        super.success(baseEntity);
                        finishLogout();
                    }

                    @Override
                    public void error(int type, String message) {
                        finishLogout();
                    }
                });
            }
        });
    }

    /**
     * Order matters: the user is cleared before "login_out" is posted, so receivers see a
     * logged-out state. This activity is still registered, so its own subscriber also calls
     * finish, and the login page opens before this one closes.
     */
    private void finishLogout() {
        ToastUtils.show(mContext, "退出成功");
        UserManager.getInstance().logout();
        EventBus.getDefault().post(new EventBusBean("login_out"));
        PageManager.openLogin(mContext);
        finish();
    }


    /**
     * Receives the compressed local file. On success the avatar shows the server URL and
     * saveUserInfo stores it on the profile; on failure a toast appears and the local preview set
     * in onActivityResult stays.
     */
    private void uploadAvatar(String path) {
        selectedPhotos.add(path);
        com.belrovio.manager.RequestManager.upload(new File(path), "avatar", new SimpleHttpCallback<UploadEntity>(mContext) {
            @Override
            public void success(UploadEntity uploadEntity) {
                super.success(uploadEntity);
                String imgUrl = uploadEntity.getUrl_full();
                ImageLoader.loadAvatar(mContext, setting_photo, imgUrl, R.drawable.ic_pic_default);
                saveUserInfo(imgUrl, "", "");
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                ToastUtils.show(mContext, message);
            }
        });
    }

    /**
     * Asks the system crop activity for a square output of style pixels per side, so 300 from the
     * picker result gives 300x300. The file is shared through the app FileProvider with a read
     * grant, and the result comes back as request 322.
     */
    private void cropImage(File file, int style) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri fileUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(fileUri, "image/*");
        intent.putExtra("crop", true);
        // Devices whose model string contains either token get a different aspect pair from the
        // 1:1 used elsewhere.
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            intent.putExtra("aspectX", 9999);
            intent.putExtra("aspectY", 9998);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("outputX", style);
        intent.putExtra("outputY", style);
        // The output location is whatever putCropOutput returns, and return-data is false, so
        // result 322 reads the cropped image from cropOutputUri, not from the returned Intent.
        cropOutputUri = ImageUtils.putCropOutput(mContext, intent, "cache_header_photo.jpg");
        intent.putExtra("return-data", false);
        startActivityForResult(intent, 322);
    }

    /**
     * Fetches WeChat user info through UMShareAPI; only onComplete acts, turning the returned map
     * into JSON for bindWechat, while an error or cancel ends silently.
     */
    public void authorizeWechat() {
        UMShareAPI.get(mContext).getPlatformInfo(SettingActivity.this, SHARE_MEDIA.WEIXIN,
                new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        bindWechat(WxUtils.toWxEntityJson(map));
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                    }
                });
    }

    /**
     * On success it refreshes the profile from the server and marks the row bound at once; on
     * error it shows the server message and leaves the hint unchanged.
     */
    private void bindWechat(String wechat) {
        RequestManager.mobilebindwx(wechat, new SimpleHttpCallback<BindWechatEntity>(mContext) {
            @Override
            public void success(BindWechatEntity bindWechatEntity) {
                UserManager.getInstance().requestUserInfo();

                settingBindWx.setContentTextHint("已绑定");
                ToastUtils.show(mContext, "绑定成功");
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                ToastUtils.show(mContext, message);
            }
        });
    }

    /**
     * On success the toast shows the server's rsp_msg and the row is marked unbound at once, while
     * the profile is fetched again in the background.
     */
    private void unbindWechat() {
        showProgressDialog();
        RequestManager.unbindwx(new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                dismissProgressDialog();
                UserManager.getInstance().requestUserInfo();

                settingBindWx.setContentTextHint("未绑定");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result skips every case, so backing out of the picker, crop or bind page
        // changes nothing.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 233:
                    // The picker's list replaces selectedPhotos entirely; an empty or missing list
                    // stops here, and the first path goes on to cropping at 300 pixels.
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                        return;
                    }

                    File file = new File(selectedPhotos.get(0));
                    cropImage(file, 300);
                    break;
                case 322:
                    // Only RESULT_OK is accepted for the crop. The cropped file is compressed,
                    // shown at once as the avatar, and then uploaded.
                    if (resultCode == RESULT_OK) {
                        String path = ImageUtils.compressImage(mContext, cropOutputUri.getPath());
                        ImageLoader.loadAvatar(mContext, setting_photo, path, R.drawable.ic_pic_default);
                        uploadAvatar(path);
                    }
                    break;
                case 823:
                    // The bind page's account and name are stored in zfbInfo, creating the bean if
                    // the initial load found none, so the next openBindZfb receives the current
                    // binding.
                    if (data == null) return;

                    String account = data.getStringExtra("INTENT_ACCOUNT");
                    String name = data.getStringExtra("INTENT_NAME");

                    settingBindZfb.setContentTextHint("已绑定");

                    if (zfbInfo == null) {
                        zfbInfo = new ZFBInfoBean();
                    }
                    zfbInfo.setAccount(account);
                    zfbInfo.setName(name);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered right after super.onCreate and unregistered in onDestroy, so events are
        // received for the whole life of the activity.
        EventBus.getDefault().register(this);
    }

    /**
     * Subscribes to Object, so every posted event arrives here; only EventBusBean types
     * "USER_CHANGE" and "login_out" are acted on, on the main thread, which lets them touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof EventBusBean) {
            String type = ((EventBusBean) object).getType();
            switch (type) {
                case "USER_CHANGE":
                    refreshUserInfo();
                    break;
                case "login_out":
                    finish();
                    break;
            }
        }
    }

    /**
     * Hides the keyboard and unregisters from EventBus after the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Pairs with the statistics call in onResume under the same page name.
     */
    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "SettingActivity");
    }

}
