package com.melnenor.app.ui.zongdai;

import static com.melnenor.app.Backend.app;
import static com.melnenor.app.Backend.click;
import static com.melnenor.app.Backend.editTexts;
import static com.melnenor.app.Backend.itemOf;
import static com.melnenor.app.Backend.onScreen;
import static com.melnenor.app.Backend.open;
import static com.melnenor.app.Backend.post;
import static com.melnenor.app.Backend.tap;
import static com.melnenor.app.Backend.until;
import static com.melnenor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.UserEntity;
import com.belrovio.manager.UserManager;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.melnenor.app.Backend;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentAllianceDetailListBean;
import com.melnenor.app.manager.AgentCfgManager;
import com.melnenor.app.manager.PageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** 代理（总代）：结算中心与详情、数据总览、粉丝、订单、联盟账号、排行 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class AgentJobsTest {

    @ClassRule
    public static Backend backend = new Backend();

    @Before
    public void logIn() throws Exception {
        Backend.logIn("13800000001", "abc12345");
    }

    @After
    public void logOut() {
        UserManager.getInstance().saveUser(null);
    }

    // ---- jobs ----

    @Test
    public void accountingCentreListsSettlementsAndOpensTheirOrders() {
        PageManager.openAccountingCenter(app());
        Activity centre = open(AccountingCenterActivity.class);
        waitFor(centre, "自营联盟结算");
        assertTrue(onScreen(centre).contains("9.89"));
        click(centre, "自营联盟结算");
        Intent detail = Backend.nextStarted(centre);
        assertEquals(AccountCenterDetailActivity.class.getName(), detail.getComponent().getClassName());

        Activity details = Backend.open(AccountCenterDetailActivity.class, detail);
        waitFor(details, "拼多多");
        assertTrue(onScreen(details).containsAll(java.util.Arrays.asList("淘宝", "￥98.90", "￥9.89")));
        click(details, "拼多多");
        Intent orders = Backend.nextStarted(details);
        assertEquals(0, orders.getIntExtra("SOURCE_TYPE", -1));
        assertEquals("S01", ((AgentAllianceDetailListBean) orders.getParcelableExtra("KEY_ITEM_BEAN")).getId());

        Activity list = Backend.open(AgentOrderActivity.class, orders);
        waitFor(list, "订单号：PDD2003003");
        assertFalse(onScreen(list).contains("订单号：TB2003004"));
    }

    @Test
    public void dataStatisticsShowsTodaysFiguresAndBothBalances() {
        route("AgentDataStatisticsPage");
        Activity stats = open(AgentDataStatisticsActivity.class);
        waitFor(stats, "订单量");
        TextView money = stats.findViewById(R.id.tv_money);
        assertEquals("2.30", ((TextView) stats.findViewById(R.id.tv_today_income)).getText().toString());
        assertEquals("15.0", money.getText().toString());
        List<String> shown = onScreen(stats);
        assertEquals("1", shown.get(shown.indexOf("订单量") + 1));
        assertEquals("39.00", shown.get(shown.indexOf("付款金额") + 1));
        click(stats, "粉丝提现金额(元)");
        Backend.waitUntil(() -> money.getText().toString().equals("9.89"));
        assertEquals("9.89", money.getText().toString());
    }

    @Test
    public void agentFansListsTheTeamAndSearchesAndSorts() {
        PageManager.openAgentFans(app());
        Activity fans = open(AgentFansActivity.class);
        waitFor(fans, "王姐");
        assertFalse(onScreen(fans).contains("老张"));
        tap(fans.findViewById(R.id.fl_filter_fans_num));
        assertTrue(until(fans, t -> t.indexOf("阿花") >= 0 && t.indexOf("阿花") < t.indexOf("小李") && t.indexOf("阿花") < t.indexOf("王姐")));

        tap(fans.findViewById(R.id.fl_search));
        ((EditText) fans.findViewById(R.id.et_search)).setText("王");
        tap(fans.findViewById(R.id.tv_cancel));
        assertTrue(until(fans, t -> t.contains("王姐") && !t.contains("阿花") && !t.contains("小李")));
    }

    @Test
    public void agentChangesAFansLevel() {
        AgentCfgManager.fetchPayCfg(app());
        Backend.waitUntil(() -> AgentCfgManager.getPayCfg().getPartner_modify_level() == 1);
        PageManager.openAgentFans(app());
        Activity fans = open(AgentFansActivity.class);
        waitFor(fans, "小李");
        View item = itemOf(fans, "小李");
        tap(item.findViewById(R.id.tv_edit_level));
        Backend.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Backend.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(onScreen(itemOf(fans, "小李")).contains("钻石会员"));
        PageManager.openAgentFans(app());
        Activity again = open(AgentFansActivity.class);
        waitFor(again, "小李");
        assertTrue(onScreen(itemOf(again, "小李")).contains("钻石会员"));
    }

    @Test
    public void agentOrdersAreListedByStateAndSearched() {
        route("AgentOrderPage");
        Activity orders = open(AgentOrderActivity.class);
        waitFor(orders, "订单号：TB2001001");
        assertFalse(onScreen(orders).contains("订单号：JD2001002"));
        click(orders, "已收货");
        waitFor(orders, "订单号：JD2001002");
        click(orders, "已结算");
        waitFor(orders, "订单号：TB2003004");
        tap(orders.findViewById(R.id.iv_order_search));
        ((EditText) orders.findViewById(R.id.et_search)).setText("JD");
        tap(orders.findViewById(R.id.tv_cancel));
        assertTrue(until(orders, t -> t.contains("订单号：JD2002005") && !t.contains("订单号：TB2003004")));
    }

    @Test
    public void allianceAccountsAreListedAndAJdAccountIsAdded() {
        route("AllianceAccountPage");
        Activity accounts = open(AllianceAccountActivity.class);
        waitFor(accounts, "mm_1_2_3");
        tap(accounts.findViewById(R.id.tv_add));
        Backend.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        List<EditText> fields = editTexts(edit.getWindow().getDecorView());
        fields.get(0).setText("2000456");
        fields.get(1).setText("jdkey456");
        fields.get(2).setText("2000456_0_1");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(accounts, "2000456");
        assertTrue(onScreen(accounts).contains("1000123"));
        assertTrue(onScreen(accounts).stream().noneMatch(t -> t.startsWith("授权到期时间：") && (t.endsWith("null") || t.endsWith("："))));
    }

    @Test
    public void rankingsRankTheTeamForThePeriod() {
        route("RankingListPage");
        Activity ranking = open(RankingListActivity.class);
        waitFor(ranking, "阿花");
        assertEquals(java.util.Arrays.asList("阿花", "1"), onScreen(itemOf(ranking, "阿花")));
        click(ranking, "佣金排行");
        waitFor(ranking, "1.20");
        click(ranking, "昨日");
        waitFor(ranking, "5.00");
    }

    // ---- rules ----

    @Test
    public void accountingCentreFiltersByMonth() {
        PageManager.openAccountingCenter(app());
        AccountingCenterActivity centre = open(AccountingCenterActivity.class);
        waitFor(centre, "自营联盟结算");
        filterMonth(centre, LocalDate.now().minusDays(65));
        assertTrue(until(centre, t -> t.contains("0.0") && !t.contains("自营联盟结算")));
        filterMonth(centre, LocalDate.now().minusDays(30));
        waitFor(centre, "自营联盟结算");
        assertTrue(onScreen(centre).contains("9.89"));
    }

    @Test
    public void anOrderStateWithoutOrdersShowsTheEmptyText() {
        route("AgentOrderPage");
        Activity orders = open(AgentOrderActivity.class);
        waitFor(orders, "订单号：TB2001001");
        click(orders, "维权订单");
        waitFor(orders, "目前还没有订单信息");
    }

    @Test
    public void agentScreensShowTheServersMessageWhenLoggedOut() {
        UserManager.getInstance().saveUser(null);
        route("RankingListPage");
        Activity ranking = open(RankingListActivity.class);
        waitFor(ranking, "请先登录");
    }

    // ---- 运营商（agent_level 3）的“我的”页与其页面 ----

    @Test
    public void agentsMineTabShowsTheIncomeAndOpensTeamOrders() throws Exception {
        logInAgent();
        // 启动页加载的装修配置（底部 tab）
        com.melnenor.app.manager.RequestManager.appConfig("android", com.belrovio.config.CommonConstants.appVersion, com.belrovio.config.CommonConstants.appChannel, "", 1,
                new com.belrovio.model.net.callback.SimpleHttpCallback<com.belrovio.entity.AppConfigEntity>(app()) {
                    @Override
                    public void success(com.belrovio.entity.AppConfigEntity entity) {
                        com.belrovio.manager.AppConfigManager.getInstance().setAppConfig(entity);
                    }
                });
        assertTrue(Backend.waitUntil(() -> com.belrovio.manager.AppConfigManager.getInstance().getTabList().size() > 0));
        com.melnenor.app.HomeActivity home = Backend.open(com.melnenor.app.HomeActivity.class, new Intent());
        ((com.flyco.tablayout.CommonTabLayout) home.findViewById(R.id.tab_main)).getChildAt(2).performClick();
        waitFor(home, "今日预估");
        List<String> shown = onScreen(home);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("店长老王", "运营商", "到期时间：2027-06-30", "12.00", "团队订单", "唤醒会员")));
        assertEquals("1.98", ((TextView) home.findViewById(R.id.mine_withdraw_money)).getText().toString());
        click(home, "平台账户");   // 可提现即资金明细的合计：+100 -100 +120 -50
        assertTrue(Backend.waitUntil(() -> "70.0".equals(((TextView) home.findViewById(R.id.mine_withdraw_money)).getText().toString())));
        click(home, "团队订单");
        Intent next = Backend.nextStarted(home);
        assertEquals(AgentOrderActivity.class.getName(), next.getComponent().getClassName());
        Activity orders = Backend.open(AgentOrderActivity.class, next);
        waitFor(orders, "订单号：TB3004007");
    }

    @Test
    public void choosingAPlatformFiltersTheAgentsOrdersAndAnOrderShowsItsPushMoney() throws Exception {
        logInAgent();
        route("AgentOrderPage");
        Activity orders = open(AgentOrderActivity.class);
        waitFor(orders, "订单号：TB3004007");
        tap(orders.findViewById(R.id.tv_order_select));
        Intent choose = Backend.nextStarted(orders);
        Activity select = Backend.open(AgentOrderSelectActivity.class, choose);
        waitFor(select, "京东");
        click(select, "京东");
        Shadows.shadowOf(orders).receiveResult(choose, Activity.RESULT_OK, Shadows.shadowOf(select).getResultIntent());
        assertTrue(until(orders, t -> t.contains("订单号：JD3005008") && !t.contains("订单号：TB3004007")));

        tap(itemOf(orders, "订单号：JD3005008").findViewById(R.id.tv_push_money_detail));
        Activity detail = Backend.open(PushMoneyDetailActivity.class, Backend.nextStarted(orders));
        waitFor(detail, "总代收益");
        assertEquals(java.util.Arrays.asList("小周", "5.00", "粉丝提成", "预估"), onScreen(itemOf(detail, "小周")));
        assertTrue(onScreen(itemOf(detail, "店长老王")).contains("8.50"));
    }

    @Test
    public void fansCentreCountsTheTeamAndAFansDetailShowsItsIncomeAndFans() throws Exception {
        logInAgent();
        route("AgentFansCenterPage");
        Activity centre = open(AgentFansCenterActivity.class);
        Backend.waitUntil(() -> "2".equals(((TextView) centre.findViewById(R.id.tv_fans_total)).getText().toString()));
        assertEquals("2", ((TextView) centre.findViewById(R.id.tv_fans_total)).getText().toString());
        tap(centre.findViewById(R.id.rl_top));
        Activity fans = Backend.open(AgentFansActivity.class, Backend.nextStarted(centre));
        waitFor(fans, "小周");
        click(fans, "小周");
        Activity detail = Backend.open(AgentFansDetailActivity.class, Backend.nextStarted(fans));
        waitFor(detail, "邀请码：ZHOU05");
        waitFor(detail, "陈姐");
        assertFalse(onScreen(detail).contains("老张"));
        assertEquals("5.00", ((TextView) detail.findViewById(R.id.tv_total_income)).getText().toString());
    }

    @Test
    public void wakingMembersSendsATemplateSmsAndTheBalanceFalls() throws Exception {
        logInAgent();
        route("WakeMemberPage");
        Activity filter = open(com.melnenor.app.ui.wake.WakeFilterActivity.class);
        waitFor(filter, "3位会员，全部会员");
        assertTrue(onScreen(filter).containsAll(java.util.Arrays.asList("老张", "小周", "陈姐")));
        tap(filter.findViewById(R.id.ll_btn));
        Activity wake = Backend.open(com.melnenor.app.ui.wake.WakeMemberActivity.class, Backend.nextStarted(filter));
        waitFor(wake, "短信剩余条数：5条");
        assertTrue(onScreen(wake).contains("可发送用户3人"));
        waitFor(wake, "今日爆款低至1折");
        tap(wake.findViewById(R.id.ll_btn));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(wake, "短信剩余条数：2条");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        tap(wake.findViewById(R.id.ll_btn));
        assertEquals("短信数量不足，请充值", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void walkingCollectsTheWeChatStepsOnce() throws Exception {
        logInAgent();
        route("WalkSportsPage");
        Activity walk = open(com.melnenor.app.ui.activities.WalkMakeMoneyActivity.class);
        waitFor(walk, "走路步数");
        assertTrue(onScreen(walk.findViewById(R.id.golde_view2)).containsAll(List.of("3.6k", "立即领取"))); // 3688 步
        tap(walk.findViewById(R.id.golde_view2));
        TextView steps = walk.findViewById(R.id.tv_step_number);
        assertTrue(Backend.waitUntil(() -> steps.getText().toString().equals("3688")));
        assertEquals(View.GONE, walk.findViewById(R.id.golde_view2).getVisibility());
        route("WalkSportsPage");
        Activity again = open(com.melnenor.app.ui.activities.WalkMakeMoneyActivity.class);
        assertTrue(Backend.waitUntil(() -> ((TextView) again.findViewById(R.id.tv_step_number)).getText().toString().equals("3688")));
        assertFalse(onScreen(again).contains("走路步数"));
        assertTrue(onScreen(again).contains("睡觉赚钱"));
    }

    @Test
    public void watchingTheVideoAddsItsStepsAndStartsTheCountdown() {
        int before = Backend.call("/api/game_walk/user", "").get("step_nums").getAsInt();
        route("WalkSportsPage");
        Activity walk = open(com.melnenor.app.ui.activities.WalkMakeMoneyActivity.class);
        waitFor(walk, "看视频领步数");
        View video = walk.findViewById(R.id.golde_view3);
        tap(video);
        TextView steps = walk.findViewById(R.id.tv_step_number);
        assertTrue(Backend.waitUntil(() -> steps.getText().toString().equals(String.valueOf(before + 100))));
        assertFalse(video.isClickable());
        assertTrue(onScreen(video).toString(), onScreen(video).stream().anyMatch(t -> t.matches("0[01]:\\d\\d")));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(onScreen(video).contains("立即领取"));
        assertTrue(video.isClickable());
    }

    @Test
    public void theHourlyStepsAreDoubledByTheVideoAndTheDialogCloses() {
        int before = Backend.call("/api/game_walk/user", "").get("step_nums").getAsInt();
        route("WalkSportsPage");
        Activity walk = open(com.melnenor.app.ui.activities.WalkMakeMoneyActivity.class);
        waitFor(walk, "整点领步数");
        tap(walk.findViewById(R.id.golde_view1));
        assertTrue(Backend.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog award = ShadowAlertDialog.getLatestAlertDialog();
        award.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(award.isShowing());
        TextView steps = walk.findViewById(R.id.tv_step_number);
        assertTrue(Backend.waitUntil(() -> steps.getText().toString().equals(String.valueOf(before + 100)))); // 50 步翻倍
    }

    @Test
    public void theSleepVideosWaitCountsDownWhenThePageIsOpenedAgain() {
        route("SleepSportsPage");
        Activity sleep = open(com.melnenor.app.ui.activities.SleepMakeMoneyActivity.class);
        waitFor(sleep, "看视频领金币");
        tap(sleep.findViewById(R.id.bt_ad_video));
        Backend.waitForAnswers();
        sleep.finish();
        route("SleepSportsPage");
        Activity again = open(com.melnenor.app.ui.activities.SleepMakeMoneyActivity.class);
        waitFor(again, "看视频领金币");
        tap(again.findViewById(R.id.bt_ad_video));
        int wait = secondsToWait();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        tap(again.findViewById(R.id.bt_ad_video));
        assertTrue(wait + " then " + secondsToWait(), wait > 30 && secondsToWait() <= wait - 29);
    }

    @Test
    public void theBearStopsTalkingWhenThePageIsClosed() {
        route("SleepSportsPage");
        ActivityController<com.melnenor.app.ui.activities.SleepMakeMoneyActivity> page = Robolectric.buildActivity(
                com.melnenor.app.ui.activities.SleepMakeMoneyActivity.class, Shadows.shadowOf(app()).getNextStartedActivity()).setup();
        waitFor(page.get(), "看视频领金币");
        Backend.waitForAnswers();
        TextView talk = page.get().findViewById(R.id.tv_bear_talk_msg);
        page.pause().stop().destroy();
        String said = talk.getText().toString();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(said, talk.getText().toString());
    }

    /** 「请N秒后再试~」里的 N */
    private static int secondsToWait() {
        String toast = String.valueOf(ShadowToast.getTextOfLatestToast());
        assertTrue(toast, toast.matches("请\\d+秒后再试~"));
        return Integer.parseInt(toast.replaceAll("\\D", ""));
    }

    @Test
    public void aSearchedPlaceOrTheTappedMapIsReturnedToTheCaller() {
        PageManager.openLocation(app());
        Activity search = open(com.melnenor.app.ui.LocationActivity.class);
        click(search, "搜索");
        ((EditText) search.findViewById(R.id.location_et_search)).setText("二七");
        waitFor(search, "二七纪念塔");
        assertFalse(onScreen(search).contains("郑州东站"));
        click(search, "二七纪念塔");
        assertTrue(search.isFinishing());
        assertEquals("河南省郑州市二七区解放路二七广场", com.melnenor.app.AppConstants.UserLocation.address);
        assertEquals(34.7533, com.melnenor.app.AppConstants.UserLocation.latitude, 1e-6);
        assertEquals(113.6653, com.melnenor.app.AppConstants.UserLocation.longitude, 1e-6);

        PageManager.openLocation(app());
        Activity map = open(com.melnenor.app.ui.LocationActivity.class);
        tap(map.findViewById(R.id.location_mapview));
        assertEquals("北京市东城区长安街", ((EditText) map.findViewById(R.id.location_et)).getText().toString());
        tap(map.findViewById(R.id.location_sure));
        assertEquals("北京市东城区长安街", com.melnenor.app.AppConstants.UserLocation.address);
        assertEquals("131", com.melnenor.app.AppConstants.UserLocation.cityCode);
        assertEquals(39.915, com.melnenor.app.AppConstants.UserLocation.latitude, 1e-6);
    }

    @Test
    public void wakeFilterListsEachMemberOnce() throws Exception {
        logInAgent();
        route("WakeMemberPage");
        Activity filter = open(com.melnenor.app.ui.wake.WakeFilterActivity.class);
        waitFor(filter, "3位会员，全部会员");
        assertEquals(3, ((RecyclerView) filter.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void singleGoodsRankIsFilteredByThePlatformTab() throws Exception {
        logInAgent();
        route("SingleGoodsRankPage");
        Activity rank = open(AgentSingleGoodsRankActivity.class);
        waitFor(rank, "所属品类：服饰");
        click(rank, "京东");
        assertTrue(until(rank, t -> t.contains("所属品类：电器") && !t.contains("所属品类：服饰")));
    }

    @Test
    public void fansCentreShowsItsChartsAndItsTotalOpensTheFans() throws Exception {
        logInAgent();
        route("AgentFansCenterPage");
        Activity centre = open(AgentFansCenterActivity.class);
        waitFor(centre, "近30天");
        assertTrue(centre.findViewById(R.id.barChart).getHeight() > 0 && centre.findViewById(R.id.pieChart).getHeight() > 0);
        click(centre, "2");
        assertEquals(AgentFansActivity.class.getName(), Backend.nextStarted(centre).getComponent().getClassName());
    }

    // ---- helpers ----

    /** 路由表里的原生页（/android/<page>） */
    private static void route(String page) {
        PageManager.dispatchRoute(app(), "native", page, "", "", "");
    }

    private static void filterMonth(AccountingCenterActivity centre, LocalDate date) {
        tap(centre.findViewById(R.id.iv_filter));
        ((WheelView) centre.findViewById(R.id.wheel_view_1)).setCurrentItem(Calendar.getInstance().get(Calendar.YEAR) - date.getYear());
        ((WheelView) centre.findViewById(R.id.wheel_view_2)).setCurrentItem(date.getMonthValue());
        tap(centre.findViewById(R.id.ll_confirm));
    }

    /** 运营商 13800000003 用短信验证码登录 */
    private static void logInAgent() throws Exception {
        post("/api/sms/sendNew", null, "mobile=13800000003&event=mobilelogin");
        UserManager.getInstance().saveUser(new Gson().fromJson(post("/api/user/mobilelogin", null,
                "mobile=13800000003&captcha=" + backend.server.lastSmsCode("13800000003")), UserEntity.class));
    }
}
