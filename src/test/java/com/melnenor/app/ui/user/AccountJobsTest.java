package com.melnenor.app.ui.user;

import static com.melnenor.app.Backend.call;
import static com.melnenor.app.Backend.first;
import static com.melnenor.app.Backend.json;
import static com.melnenor.app.Backend.logIn;
import static com.melnenor.app.Backend.open;
import static com.melnenor.app.Backend.openNext;
import static com.melnenor.app.Backend.post;
import static com.melnenor.app.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.config.CommonConstants;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.TitleBar;
import com.google.gson.JsonObject;
import com.flyco.tablayout.CommonTabLayout;
import com.melnenor.app.Backend;
import com.melnenor.app.HomeActivity;
import com.melnenor.app.R;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.mine.activity.BindZFBActivity;
import com.melnenor.app.ui.mine.activity.CheckPhoneActivity;
import com.melnenor.app.ui.mine.activity.EditPayPwdActivity;
import com.melnenor.app.ui.mine.activity.EditPhoneActivity;
import com.melnenor.app.ui.mine.activity.EditPwdActivity;
import com.melnenor.app.ui.mine.activity.LoginByPwdActivity;
import com.melnenor.app.ui.mine.activity.SettingActivity;
import com.melnenor.app.widget.ItemButtonLayout;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Scanner;

