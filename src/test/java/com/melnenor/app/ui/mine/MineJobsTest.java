package com.melnenor.app.ui.mine;

import static com.melnenor.app.Backend.call;
import static com.melnenor.app.Backend.json;
import static com.melnenor.app.Backend.logIn;
import static com.melnenor.app.Backend.openNext;
import static com.melnenor.app.Backend.post;
import static com.melnenor.app.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.config.CommonConstants;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.melnenor.app.Backend;
import com.melnenor.app.HomeActivity;
import com.melnenor.app.R;
import com.melnenor.app.entity.NewFansListEntity;
import com.melnenor.app.entity.mine.fans.FansItem;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.mine.activity.AboutUsActivity;
import com.melnenor.app.ui.mine.activity.BindZFBActivity;
import com.melnenor.app.ui.mine.activity.DetailWithDrawActivity;
import com.melnenor.app.ui.mine.activity.EarningsActivity;
import com.melnenor.app.ui.mine.activity.FansDetailActivity;
import com.melnenor.app.ui.mine.activity.FindOrderActivity;
import com.melnenor.app.ui.mine.activity.InviteFriendsActivity;
import com.melnenor.app.ui.mine.activity.MsgActivity;
import com.melnenor.app.ui.mine.activity.MyFansActivity;
import com.melnenor.app.ui.mine.activity.WithDrawActivity;
import com.melnenor.app.ui.user.LoginActivity;
import com.melnenor.app.ui.user.UserAgreementActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/** 我的页与钱包：我的页、提现、收益报表、余额明细与提现记录、消息、粉丝、找回订单、邀请好友、关于我们 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /** 每个测试一份新的服务端数据（提现、找回订单会改数据） */
    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        UserManager.getInstance().logout();
        // 启动页加载的装修配置
        RequestManager.appConfig("android", CommonConstants.appVersion, CommonConstants.appChannel, "", 1,
                new SimpleHttpCallback<AppConfigEntity>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void success(AppConfigEntity entity) {
                        AppConfigManager.getInstance().setAppConfig(entity);
                    }
                });
        assertTrue(Backend.waitUntil(() -> AppConfigManager.getInstance().getAppConfig() != null
                && AppConfigManager.getInstance().getAppConfig().getCfg() != null));
    }

    // ---- 我的页 ----

    @Test
    public void mineTabShowsTheUserBalanceAndEarningsAndOpensItsPages() {
        logIn("13800000011", "xia12345");
        HomeActivity home = Backend.open(HomeActivity.class, new Intent());
        View page = openMineTab(home);
        assertTrue(Backend.texts(page).containsAll(Arrays.asList("林小夏", "超级会员", "邀请码：XIA011", "120.00",
                "今日预估", "7.00", "累计提现", "20.00", "每月25日结算上月收益")));
        clickText(page, "我的粉丝");
        assertEquals(MyFansActivity.class.getName(), Backend.nextStarted(home).getComponent().getClassName());
        clickText(page, "提现");
        Intent withdraw = Backend.nextStarted(home);
        assertEquals(WithDrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(0, withdraw.getIntExtra("withDraw_type", -1));
    }

    @Test
    public void loggedOutMineTabAsksToLogInAndShowsTheUserAfterLogin() {
        HomeActivity home = Backend.open(HomeActivity.class, new Intent());
        ((CommonTabLayout) home.findViewById(R.id.tab_main)).getChildAt(2).performClick();
        assertEquals(LoginActivity.class.getName(), Backend.nextStarted(home).getComponent().getClassName());
        // 登录页登录成功后发出 "login"
        logIn("13800000011", "xia12345");
        EventBus.getDefault().post(new EventBusBean("login"));
        assertTrue(Backend.texts(openMineTab(home)).contains("林小夏"));
    }

    // ---- 提现 ----

    @Test
    public void withdrawRecordsTheWithdrawalAndLowersTheBalance() {
        logIn("13800000011", "xia12345");
        WithDrawActivity screen = openWithdraw();
        View button = screen.findViewById(R.id.tv_withdraw);
        assertTrue(Backend.texts(screen.getWindow().getDecorView()).contains("120.00"));
        assertFalse(button.isEnabled());
        clickText(screen.getWindow().getDecorView(), "50元");
        assertTrue(button.isEnabled());
        button.performClick();

        Intent records = Backend.nextStarted(screen);
        assertEquals(DetailWithDrawActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("申请提现成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("70.00", call("/api/user/index", "").get("credit").getAsString());
        // 打开的提现记录页（第 2 个 tab）里是这笔待审核的提现
        DetailWithDrawActivity detail = Backend.open(DetailWithDrawActivity.class, records);
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(Backend.waitUntil(() -> Backend.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("待审核", "￥50.00", "-50.00"))));
    }

    @Test
    public void withdrawAboveTheBalanceIsRefused() throws InterruptedException {
        logIn("13800000011", "xia12345");
        WithDrawActivity screen = openWithdraw();
        View root = screen.getWindow().getDecorView();
        clickText(root, "自定义");
        ((EditText) screen.findViewById(R.id.et_money)).setText("500");
        screen.findViewById(R.id.tv_withdraw).performClick();
        assertEquals("提现金额不足", ShadowToast.getTextOfLatestToast());

        // 另一台设备已提走 100 元：本机显示的余额已过时，服务端按实际余额拒绝，并给出它的提示
        assertEquals(1, call("/api/user/withdraw", "type=1&money=100").get("rsp_code").getAsInt());
        Thread.sleep(1100);   // 提现按钮一秒内只响应一次
        ((EditText) screen.findViewById(R.id.et_money)).setText("50");
        screen.findViewById(R.id.tv_withdraw).performClick();
        assertTrue(Backend.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("可提现余额不足，当前可提现20.00元", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        assertFalse(screen.isFinishing());
        assertEquals("20.00", call("/api/user/index", "").get("credit").getAsString());
    }

    @Test
    public void withdrawWithoutAlipayAsksToBindIt() {
        logIn("13800000012", "zhou12345");
        WithDrawActivity screen = Backend.open(WithDrawActivity.class, new Intent().putExtra("withDraw_type", 0).putExtra("MONEY", ""));
        Intent next = Backend.nextStarted(screen);
        assertEquals(BindZFBActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("请先绑定支付宝", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.texts(screen.getWindow().getDecorView()).contains("前往绑定支付宝账号"));
    }

    // ---- 收益、余额明细 ----

    @Test
    public void earningsReportFiltersByPlatformTeamAndDate() {
        logIn("13800000011", "xia12345");
        EarningsActivity screen = Backend.open(EarningsActivity.class, new Intent());
        View basic = screen.findViewById(R.id.rv_basic);
        View report = screen.findViewById(R.id.rv_report);
        assertTrue(Backend.waitUntil(() -> Backend.texts(basic).equals(Arrays.asList("120.00", "可提现余额", "31.20", "累计收益", "20.00", "累计提现"))));
        assertReport(report, "2", "5.70");   // 全部平台、个人、今日
        screen.findViewById(R.id.rb_type_tb).performClick();
        assertReport(report, "1", "3.50");
        screen.findViewById(R.id.rb_team_all).performClick();
        assertReport(report, "1", "1.30");
        screen.findViewById(R.id.rb_date_yesterday).performClick();
        assertReport(report, "0", "0.00");
        screen.findViewById(R.id.rb_type_all).performClick();
        assertReport(report, "1", "0.80");
    }

    @Test
    public void balanceDetailsShowTheBalanceItsChangesAndTheWithdrawals() {
        logIn("13800000011", "xia12345");
        DetailWithDrawActivity screen = Backend.open(DetailWithDrawActivity.class,
                new Intent().putExtra("TYPE", 0).putExtra("BALANCE", ""));
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem());
        View root = screen.getWindow().getDecorView();
        assertTrue(Backend.waitUntil(() -> Backend.texts(root).containsAll(Arrays.asList("120.00",
                "提现", "-20.00", "上月京东收益结算", "+40.00", "上月淘宝收益结算", "+100.00", "已到账", "支付宝账号：xiaxia@alipay.test", "￥20.00"))));
        List<String> texts = Backend.texts(root);
        assertTrue(texts.indexOf("-20.00") < texts.indexOf("+40.00"));
    }

    // ---- 消息 ----

    @Test
    public void messagesShowMineAndSystemNoticesAndOpenTheirPage() {
        logIn("13800000011", "xia12345");
        MsgActivity screen = Backend.open(MsgActivity.class, new Intent());
        View root = screen.getWindow().getDecorView();
        assertTrue(Backend.waitUntil(() -> Backend.texts(root).containsAll(Arrays.asList("新粉丝加入", "周周通过你的邀请加入了团队",
                "提现到账", "系统维护通知", "收益结算规则"))));
        assertFalse(Backend.texts(root).contains("林小夏通过你的邀请加入了团队"));   // 别人的消息
        List<String> texts = Backend.texts(root);
        assertTrue(texts.indexOf("新粉丝加入") < texts.indexOf("提现到账"));
        clickText(root, "周周通过你的邀请加入了团队");
        assertEquals(MyFansActivity.class.getName(), Backend.nextStarted(screen).getComponent().getClassName());
    }

    // ---- 粉丝 ----

    @Test
    public void myFansShowsTheTeamCountsAndListsEachKind() {
        logIn("13800000011", "xia12345");
        MyFansActivity screen = Backend.open(MyFansActivity.class, new Intent());
        assertTrue(Backend.waitUntil(() -> "4".equals(text(screen, R.id.tv_fans_all))));
        assertEquals("小美", text(screen, R.id.tv_up_name));
        assertEquals("xiaomei_wx", text(screen, R.id.tv_up_wx));
        int[] ids = {R.id.tv_fans_1, R.id.tv_fans_2, R.id.tcount, R.id.ycount, R.id.erCount, R.id.moreCount};
        assertEquals(Arrays.asList("2", "1", "1", "1", "1", "1"), Arrays.stream(ids).mapToObj(id -> text(screen, id)).collect(Collectors.toList()));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(Backend.waitUntil(() -> names(list, FansItem::getNickname).equals(Arrays.asList("周周", "吴桐"))));
        screen.findViewById(R.id.ll_sub_fans_recommend).performClick();   // 二级粉丝
        assertTrue(Backend.waitUntil(() -> names(list, FansItem::getNickname).equals(Arrays.asList("郑一"))));
        screen.findViewById(R.id.ll_fans_all).performClick();
        assertTrue(Backend.waitUntil(() -> names(list, FansItem::getNickname).size() == 4));

        ShadowLooper.idleMainLooper();
        list.getChildAt(0).performClick();
        Intent detail = Backend.nextStarted(screen);
        assertEquals(FansDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("周周", ((FansItem) detail.getParcelableExtra("FansItem")).getNickname());
    }

    @Test
    public void fansDetailShowsTheFansIncomeAndTeam() {
        logIn("13800000011", "xia12345");
        FansItem fan = new FansItem();
        fan.setId("1012");
        fan.setNickname("周周");
        fan.setInvite_code("ZHOU12");
        FansDetailActivity screen = Backend.open(FansDetailActivity.class, new Intent().putExtra("FansItem", fan));
        View root = screen.getWindow().getDecorView();
        assertTrue(Backend.waitUntil(() -> Backend.texts(root).containsAll(Arrays.asList("周周", "邀请码：ZHOU12", "今日预估：1.10", "郑一"))));
        clickText(root, "邀请码：ZHOU12");
        assertEquals("ZHOU12", clipboard());
    }

    @Test
    public void teamFansListFiltersByJoinTime() {
        logIn("13800000011", "xia12345");
        NewFansListActivity screen = Backend.open(NewFansListActivity.class, new Intent()
                .putExtra("INTENT_USER_ID", "").putExtra("INTENT_INDEX", 1));
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        List<List<String>> expected = Arrays.asList(Arrays.asList("周周", "吴桐", "郑一", "钱多多"), Arrays.asList("周周"),
                Arrays.asList("吴桐"), Arrays.asList("周周", "吴桐"), Arrays.asList("周周", "吴桐", "郑一"));
        for (int i = 0; i < expected.size(); i++) {
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            RecyclerView list = page.getView().findViewById(R.id.recyclerView);
            List<String> want = expected.get(i);
            assertTrue(want.toString(), Backend.waitUntil(() -> names(list, NewFansListEntity.FansListEntity::getNickname).equals(want)));
        }
    }

    // ---- 找回订单 ----

    @Test
    public void findOrderClaimsTheOrder() {
        logIn("13800000011", "xia12345");
        FindOrderActivity screen = Backend.open(FindOrderActivity.class, new Intent());
        assertEquals("订单找回成功", findOrder(screen, "3561122334455667"));
        assertEquals("", text(screen, R.id.et_order_sn));
        assertEquals("该订单已在你的名下", findOrder(screen, "3561122334455667"));
    }

    @Test
    public void findOrderRefusesAWrongOrAnotherUsersOrder() {
        logIn("13800000011", "xia12345");
        FindOrderActivity screen = Backend.open(FindOrderActivity.class, new Intent());
        screen.findViewById(R.id.tv_find_order).performClick();
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
        assertEquals("未查到该订单，请核对订单号", findOrder(screen, "999000111"));
        assertEquals("该订单已被其他用户找回", findOrder(screen, "2402058899001"));
        assertEquals("2402058899001", text(screen, R.id.et_order_sn));
    }

    // ---- 邀请好友、关于我们 ----

    @Test
    public void inviteFriendsShowsThePostersAndCopiesTheCode() {
        logIn("13800000011", "xia12345");
        InviteFriendsActivity screen = Backend.open(InviteFriendsActivity.class, new Intent());
        RecyclerView posters = screen.findViewById(R.id.recyclerView);
        assertTrue(Backend.waitUntil(() -> posters.getAdapter().getItemCount() == 2));
        assertEquals("邀请码：XIA011", text(screen, R.id.tv_invite_code));
        screen.findViewById(R.id.tv_invite_code).performClick();
        assertEquals("XIA011", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsShowsTheAppAndOpensTheAgreement() {
        AboutUsActivity screen = Backend.open(AboutUsActivity.class, new Intent());
        assertEquals("版本 1.0.0", text(screen, R.id.tv_version));
        assertFalse(text(screen, R.id.tv_app_name).isEmpty());
        screen.findViewById(R.id.tv_user_agreement).performClick();
        Intent next = Backend.nextStarted(screen);
        assertEquals(UserAgreementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("agreement", next.getStringExtra("INTENT_TYPE"));
    }

    // ---- helpers ----

    /** 点“我的”tab，等到我的页显示出收益 */
    private static View openMineTab(HomeActivity home) {
        ((CommonTabLayout) home.findViewById(R.id.tab_main)).getChildAt(2).performClick();
        View[] page = new View[1];
        assertTrue(Backend.waitUntil(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeMineControlFragment && f.getView() != null && Backend.texts(f.getView()).contains("今日预估")) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        }));
        return page[0];
    }

    private WithDrawActivity openWithdraw() {
        WithDrawActivity screen = Backend.open(WithDrawActivity.class, new Intent().putExtra("withDraw_type", 0).putExtra("MONEY", ""));
        assertTrue(Backend.waitUntil(() -> Backend.texts(screen.getWindow().getDecorView()).contains("xiaxia@alipay.test  林小夏")));
        return screen;
    }

    private static void assertReport(View report, String count, String money) {
        List<String> want = Arrays.asList(count, "付款笔数", money, "预估收益");
        assertTrue(want.toString(), Backend.waitUntil(() -> Backend.texts(report).equals(want)));
    }

    /** 输入订单号、点找回，返回提示 */
    private static String findOrder(FindOrderActivity screen, String sn) {
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.et_order_sn)).setText(sn);
        screen.findViewById(R.id.tv_find_order).performClick();
        assertTrue(Backend.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        return ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<String> names(RecyclerView list, Function<T, String> name) {
        BaseQuickAdapter<T, ?> adapter = (BaseQuickAdapter<T, ?>) list.getAdapter();
        return adapter.getData().stream().map(name).collect(Collectors.toList());
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** 点显示着这段文字的控件（或接收点击的上层控件） */
    private static void clickText(View root, String text) {
        ShadowLooper.idleMainLooper();
        Backend.scrollToText(root, text);
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- 返利订单、我的团队 ----

    @Test
    public void rebateOrdersOfEachTab() {
        logIn("13800000011", "xia12345");
        Backend.api("/api/order/findOrder", "order_sn=3561122334455667");   // 找回的订单同样列出
        HomeActivity home = Backend.open(HomeActivity.class, new Intent());
        clickText(openMineTab(home), "返利订单");
        Activity menu = openNext(home);
        assertTrue(Backend.waitUntil(() -> find(menu.getWindow().getDecorView(), "全部订单") != null));
        assertTrue(Backend.texts(menu.getWindow().getDecorView()).containsAll(Arrays.asList("淘宝订单", "京东订单", "拼多多订单")));
        clickText(menu.getWindow().getDecorView(), "全部订单");
        Activity orders = openNext(menu);
        // 我的订单：全部、已付款、已结算、已失效；团队订单：粉丝（含二级）的
        assertOrders(orders, 0, 0, "夏季纯棉T恤", "淘宝 纯棉短袖T恤", "京东 无线蓝牙耳机", "拼多多 抽纸 12包整箱");
        assertOrders(orders, 0, 1, "夏季纯棉T恤", "淘宝 纯棉短袖T恤");
        assertTrue(Backend.texts(orders.getWindow().getDecorView()).contains("￥29.90"));
        assertOrders(orders, 0, 3, "京东 无线蓝牙耳机");
        assertOrders(orders, 0, 2, "拼多多 抽纸 12包整箱");
        assertOrders(orders, 1, 0, "天猫 保温杯 316不锈钢", "拼多多 抽纸 12包整箱");
        assertOrders(orders, 1, 1, "天猫 保温杯 316不锈钢");
    }

    @Test
    public void fansTeamCountsIncludeANewFan() {
        post("/api/sms/sendNew", null, "mobile=13900000066");
        assertEquals(1, json(post("/api/user/mobileregister", null, "mobile=13900000066&invite_code=XIA011&captcha="
                + backend.server.lastSmsCode("13900000066"))).get("rsp_code").getAsInt());
        logIn("13800000011", "xia12345");
        HomeActivity home = Backend.open(HomeActivity.class, new Intent());
        clickText(openMineTab(home), "我的团队");
        Activity team = openNext(home);
        assertTrue(Backend.waitUntil(() -> "5".equals(text(team, R.id.tv_total_num))));   // 周周、吴桐、新粉丝，郑一（二级），钱多多（三级）
        assertEquals("小美", text(team, R.id.tv_up_name));
        assertTrue(Backend.waitUntil(() -> "3".equals(text(team, R.id.tv_num))));          // 直属粉丝
        assertEquals("2", text(team, R.id.tv_fans_valid));                                 // 其中下过单的
        team.findViewById(R.id.tv_fans2).performClick();
        assertEquals("1", text(team, R.id.tv_num));
    }

    @Test
    public void newFanDetailShowsTheFanTheirTeamAndParent() {
        logIn("13800000011", "xia12345");
        // 团队列表里的周周
        FansItem fan = new Gson().fromJson(call("/api/agent/newfansList", "type=1").getAsJsonArray("fansItemList").get(0), FansItem.class);
        Activity screen = Backend.open(com.melnenor.app.ui.mine.activity.NewFansDetailActivity.class, new Intent().putExtra("FansItem", fan));
        View root = screen.getWindow().getDecorView();
        assertTrue(Backend.waitUntil(() -> Backend.texts(root).containsAll(Arrays.asList("周周", "邀请码：ZHOU12", "1.10"))));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(Backend.waitUntil(() -> names(list, FansItem::getNickname).equals(Arrays.asList("郑一"))));
        screen.findViewById(R.id.tv_show_up_info).performClick();
        assertTrue(Backend.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        String up = org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(up, up.startsWith("昵称：林小夏"));
    }

    @Test
    public void creditCardWalletWithdrawLowersThatWallet() {
        logIn("13800000011", "xia12345");
        // H5 页经 JsBridge 打开的信用卡钱包提现（withDraw_type 1）
        WithDrawActivity screen = Backend.open(WithDrawActivity.class, new Intent().putExtra("withDraw_type", 1).putExtra("MONEY", "50.00"));
        assertTrue(Backend.waitUntil(() -> Backend.texts(screen.getWindow().getDecorView()).contains("xiaxia@alipay.test  林小夏")));
        clickText(screen.getWindow().getDecorView(), "50元");
        screen.findViewById(R.id.tv_withdraw).performClick();
        assertEquals(DetailWithDrawActivity.class.getName(), Backend.nextStarted(screen).getComponent().getClassName());
        assertEquals("申请提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals("可提现余额不足，当前可提现0.00元", call("/api/creditcard/withdraw", "money=1").get("rsp_msg").getAsString());
        View basic = Backend.open(EarningsActivity.class, new Intent()).findViewById(R.id.rv_basic);   // 收益报表的累计提现只算余额提现
        assertTrue(Backend.waitUntil(() -> Backend.texts(basic).equals(Arrays.asList("120.00", "可提现余额", "31.20", "累计收益", "20.00", "累计提现"))));
    }

    @Test
    public void teamsTotalOpensTheTeamListWhoseFilterShowsThePickedFansLevel() {
        logIn("13800000011", "xia12345");
        HomeActivity home = Backend.open(HomeActivity.class, new Intent());
        clickText(openMineTab(home), "我的团队");
        Activity team = openNext(home);
        assertTrue(Backend.waitUntil(() -> "4".equals(text(team, R.id.tv_total_num))));
        clickText(team.getWindow().getDecorView(), "4");
        Intent next = Backend.nextStarted(team);
        assertEquals(NewFansListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("INTENT_INDEX", -1));
        Activity fans = Backend.open(next);
        ViewPager pager = fans.findViewById(R.id.view_pager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerView);
        assertTrue(Backend.waitUntil(() -> names(list, NewFansListEntity.FansListEntity::getNickname).size() == 4));
        fans.findViewById(R.id.iv_filter).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        find(dialog.getWindow().getDecorView(), "直属粉丝").performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();   // 团队等级、代理等级未选
        assertTrue(Backend.waitUntil(() -> names(list, NewFansListEntity.FansListEntity::getNickname).equals(Arrays.asList("周周", "吴桐"))));
    }

    @Test
    public void mineTabsTodayFigureOpensTheEarningsReport() {
        logIn("13800000011", "xia12345");
        HomeActivity home = Backend.open(HomeActivity.class, new Intent());
        clickText(openMineTab(home), "今日预估");
        assertEquals(EarningsActivity.class.getName(), Backend.nextStarted(home).getComponent().getClassName());
    }

    /** 订单页里列表 listType（0 我的，1 团队）、状态 status 那一页显示的订单标题 */
    private static void assertOrders(Activity orders, int listType, int status, String... titles) {
        List<String> want = Arrays.asList(titles);
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(want.toString(), Backend.waitUntil(() -> {
            for (Fragment page : ((androidx.fragment.app.FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
                for (Fragment f : page.isAdded() ? page.getChildFragmentManager().getFragments() : Arrays.<Fragment>asList()) {
                    if (page.getArguments().getInt("LIST_TYPE") == listType && f.getArguments().getInt("param2") == status && f.getView() != null) {
                        list[0] = f.getView().findViewById(R.id.recycleView);
                    }
                }
            }
            return list[0] != null && list[0].getHeight() > 0 && names(list[0], (Object o) -> o instanceof com.melnenor.app.entity.order.OrderListEntity.OrderInfo
                    ? ((com.melnenor.app.entity.order.OrderListEntity.OrderInfo) o).getTitle()
                    : ((com.belrovio.entity.OrderTeamEntity.DataBean) o).getTitle()).equals(want);
        }));
    }
}
