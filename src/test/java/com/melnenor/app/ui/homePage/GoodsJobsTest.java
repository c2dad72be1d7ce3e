package com.melnenor.app.ui.homePage;

import static com.melnenor.app.Backend.launch;
import static com.melnenor.app.Backend.nextStarted;
import static com.melnenor.app.Backend.open;
import static com.melnenor.app.Backend.scrollTo;
import static com.melnenor.app.Backend.text;
import static com.melnenor.app.Backend.texts;
import static com.melnenor.app.Backend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.act.tbsearchimg.TBShowImgActivity;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.SPManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.melnenor.app.Backend;
import com.melnenor.app.HomeActivity;
import com.melnenor.app.MyApplication;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.GoodsDetailCommentListActivity;
import com.melnenor.app.ui.activities.tbsearchimg.TBSearchImgActivity;
import com.melnenor.app.ui.classify.CommodityTypeActivity;
import com.melnenor.app.ui.classify.HomeClassifyActivity;
import com.melnenor.app.ui.classify.PlateCommodityTypeActivity;
import com.melnenor.app.ui.homePage.activity.CommodityDetailsActivity;
import com.melnenor.app.ui.homePage.activity.CommoditySearchActivity;
import com.melnenor.app.ui.homePage.activity.CommoditySearchResultActivity;
import com.melnenor.app.ui.homePage.activity.CommodityShareActivity;
import com.melnenor.app.ui.mine.activity.MyCollectActivity;
import com.melnenor.app.ui.mine.activity.MyFootprintActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowClipboardManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** 淘宝 / 京东 / 拼多多…的商品：搜索、分类、详情、分享、收藏、足迹 */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    @ClassRule
    public static Backend backend = new Backend();

    private final Context app = RuntimeEnvironment.getApplication();

    /** 外站的请求（淘宝联想词、京东详情页…）走一个没人听的本机代理，连不上即失败：测试只连本机 */
    @BeforeClass
    public static void keepTrafficLocal() {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "9");
        }
    }

    @AfterClass
    public static void restoreProxy() {
        for (String scheme : new String[]{"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
    }

    @Before
    public void setUp() {
        UserManager.getInstance().saveUser(null);
        boolean[] done = {false};
        RequestManager.appConfig("android", "", "", "", 1, new SimpleHttpCallback<AppConfigEntity>(app) {
            @Override
            public void success(AppConfigEntity entity) {
                AppConfigManager.getInstance().setAppConfig(entity);
                done[0] = true;
            }
        });
        assertTrue(waitUntil(() -> done[0]));
    }

    /** ButterKnife 的防连点开关靠主线程上排着的一个任务复位：测试结束前让它跑完 */
    @After
    public void runPendingTasks() {
        ShadowLooper.idleMainLooper();
    }

    // ---- jobs ----

    @Test
    public void searchShowsTheGoodsOfTheKeyword() {
        Activity result = search("T恤");
        assertTrue(waitUntil(() -> shows(result, "淘宝 纯棉短袖T恤 男女同款")));
    }

    @Test
    public void categoryTabOpensTheGoodsOfACategory() {
        Activity classify = open(HomeClassifyActivity.class, new Intent());
        assertTrue(waitUntil(() -> shows(classify, "服饰") && shows(classify, "T恤")));
        click(classify, "T恤");
        Intent next = nextStarted(classify);
        assertEquals("11", next.getStringExtra("commodity_type_id"));
        Activity list = open(CommodityTypeActivity.class, next);
        assertTrue(waitUntil(() -> shows(list, "淘宝 纯棉短袖T恤 男女同款")));
        assertFalse(shows(list, "保温杯"));
    }

    @Test
    public void sectorPageShowsItsGoods() {
        Activity plate = open(PlateCommodityTypeActivity.class, started(() -> PageManager.openPlateCommodityType(app, "夏日清凉", "2")));
        assertTrue(waitUntil(() -> shows(plate, "9.9包邮") && shows(plate, "拼多多 抽纸 12包整箱")));
        assertFalse(shows(plate, "京东 无线蓝牙耳机"));
        assertEquals(View.VISIBLE, plate.findViewById(R.id.bar_action_img_share).getVisibility());
    }

    @Test
    public void taobaoItemFromTheSearchShowsTitlePriceAndCoupon() {
        Activity details = fromSearch("保温杯");
        assertTrue(waitUntil(() -> shows(details, "天猫 保温杯 316不锈钢 500ml") && shows(details, "89.00")));
        assertTrue(shows(details, "￥129.00"));
        assertEquals("40", text(details, R.id.discount_coupon_price));
    }

    @Test
    public void jdItemShowsTitlePriceAndCoupon() {
        Activity details = details("jd7001", 3);
        assertTrue(waitUntil(() -> shows(details, "京东 无线蓝牙耳机 降噪") && shows(details, "199.00")));
        assertEquals("100", text(details, R.id.discount_coupon_price));
    }

    @Test
    public void pddItemShowsTitlePriceAndCoupon() {
        Activity details = details("pdd8001", 4);
        assertTrue(waitUntil(() -> shows(details, "拼多多 抽纸 12包整箱") && shows(details, "9.90")));
        assertEquals("20", text(details, R.id.discount_coupon_price));
    }

    @Test
    public void shareGoodsPicksPicturesAndCopiesTheText() {
        login();
        Activity details = details("tb6001", 1);
        assertTrue(waitUntil(() -> shows(details, "39.00")));
        tap(details, R.id.commodity_details_share_earn);
        Intent next = nextStarted(details);
        assertEquals(CommodityShareActivity.class.getName(), next.getComponent().getClassName());
        Activity share = open(CommodityShareActivity.class, next);
        RecyclerView pics = share.findViewById(R.id.commodity_share_pic_recyclerView);
        assertTrue(waitUntil(() -> pics.getAdapter() != null && pics.getAdapter().getItemCount() == 2));
        tap(share, R.id.pop_all_select);
        assertEquals("已选择2张图片", text(share, R.id.tv_pic_select_num));
        tap(share, R.id.pop_share_copy_text);
        String copied = ClipBoardUtil.getClipText(app);
        assertTrue(copied, copied.contains("淘宝 纯棉短袖T恤 男女同款") && copied.matches("(?s).*￥[0-9A-Z]+￥.*"));
    }

    @Test
    public void collectedGoodsShowInMyCollectAndCanBeRemoved() {
        login();
        Activity details = details("tm6002", 2);
        assertTrue(waitUntil(() -> shows(details, "89.00")));
        tap(details, R.id.commodity_details_collect);
        assertTrue(waitUntil(() -> ((TextView) details.findViewById(R.id.commodity_details_collect)).getCurrentTextColor() == 0xFFF15252));
        Activity collect = open(MyCollectActivity.class, new Intent());
        assertTrue(waitUntil(() -> shows(collect, "天猫 保温杯 316不锈钢 500ml")));
        tap(collect, R.id.tv_manager);
        tap(collect, R.id.view_select_all);
        tap(collect, R.id.collect_del_bt);
        assertTrue(waitUntil(() -> shows(collect, "暂无收藏")));
        assertFalse(shows(collect, "天猫 保温杯"));
    }

    @Test
    public void viewedGoodsShowInMyFootprintUntilCleared() {
        login();
        Activity details = fromSearch("保温杯");
        assertTrue(waitUntil(() -> shows(details, "89.00")));
        Activity foot = open(MyFootprintActivity.class, new Intent());
        assertTrue(waitUntil(() -> shows(foot, "天猫 保温杯 316不锈钢 500ml")));
        tap(foot, R.id.tv_manager);
        assertTrue(waitUntil(() -> !shows(foot, "天猫 保温杯")));
    }

    @Test
    public void vipshopItemShowsItsPriceAndBuysThroughTheUsersLink() {
        login();
        Activity details = details("vip9001", 9);
        assertTrue(waitUntil(() -> shows(details, "唯品会 运动鞋 轻便透气") && shows(details, "159.00")));
        assertTrue(buy(details).startsWith("https://s.melnenor.test/g/"));
        assertEquals("购买返 ￥12.00", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void suningRowShowsTheCouponAndTheItemBuysThroughTheStoreLink() {
        login();
        Activity result = open(CommoditySearchResultActivity.class, started(() -> PageManager.openCommoditySearchResult(app, "电饭煲", 12, false)));
        View page = result.findViewById(R.id.search_viewPager);
        assertTrue(waitUntil(() -> find(page, "电饭煲") != null));
        click(page, "电饭煲");
        Activity details = open(CommodityDetailsActivity.class, nextStarted(result));
        assertTrue(waitUntil(() -> shows(details, "苏宁 电饭煲 4L 智能预约") && shows(details, "219.00")));
        assertEquals("40", text(details, R.id.discount_coupon_price));
        assertTrue(buy(details).startsWith("https://s.melnenor.test/g/"));
    }

    @Test
    public void kaolaItemShowsItsPriceAndBuysThroughKaolasPage() {
        login();
        Activity details = details("kl4001", 11);
        assertTrue(waitUntil(() -> shows(details, "考拉 进口奶粉 3段 800g") && shows(details, "238.00")));
        assertTrue(buy(details).startsWith("http://www.kaola.com/mobile/redirectH5.html?target=https%3A%2F%2Fm-goods.kaola.test%2Fproduct%2Fkl4001.html"));
    }

    @Test
    public void commentRowOfTheDetailsOpensTheGoodsComments() {
        Activity details = details("tb6001", 1);
        assertTrue(waitUntil(() -> shows(details, "39.00")));
        RecyclerView list = details.findViewById(R.id.goods_like_recyclerView);
        View row = null;
        for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
            scrollTo(list, i);
            row = find(list, "商品评价");
        }
        assertNotNull(row);
        click(list, "商品评价");
        Intent next = nextStarted(details);
        assertEquals("tb6001", next.getStringExtra("ORIGIN_ID"));
        Activity comments = open(GoodsDetailCommentListActivity.class, next);
        assertTrue(waitUntil(() -> shows(comments, "面料很舒服，尺码标准") && shows(comments, "洗了不变形，面料不错")));
        click(comments, "分享");   // 只有带图的评价有分享：复制评价，分享图片
        assertEquals("面料很舒服，尺码标准", ClipBoardUtil.getClipText(app));
        // 两张图发朋友圈：存图后打开微信首页，由用户自己选图
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        Shadows.shadowOf(app.getPackageManager()).installPackage(wx);
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("去微信粘贴即可分享", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] wechat = new Intent[1];
        assertTrue(waitUntil(() -> (wechat[0] = Shadows.shadowOf(Backend.app()).getNextStartedActivity()) != null));
        assertEquals("com.tencent.mm.ui.LauncherUI", wechat[0].getComponent().getClassName());
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jdShareTextIsBuiltFromTheGoods() {
        login();
        Activity details = details("jd7001", 3);
        assertTrue(waitUntil(() -> shows(details, "199.00")));
        tap(details, R.id.commodity_details_share_earn);
        Activity share = open(CommodityShareActivity.class, nextStarted(details));
        String text = text(share, R.id.tv_share_copywriting);
        assertTrue(text, text.contains("京东 无线蓝牙耳机 降噪") && text.contains("券后价：199.00元"));
    }

    @Test
    public void searchScreenHotTagsOpenTheAdvertisedGoods() {
        Activity search = open(CommoditySearchActivity.class, new Intent());
        assertTrue(waitUntil(() -> shows(search, "连衣裙") && shows(search, "防晒霜")));
        click(search, "防晒霜");
        Intent next = nextStarted(search);
        assertEquals(CommodityDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = open(CommodityDetailsActivity.class, next);
        assertTrue(waitUntil(() -> shows(details, "淘宝 防晒霜 SPF50") && shows(details, "69.00")));
    }

    @Test
    public void copiedTextOffersASearchThatOpensTheResults() {
        // 程序启动前别的应用复制的标题：启动后提示一次；程序自己复制的（分享的下单链接）不提示
        ShadowClipboardManager.reset();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "T恤"));
        ((MyApplication) app).onCreate();
        ActivityController<CommoditySearchActivity> screen = Robolectric.buildActivity(CommoditySearchActivity.class).setup();
        assertEquals("T恤", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        screen.pause();
        ClipBoardUtil.copy(app, "下单链接：https://s.melnenor.test/g/1");
        screen.resume();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        screen.pause();
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "保温杯"));
        screen.resume();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(offer);
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = nextStarted(screen.get());
        assertTrue(next.getBooleanExtra("is_from_clipboard_copy", false));
        Activity result = open(CommoditySearchResultActivity.class, next);
        assertTrue(waitUntil(() -> shows(result, "天猫 保温杯 316不锈钢 500ml")));
    }

    @Test
    public void imageSearchHandsThePhotoOverToTaobao() {
        login();
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SPManager.getInstance().putInt("version_code", 14);
        Activity home = Robolectric.buildActivity(HomeActivity.class, launch()).setup().get();
        View icon = home.findViewById(R.id.iv_tb_img_search);
        assertTrue(waitUntil(() -> icon.isShown()));
        icon.performClick();
        Activity tbSearch = open(TBSearchImgActivity.class, nextStarted(home));
        tap(tbSearch, R.id.iv_switch);
        ViewGroup content = tbSearch.findViewById(android.R.id.content);
        assertTrue(waitUntil(() -> content.getChildCount() == 2));
        content.getChildAt(1).performClick();
        TBShowImgActivity camera = open(TBShowImgActivity.class, nextStarted(tbSearch));
        ShadowActivity.IntentForResult shot = Shadows.shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Shadows.shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent taobao = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, taobao.getAction());
        assertTrue(taobao.getDataString(), taobao.getDataString().startsWith("https://s.taobao.com/pailitao?session="));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void customerServiceOpensAConversationWithTheUsersClientId() {
        login();
        HomeActivity home = open(HomeActivity.class, new Intent());
        ((CommonTabLayout) home.findViewById(R.id.tab_main)).getChildAt(2).performClick();
        assertTrue(waitUntil(() -> Backend.scrollToText(home.getWindow().getDecorView(), "在线客服")));
        click(home, "在线客服");
        Intent chat = nextStarted(home);
        assertEquals(MQConversationActivity.class.getName(), chat.getComponent().getClassName());
        String clientId = chat.getStringExtra("clientId");
        assertTrue(clientId, clientId.startsWith("mq-melnenor-4e1f2c-"));
        assertTrue(waitUntil(() -> clientId.equals(UserManager.getInstance().getUserInfo().getMqclientid())));
        Activity screen = open(MQConversationActivity.class, chat);
        assertTrue(shows(screen, "小美"));
    }

    // ---- rules ----

    @Test
    public void tappingAHotKeywordSearchesIt() {
        Activity search = open(CommoditySearchActivity.class, new Intent());
        assertTrue(waitUntil(() -> shows(search, "短袖")));
        click(search, "短袖");
        Intent next = nextStarted(search);
        assertEquals("短袖", next.getStringExtra("keyWord"));
        Activity result = open(CommoditySearchResultActivity.class, next);
        assertTrue(waitUntil(() -> shows(result, "淘宝 纯棉短袖T恤 男女同款")));
    }

    @Test
    public void theTabTheSearchNamesShowsThatPlatformsGoods() {
        Activity result = open(CommoditySearchResultActivity.class, started(() -> PageManager.openCommoditySearchResult(app, "耳机", 3, false)));
        assertTrue(waitUntil(() -> shows(result, "京东 无线蓝牙耳机 降噪")));
    }

    @Test
    public void aSearchWithNoGoodsShowsTheEmptyView() {
        Activity result = search("没有这种商品");
        assertTrue(waitUntil(() -> shows(result, "暂无数据")));
    }

    @Test
    public void pullingUpTheSearchResultLoadsPage2() {
        Activity result = search("T恤");
        RecyclerView list = result.findViewById(R.id.lv_search_result);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 10));
        SmartRefreshLayout refresh = result.findViewById(R.id.refresh_layout);
        assertTrue(waitUntil(() -> refresh.getState() == RefreshState.None));
        refresh.autoLoadMore();
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 11));
        // 加载完成后底部不再转圈，还能再刷新
        assertTrue(waitUntil(() -> refresh.getState() == RefreshState.None));
    }

    @Test
    public void pullingUpACategoryLoadsPage2() {
        Activity list = open(CommodityTypeActivity.class, started(() -> PageManager.openCommodityTypeList(app, "T恤", "11")));
        RecyclerView goods = list.findViewById(R.id.lv_search_result);
        assertTrue(waitUntil(() -> goods.getAdapter().getItemCount() == 10));
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        assertTrue(waitUntil(() -> refresh.getState() == RefreshState.None));
        refresh.autoLoadMore();
        assertTrue(waitUntil(() -> goods.getAdapter().getItemCount() == 11));
    }

    @Test
    public void sortingByPricePutsTheDearestFirst() {
        Activity result = search("T恤");
        assertTrue(waitUntil(() -> shows(result, "淘宝 纯棉短袖T恤 男女同款")));
        tap(result, R.id.ll_filter_item_price);
        RecyclerView list = result.findViewById(R.id.lv_search_result);
        assertTrue(waitUntil(() -> list.getChildCount() > 0 && texts(list.getChildAt(0)).toString().contains("印花款10")));
    }

    @Test
    public void aMissingItemShowsTheServersMessage() {
        Activity details = details("tb0000", 1);
        assertTrue(waitUntil(() -> shows(details, "商品不存在或已下架")));
    }

    @Test
    public void collectingWithoutLoginOpensTheLogin() {
        Activity details = details("jd7001", 3);
        assertTrue(waitUntil(() -> shows(details, "199.00")));
        tap(details, R.id.commodity_details_collect);
        Intent login = nextStarted(details);
        assertTrue(login.getComponent().getClassName(), login.getComponent().getClassName().contains("Login"));
    }

    // ---- helpers ----

    /** 点“购买”，等过了防连点的 2 秒，返回它打开的商品页地址 */
    private static String buy(Activity details) {
        tap(details, R.id.commodity_details_buy_earn);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent page = nextStarted(details);
        assertNotNull(page);
        return page.getStringExtra("h5_url");
    }

    private void login() {
        boolean[] done = {false};
        RequestManager.login("86", "13800000001", "abc12345", new SimpleHttpCallback<UserEntity>(app) {
            @Override
            public void success(UserEntity entity) {
                UserManager.getInstance().saveUser(entity);
                done[0] = true;
            }
        });
        assertTrue(waitUntil(() -> done[0]));
    }

    /** 搜索页输入关键字、点搜索，打开它启动的结果页 */
    private Activity search(String keyword) {
        CommoditySearchActivity search = open(CommoditySearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.search_et)).setText(keyword);
        tap(search, R.id.search_back);
        Intent next = nextStarted(search);
        assertEquals(CommoditySearchResultActivity.class.getName(), next.getComponent().getClassName());
        return open(CommoditySearchResultActivity.class, next);
    }

    /** 搜索，点结果里的商品，打开它的详情 */
    private Activity fromSearch(String keyword) {
        Activity result = search(keyword);
        View page = result.findViewById(R.id.search_viewPager);
        assertTrue(waitUntil(() -> find(page, keyword) != null));
        click(page, keyword);
        return open(CommodityDetailsActivity.class, nextStarted(result));
    }

    private Activity details(String id, int type) {
        return open(CommodityDetailsActivity.class, started(() -> PageManager.openCommodityDetailsByType(app, id, type)));
    }

    /** 程序打开页面时启动的 Intent */
    private static Intent started(Runnable openPage) {
        openPage.run();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** 点一下，再让主线程把点击引起的任务跑完（ButterKnife 的防连点要等它复位） */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /** 点显示这段文字的视图（或接收点击的上层视图） */
    private static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void vipshopShareTextShowsTheSalePrice() {
        login();
        Activity details = details("vip9001", 9);
        assertTrue(waitUntil(() -> shows(details, "159.00")));
        tap(details, R.id.commodity_details_share_earn);
        Activity share = open(CommodityShareActivity.class, nextStarted(details));
        String text = text(share, R.id.tv_share_copywriting);
        assertTrue(text, text.contains("原价：399.00元 特卖价：159.00元"));
    }

    @Test
    public void aNativeRouteToTheDetailsPageOpensTheGoodsItsParamsName() {
        Activity details = open(CommodityDetailsActivity.class, started(() -> PageManager.dispatchRoute(app, "native", "CommodityDetailsPage",
                "{\"params\":{\"origin_id\":\"tb6001\",\"type\":\"1\"}}", "商品详情", "")));
        assertTrue(waitUntil(() -> shows(details, "39.00")));
    }

    @Test
    public void taobaoItemShowsItsPriceHistoryChart() {
        Activity details = details("tb6001", 1);
        assertTrue(waitUntil(() -> shows(details, "39.00")));
        RecyclerView list = details.findViewById(R.id.goods_like_recyclerView);
        View chart = null;
        for (int i = 0; chart == null && i < list.getAdapter().getItemCount(); i++) {
            scrollTo(list, i);
            chart = list.findViewById(R.id.chart_line);
        }
        assertNotNull(chart);
        assertTrue(chart.getHeight() > 0);
    }
}