/** 登录与账号：短信/密码登录、邀请码注册、退出、改密码/支付密码、换手机号、绑支付宝、改资料 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** 每个测试一份新的服务端数据（这些测试都会改账号） */
    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() throws ReflectiveOperationException {
        // ButterKnife 的防连点开关是静态的：上一个测试点过后它的复位任务随主线程队列一起被清掉了
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        UserManager.getInstance().logout();
        // 启动页加载的装修配置（手机号注册开关等）
        RequestManager.appConfig("android", CommonConstants.appVersion, CommonConstants.appChannel, "", 1,
                new SimpleHttpCallback<AppConfigEntity>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void success(AppConfigEntity entity) {
                        AppConfigManager.getInstance().setAppConfig(entity);
                    }
                });
        assertTrue(Backend.waitUntil(() -> AppConfigManager.getInstance().getAppcfg().getMobile_reg_switch() == 1));
    }

    // ---- jobs ----

    @Test
    public void logInByPhoneAndSmsCode() {
        LoginActivity login = Backend.open(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.ll_check));
        click(login.findViewById(R.id.change_login_type));
        LoginbyPhoneActivity phone = (LoginbyPhoneActivity) openNext(login);
        type(phone, R.id.phone_login_et_sms_code, requestCode(phone, "13800000002"));
        click(phone.findViewById(R.id.tv_goto_login));
        assertTrue(Backend.waitUntil(phone::isFinishing));
        assertEquals("阿强", UserManager.getInstance().getUserInfo().getNickname());
        assertEquals(1, call("/api/user/index", "").get("rsp_code").getAsInt());
    }

    @Test
    public void logInByPassword() {
        LoginbyPhoneActivity phone = Backend.open(LoginbyPhoneActivity.class, new Intent());
        click(((TitleBar) phone.findViewById(R.id.mytitlebar)).getActionText());
        LoginByPwdActivity pwd = (LoginByPwdActivity) openNext(phone);
        type(pwd, R.id.phone_login_et_phone, "13800000001");
        type(pwd, R.id.et_pwd, "abc12345");
        click(pwd.findViewById(R.id.tv_goto_login));
        assertTrue(Backend.waitUntil(pwd::isFinishing));
        assertEquals("1001", UserManager.getInstance().getUserId());
    }

    @Test
    public void registerWithInvitationCode() {
        LoginbyPhoneActivity phone = Backend.open(LoginbyPhoneActivity.class, new Intent());
        String code = requestCode(phone, "13900000009");
        type(phone, R.id.phone_login_et_sms_code, code);
        click(phone.findViewById(R.id.tv_goto_login));
        Intent next = Backend.nextStarted(phone);
        assertEquals(code, next.getStringExtra("user_sms_code"));
        BindInvitationCodeActivity bind = (BindInvitationCodeActivity) open(next);
        type(bind, R.id.et_invitation_code, "MEI001");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Backend.waitUntil(() -> bind.findViewById(R.id.bind_invitation_code_login).isEnabled()));
        assertTrue(Backend.texts(bind.findViewById(R.id.invita_person_layout)).contains("小美"));
        click(bind.findViewById(R.id.bind_invitation_code_login));
        assertTrue(Backend.waitUntil(bind::isFinishing));
        assertEquals("13900000009", UserManager.getInstance().getUserInfo().getMobile());
        // 新账号已记下邀请人
        assertEquals("已绑定邀请人", call("/api/user/bindInviteCode", "invite_code=QIANG2").get("rsp_msg").getAsString());
    }

    @Test
    public void logOut() {
        logIn("13800000001", "abc12345");
        String token = UserManager.getInstance().getToken();
        SettingActivity setting = Backend.open(SettingActivity.class, new Intent());
        click(setting.findViewById(R.id.setting_user_logout));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent next = Backend.nextStarted(setting);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // 旧 token 失效
        assertEquals(401, json(post("/api/user/index", token, "")).get("rsp_code").getAsInt());
    }

    @Test
    public void editPassword() {
        logIn("13800000002", "qiang2024");
        EditPwdActivity edit = (EditPwdActivity) fromSetting(R.id.setting_edit_pwd);
        assertEquals("13800000002", text(edit, R.id.phone_login_et_phone));
        click(edit.findViewById(R.id.timeBtn_get_sms_code));
        type(edit, R.id.phone_login_et_sms_code, awaitCode("13800000002"));
        type(edit, R.id.et_new_pwd, "newpass88");
        type(edit, R.id.et_new_pwd_copy, "newpass88");
        click(edit.findViewById(R.id.tv_edit));
        assertTrue(Backend.waitUntil(edit::isFinishing));
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(1, json(post("/api/user/login", null, "mobile=13800000002&password=newpass88")).get("rsp_code").getAsInt());
    }

    @Test
    public void setPayPassword() {
        logIn("13800000002", "qiang2024");
        EditPayPwdActivity edit = (EditPayPwdActivity) fromSetting(R.id.setting_edit_pay_pwd);
        assertTrue(Backend.waitUntil(() -> Backend.texts(edit.findViewById(R.id.mytitlebar)).contains("设置支付密码")));
        click(edit.findViewById(R.id.timeBtn_get_sms_code));
        type(edit, R.id.phone_login_et_sms_code, awaitCode("13800000002"));
        type(edit, R.id.et_new_pwd, "135790");
        type(edit, R.id.et_new_pwd_copy, "135790");
        click(edit.findViewById(R.id.tv_edit));
        assertTrue(Backend.waitUntil(edit::isFinishing));
        assertEquals(1, call("/api/user/getPayPasswordStatus", "").get("is_pay_pwd").getAsInt());
    }

    @Test
    public void changePhone() {
        logIn("13800000001", "abc12345");
        CheckPhoneActivity check = (CheckPhoneActivity) fromSetting(R.id.setting_bind_phone);
        click(check.findViewById(R.id.tv_get_code));
        type(check, R.id.phonecode, awaitCode("13800000001"));
        Intent next = Backend.nextStarted(check);
        assertEquals(1, next.getIntExtra("INTENT_SOURCE_TYPE", 0));
        EditPhoneActivity edit = (EditPhoneActivity) open(next);
        type(edit, R.id.phone_login_et_sms_code, requestCode(edit, "13911112222"));
        click(edit.findViewById(R.id.tv_submit));
        assertTrue(Backend.waitUntil(edit::isFinishing));
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, json(post("/api/user/login", null, "mobile=13911112222&password=abc12345")).get("rsp_code").getAsInt());
    }

    @Test
    public void bindAlipay() {
        logIn("13800000001", "abc12345");
        SettingActivity setting = Backend.open(SettingActivity.class, new Intent());
        TextView zfb = setting.findViewById(R.id.setting_bind_zfb).findViewById(R.id.layout_button_content);
        assertTrue(Backend.waitUntil(() -> "未绑定".contentEquals(zfb.getHint())));
        click(setting.findViewById(R.id.setting_bind_zfb));
        BindZFBActivity bind = (BindZFBActivity) openNext(setting);
        type(bind, R.id.et_account, "xiaomei@alipay.test");
        type(bind, R.id.et_name, "王小美");
        click(bind.findViewById(R.id.tv_sms_code));
        type(bind, R.id.et_code, awaitCode("13800000001"));
        click(bind.findViewById(R.id.tv_bind));
        assertTrue(Backend.waitUntil(bind::isFinishing));
        assertEquals("添加支付宝成功", ShadowToast.getTextOfLatestToast());
        assertEquals("xiaomei@alipay.test", call("/api/user/UserWithdraw", "").get("withdraw_to").getAsString());
    }

    @Test
    public void editNicknameAndWechatId() {
        logIn("13800000001", "abc12345");
        SettingActivity setting = Backend.open(SettingActivity.class, new Intent());
        ItemButtonLayout nickname = setting.findViewById(R.id.setting_nickName);
        ItemButtonLayout wechat = setting.findViewById(R.id.setting_wechat_num);
        assertTrue(Backend.texts(nickname).contains("小美"));
        click(nickname);
        answerDialog("美美");
        assertTrue(Backend.waitUntil(() -> Backend.texts(nickname).contains("美美")));
        click(wechat);
        answerDialog("meimei_2024");
        assertTrue(Backend.waitUntil(() -> Backend.texts(wechat).contains("meimei_2024")));
        JsonObject user = call("/api/user/index", "");
        assertEquals("美美", user.get("nickname").getAsString());
        assertEquals("meimei_2024", user.get("wechat_id").getAsString());
    }

    @Test
    public void changeAvatarShowsTheUploadedPictureOnTheMineTab() throws Exception {
        logIn("13800000001", "abc12345");
        SettingActivity setting = Backend.open(SettingActivity.class, new Intent());
        File picked = new File(setting.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), PNG);
        click(setting.findViewById(R.id.setting_change_photo));
        ShadowActivity shadow = Shadows.shadowOf(setting);
        Intent picker = Backend.nextStarted(setting);
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(picked.getPath()))));
        Intent crop = Backend.nextStarted(setting);
        // 裁剪页经 FileProvider 把图写到 intent 的 output
        try (OutputStream out = setting.getContentResolver().openOutputStream(crop.getParcelableExtra("output"))) {
            out.write(PNG);
        }
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertTrue(Backend.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        String avatar = call("/api/user/index", "").get("avatar").getAsString();
        assertTrue(avatar, avatar.startsWith(backend.server.getUrl() + "/static/upload/avatar/"));
        // 服务端送回的就是设置页压缩后上传的那张图
        File sent = setting.getCacheDir().listFiles((dir, name) -> name.startsWith("compress_"))[0];
        try (InputStream in = new URL(avatar).openStream()) {
            assertEquals(new String(Files.readAllBytes(sent.toPath()), StandardCharsets.ISO_8859_1), new Scanner(in, "ISO-8859-1").useDelimiter("\\A").next());
        }

        HomeActivity home = Backend.open(HomeActivity.class, new Intent());
        ((CommonTabLayout) home.findViewById(R.id.tab_main)).getChildAt(2).performClick();
        assertTrue(Backend.waitUntil(() -> avatar.equals(glideModel(home.findViewById(R.id.mine_head_photo)))));
    }

    // ---- rules ----

    @Test
    public void loginNeedsTheAgreement() {
        LoginActivity login = Backend.open(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.change_login_type));
        assertEquals("登录需要同意用户协议", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongSmsCodeOrPasswordShowsTheServersMessage() {
        LoginbyPhoneActivity phone = Backend.open(LoginbyPhoneActivity.class, new Intent());
        type(phone, R.id.phone_login_et_sms_code, wrong(requestCode(phone, "13800000002")));
        click(phone.findViewById(R.id.tv_goto_login));
        assertTrue(Backend.waitUntil(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(phone.isFinishing());

        LoginByPwdActivity pwd = Backend.open(LoginByPwdActivity.class, new Intent());
        type(pwd, R.id.phone_login_et_phone, "13800000001");
        type(pwd, R.id.et_pwd, "wrong-pass");
        click(pwd.findViewById(R.id.tv_goto_login));
        assertTrue(Backend.waitUntil(() -> "手机号或密码不正确".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(pwd.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void unknownInvitationCodeCannotBeUsed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindInvitationCodeActivity.class)
                .putExtra("user_phone", "13900000009").putExtra("user_iso", "CN").putExtra("invite_require_code", "1");
        BindInvitationCodeActivity bind = Backend.open(BindInvitationCodeActivity.class, intent);
        type(bind, R.id.et_invitation_code, "NOBODY");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Backend.waitUntil(() -> bind.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE));
        assertFalse(bind.findViewById(R.id.bind_invitation_code_login).isEnabled());
        assertEquals(View.GONE, bind.findViewById(R.id.invita_person_layout).getVisibility());
    }

    @Test
    public void changingToAPhoneOfAnotherAccountIsRefused() {
        logIn("13800000001", "abc12345");
        EditPhoneActivity edit = Backend.open(EditPhoneActivity.class, new Intent().putExtra("INTENT_SOURCE_TYPE", 1));
        type(edit, R.id.phone_login_et_phone, "13800000002");
        type(edit, R.id.phone_login_et_sms_code, "1234");
        click(edit.findViewById(R.id.tv_submit));
        assertTrue(Backend.waitUntil(() -> "该手机号已被其他账号绑定".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("13800000001", call("/api/user/index", "").get("mobile").getAsString());
    }

    @Test
    public void badAlipayAccountShowsTheServersMessage() {
        logIn("13800000001", "abc12345");
        BindZFBActivity bind = Backend.open(BindZFBActivity.class, new Intent().putExtra("TYPE", 1));
        type(bind, R.id.et_account, "not-an-account");
        type(bind, R.id.et_name, "王小美");
        click(bind.findViewById(R.id.tv_sms_code));
        assertTrue(Backend.waitUntil(() -> "支付宝账号格式不正确".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(backend.server.lastSmsCode("13800000001"));
    }

    // ---- helpers ----

    /** 一张 2x2 的 PNG（选中的照片） */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==");

    /** Glide 给这个 ImageView 加载的地址 */
    private static Object glideModel(View view) {
        Object request = view == null ? null : view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        try {
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException | NullPointerException e) {
            return null;
        }
    }

    /** 从设置页点一项，打开它启动的页面 */
    private Activity fromSetting(int item) {
        SettingActivity setting = Backend.open(SettingActivity.class, new Intent());
        click(setting.findViewById(item));
        return openNext(setting);
    }

    /** 填手机号、点获取验证码，返回发出的验证码 */
    private String requestCode(Activity activity, String mobile) {
        type(activity, R.id.phone_login_et_phone, mobile);
        click(activity.findViewById(R.id.timeBtn_get_sms_code));
        return awaitCode(mobile);
    }

    /** 等到服务端发出验证码、页面提示已发送，返回验证码 */
    private String awaitCode(String mobile) {
        assertTrue(Backend.waitUntil(() -> backend.server.lastSmsCode(mobile) != null
                && "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        return backend.server.lastSmsCode(mobile);
    }

    /** 点击（先跑完主线程队列：ButterKnife 的防连点在那里复位） */
    private static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String wrong(String code) {
        return code.equals("0000") ? "1111" : "0000";
    }

    /** 在最近的输入弹窗里填字并确定 */
    private static void answerDialog(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        first(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    // ---- 协议、国家区号、微信登录 ----

    @Test
    public void userAgreementShowsTheServersText() {
        LoginActivity login = Backend.open(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.user_agreement));
        Activity page = openNext(login);
        assertTrue(Backend.waitUntil(() -> Backend.texts(page.getWindow().getDecorView()).contains("用户服务协议")));
        String html = Shadows.shadowOf((android.webkit.WebView) ((ViewGroup) page.findViewById(R.id.webview)).getChildAt(0))
                .getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("注册即表示你同意本协议"));
    }

    @Test
    public void chooseCountryCode() {
        LoginbyPhoneActivity phone = Backend.open(LoginbyPhoneActivity.class, new Intent());
        click(phone.findViewById(R.id.phone_login_choose_country_code));
        Intent choose = Backend.nextStarted(phone);
        Activity countries = open(choose);
        androidx.recyclerview.widget.RecyclerView list = countries.findViewById(R.id.choose_country_recyclerView);
        assertTrue(Backend.texts(list).containsAll(java.util.Arrays.asList("中国大陆", "+86", "中国香港", "+852")));
        View hongKong = list.getChildAt(1);
        hongKong.performClick();
        assertTrue(countries.isFinishing());
        Shadows.shadowOf(phone).receiveResult(choose, Activity.RESULT_OK, Shadows.shadowOf(countries).getResultIntent());
        assertEquals("+852", text(phone, R.id.phone_login_choose_country_code));
        // 香港号码（8 位）过得了本地检查，验证码按 HK 发出
        requestCode(phone, "51234567");
    }

    /** 微信登录（测试给了授权一个微信身份）：新微信号 → 绑手机号并输验证码 → 填邀请码 → 已登录，再用微信登录直接进入 */
    @Test
    public void logInWithWechatBindingAPhoneAndInvitationCode() {
        java.util.Map<String, String> wechat = new java.util.HashMap<>();
        wechat.put("openid", "o-wx-77");
        wechat.put("unionid", "u-wx-77");
        wechat.put("name", "微信小七");
        com.umeng.socialize.UMShareAPI.setWeixinIdentity(wechat);
        try {
            LoginActivity login = Backend.open(LoginActivity.class, new Intent());
            click(login.findViewById(R.id.ll_check));
            click(login.findViewById(R.id.goto_weixin_login));
            Activity register = openNext(login);
            assertEquals(RegisterActivity.class, register.getClass());
            type(register, R.id.phone_login_et_phone, "13900000077");
            click(register.findViewById(R.id.tv_goto_register));
            assertTrue(Backend.waitUntil(() -> backend.server.lastSmsCode("13900000077") != null));
            Activity sms = openNext(register);
            assertTrue(Backend.texts(sms.getWindow().getDecorView()).contains("+86 13900000077"));
            type(sms, R.id.sms_codeView, backend.server.lastSmsCode("13900000077"));
            Activity invite = openNext(sms);
            assertEquals(BindInvitationCodeActivity.class, invite.getClass());
            type(invite, R.id.et_invitation_code, "XIA011");
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(Backend.waitUntil(() -> text(invite, R.id.invita_person_name).equals("林小夏")));
            click(invite.findViewById(R.id.bind_invitation_code_login));
            assertTrue(Backend.waitUntil(invite::isFinishing));
            assertEquals("13900000077", UserManager.getInstance().getUserInfo().getMobile());
            assertEquals("1", call("/api/user/index", "").get("wx_bind").getAsString());

            UserManager.getInstance().logout();
            LoginActivity again = Backend.open(LoginActivity.class, new Intent());
            click(again.findViewById(R.id.ll_check));
            click(again.findViewById(R.id.goto_weixin_login));
            assertTrue(Backend.waitUntil(again::isFinishing));
            assertEquals("13900000077", UserManager.getInstance().getUserInfo().getMobile());
        } finally {
            com.umeng.socialize.UMShareAPI.setWeixinIdentity(null);
        }
    }

    @Test
    public void bindAndUnbindWechatInSettings() {
        java.util.Map<String, String> wechat = new java.util.HashMap<>();
        wechat.put("openid", "o-wx-02");
        com.umeng.socialize.UMShareAPI.setWeixinIdentity(wechat);
        try {
            logIn("13800000002", "qiang2024");
            SettingActivity setting = Backend.open(SettingActivity.class, new Intent());
            ItemButtonLayout item = setting.findViewById(R.id.setting_bind_wx);
            click(item);
            assertTrue(Backend.waitUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals("1", call("/api/user/index", "").get("wx_bind").getAsString());
            assertTrue(Backend.waitUntil(() -> "1".equals(UserManager.getInstance().getUserInfo().getWx_bind())));
            click(item);
            click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
            assertTrue(Backend.waitUntil(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals("0", call("/api/user/index", "").get("wx_bind").getAsString());
        } finally {
            com.umeng.socialize.UMShareAPI.setWeixinIdentity(null);
        }
    }
}
