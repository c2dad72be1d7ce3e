package com.melnenor.app.ui.newHomePage;

import static com.melnenor.app.Backend.first;
import static com.melnenor.app.Backend.launch;
import static com.melnenor.app.Backend.nextStarted;
import static com.melnenor.app.Backend.open;
import static com.melnenor.app.Backend.scrollTo;
import static com.melnenor.app.Backend.texts;
import static com.melnenor.app.Backend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.manager.SPManager;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.Backend;
import com.melnenor.app.HomeActivity;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.ui.activities.PddGoodsListActivity;
import com.melnenor.app.ui.classify.HomeClassifyActivity;
import com.melnenor.app.ui.classify.PlateCommodityTypeActivity;
import com.melnenor.app.ui.customShop.CustomShopActivity;
import com.melnenor.app.ui.douyin.VideoListActivity;
import com.melnenor.app.ui.goodsList.GoodsHotListActivity;
import com.melnenor.app.ui.homePage.activity.BandGoodsActivity;
import com.melnenor.app.ui.homePage.activity.BrandInfoActivity;
import com.melnenor.app.ui.homePage.activity.BrandListActivity;
import com.melnenor.app.ui.homePage.activity.CommodityDetailsActivity;
import com.melnenor.app.ui.homePage.activity.CrazyBuyListActivity;
import com.melnenor.app.ui.homePage.activity.FeatureActivity;
import com.melnenor.app.ui.homePage.activity.HotRecommendDetailActivity;
import com.melnenor.app.ui.homePage.activity.HotRecommendListActivity;
import com.melnenor.app.ui.homePage.activity.PddShopDetailsActivity;
import com.melnenor.app.ui.homePage.activity.TimeLimitBuyActivity;
import com.melnenor.app.ui.homePage.fragment.CrazyBuySubListFragment;
import com.melnenor.app.ui.homePage.fragment.HomeType2Fragment;
import com.melnenor.app.ui.homePage.fragment.HomeTypeFragment;
import com.melnenor.app.ui.slide.DuoMaiShopActivity;
import com.melnenor.app.widget.PuzzleBtView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.ApiServer;

/** 首页标签：后台配置的模块（轮播、平台图标）、版块商品、分类标签、底部版块标签、下拉刷新、上拉加载 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabJobsTest {

    @ClassRule
    public static Backend backend = new Backend();

    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void openHome() {
        SPManager.getInstance().putInt("version_code", 14);
        controller = Robolectric.buildActivity(HomeActivity.class, launch()).setup();
        home = controller.get();
    }

    @After
    public void closeHome() {
        controller.pause().stop().destroy();
    }

    @Test
    public void homeShowsTheConfiguredModulesAndTheFirstSectorsGoods() {
        View page = visible(HomeNewTypeFragment.class).getView();
        assertTrue(waitUntil(() -> shows(page, "淘宝") && shows(page, "自营商城")));
        assertEquals(2, banner(page).getAdapter().getCount());
        // 精选 asks for the goods' sub titles (is_show_sub_title) in place of their names
        assertTrue(waitUntil(() -> shows(page, "夏季新款") && shows(page, "棉语旗舰店") && shows(page, "39.00")));
        assertFalse(shows(page.findViewById(R.id.viewPagerBottom), "纯棉短袖T恤"));
        // 抖券模块列出视频商品；自定义链接模块的网页是后台的 H5 页
        assertTrue(waitUntil(() -> shows(page, "316不锈钢保温杯") && shows(page, "￥9.90")));
        assertEquals(backend.server.getUrl() + "/static/h5/newcomer.html", shadowOf(first(page, WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void tappingABannerOrAnIconOpensItsRoute() {
        View page = visible(HomeNewTypeFragment.class).getView();
        assertTrue(waitUntil(() -> shows(page, "自营商城")));
        banner(page).getChildAt(0).performClick();
        Intent plate = nextStarted(home);
        assertEquals(PlateCommodityTypeActivity.class.getName(), plate.getComponent().getClassName());
        assertEquals("2", plate.getStringExtra("commodity_type_id"));
        assertEquals("夏日清凉", plate.getStringExtra("commodity_type_name"));
        ((View) withText(page, "自营商城").getParent()).performClick();
        assertEquals(CustomShopActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(waitUntil(() -> page.findViewById(R.id.tv_home_dou_title) != null));
        row((RecyclerView) page.findViewById(R.id.tv_home_dou_title).getParent().getParent(), 1).performClick();   // 抖券的第二个视频
        Intent video = nextStarted(home);
        assertEquals(VideoListActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1, video.getIntExtra("INTENT_CAT_ID", -1));
    }

    @Test
    public void douQuanVideoCopiesItsTextAndOpensItsGoods() {
        View page = visible(HomeNewTypeFragment.class).getView();
        assertTrue(waitUntil(() -> page.findViewById(R.id.tv_home_dou_title) != null));
        row((RecyclerView) page.findViewById(R.id.tv_home_dou_title).getParent().getParent(), 1).performClick();   // 抖券的第二个视频
        VideoListActivity video = open(VideoListActivity.class, nextStarted(home));
        Backend.waitFor(video, "一杯热水喝一天");
        Backend.click(video, "复制文案");
        ClipboardManager clipboard = (ClipboardManager) video.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("一杯热水喝一天", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        Backend.click(video, "316不锈钢保温杯");   // 视频下的商品栏
        Intent goods = nextStarted(video);
        assertEquals(CommodityDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("tm6002", goods.getStringExtra("commodity_id"));
        View details = open(CommodityDetailsActivity.class, goods).getWindow().getDecorView();
        assertTrue(waitUntil(() -> shows(details, "天猫 保温杯") && shows(details, "89.00")));
    }

    @Test
    public void sectorTabShowsThatCategorysGoods() {
        SlidingTabLayout tabs = visible(HomeNewTypeFragment.class).getView().findViewById(R.id.tabLayout);
        // 精选旁的 H5 主题页，页面是后台的
        assertEquals("夏日会场", tabs.getTitleView(1).getText().toString());
        tabs.getTitleView(1).performClick();
        WebView theme = first(visible(ApiLinkH5HomeTabFrgment.class).getView().findViewById(R.id.webview2), WebView.class);
        assertEquals(backend.server.getUrl() + "/static/h5/summer.html", shadowOf(theme).getLastLoadedUrl());
        assertTrue(waitUntil(() -> ((View) theme.getParent()).getHeight() > 0));
        assertEquals("服饰", tabs.getTitleView(2).getText().toString());
        tabs.getTitleView(2).performClick();
        RecyclerView list = visible(HomeType2Fragment.class).getView().findViewById(R.id.recycler_commodity);
        assertTrue(waitUntil(() -> listed(list).contains("纯棉短袖T恤")));
        assertTrue(listed(list).contains("唯品会 运动鞋"));
        assertFalse(listed(list).contains("保温杯"));
    }

    @Test
    public void bottomSectorTabShowsThatSectorsGoods() {
        RecyclerView list = openSecondBottomSector();
        assertTrue(waitUntil(() -> listed(list).contains("淘宝 纯棉短袖T恤")));
        assertTrue(listed(list).contains("拼多多 抽纸"));
        assertFalse(listed(list).contains("京东 无线蓝牙耳机"));
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        RecyclerView list = openSecondBottomSector();
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 10));
        ShipRefreshLayout refresh = (ShipRefreshLayout) list.getParent();
        assertTrue(refresh.autoLoadMore());
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() > 10 && refresh.getState() == RefreshState.None));
        assertTrue(listed(list).contains("保鲜袋"));
    }

    @Test
    public void pullingDownReloadsTheConfigAndRebuildsTheHome() {
        HomeNewTypeFragment first = visible(HomeNewTypeFragment.class);
        assertTrue(waitUntil(() -> shows(first.getView(), "夏季新款")));
        ShipRefreshLayout refresh = first.getView().findViewById(R.id.refresh_layout);
        assertTrue(refresh.autoRefresh());
        assertTrue(waitUntil(() -> find(home.getSupportFragmentManager(), HomeNewTypeFragment.class) != first));
        View page = visible(HomeNewTypeFragment.class).getView();
        assertNotSame(first.getView(), page);
        assertTrue(waitUntil(() -> shows(page, "自营商城") && shows(page, "夏季新款")));
        assertEquals(RefreshState.None, ((ShipRefreshLayout) page.findViewById(R.id.refresh_layout)).getState());
    }

    @Test
    public void slideCategoryAndBroadcastModulesShowTheirData() {
        View page = visible(HomeNewTypeFragment.class).getView();
        assertTrue(waitUntil(() -> shows(page, "每晚20点限时秒杀开抢    新人首单立减5元")));
        assertTrue(waitUntil(() -> shows(page, "全部分类")));
        ViewPager slides = (ViewPager) ((View) withText(page, "全部分类").getParent()).getParent().getParent();
        assertEquals(2, slides.getAdapter().getCount());
        ((View) withText(page, "全部分类").getParent()).performClick();
        assertEquals(HomeClassifyActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void crazyBuyListShowsTheRankingAndPages() {
        CrazyBuyListActivity crazy = open(CrazyBuyListActivity.class, tap("疯抢榜"));
        RecyclerView list = visibleIn(crazy, CrazyBuySubListFragment.class).getView().findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> listed(list).contains("收纳盒") && listed(list).contains("印花款10")));
        assertTrue(list.getHeight() > 0);
        // 实时榜：按销量，第一名是销量最高的
        assertTrue(listed(list).indexOf("纯棉短袖T恤") < listed(list).indexOf("保温杯"));
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        assertTrue(refresh.autoLoadMore());
        assertTrue(waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 14));
    }

    @Test
    public void brandScreensShowBrandsAndTheirGoods() {
        BandGoodsActivity brands = open(BandGoodsActivity.class, tap("品牌特卖"));
        RecyclerView list = brands.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> listed(list).contains("棉语") && listed(list).contains("纸品工厂")));
        row(list, 0).performClick();
        BrandInfoActivity info = open(BrandInfoActivity.class, nextStarted(brands));
        RecyclerView goods = info.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> listed(goods).contains("纯棉短袖T恤") && listed(goods).contains("印花款2")));
        assertFalse(listed(goods).contains("印花款3"));
        ((TitleBar) brands.findViewById(R.id.mytitlebar)).getActionText().performClick();
        BrandListActivity group = open(BrandListActivity.class, nextStarted(brands));
        RecyclerView cate = group.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> listed(cate).contains("印花小铺")));
        assertFalse(listed(cate).contains("暖居"));
    }

    @Test
    public void featurePageShowsItsModulesAndGoods() {
        FeatureActivity feature = open(FeatureActivity.class, tap("夏日专题"));
        RecyclerView list = feature.findViewById(R.id.recycler_view);
        assertTrue(waitUntil(() -> listed(list).contains("收纳盒")));
        assertTrue(list.getHeight() > 0);
        assertTrue(texts(feature.getWindow().getDecorView()).contains("夏日专题"));
    }

    @Test
    public void duoMaiShopsAreGroupedByLetter() {
        DuoMaiShopActivity shops = open(DuoMaiShopActivity.class, tap("多麦好店"));
        RecyclerView list = shops.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> listed(list).contains("携程旅行")));
        assertTrue(list.getHeight() > 0);
        String rows = listed(list);
        assertTrue(rows, rows.indexOf("E") < rows.indexOf("饿了么") && rows.indexOf("饿了么") < rows.indexOf("京东到家") && rows.indexOf("京东到家") < rows.indexOf("携程旅行"));
    }

    @Test
    public void seckillModuleOpensTheRoundsGoods() {
        TimeLimitBuyActivity seckill = open(TimeLimitBuyActivity.class, tap("限时秒杀"));
        RecyclerView tabs = seckill.findViewById(R.id.tab_recyclerView);
        assertTrue(waitUntil(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 3));
        row(tabs, 0).performClick();
        RecyclerView list = seckill.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> list.getAdapter() != null && listed(list).contains("印花款4")));
        assertFalse(listed(list).contains("蓝牙耳机"));
    }

    @Test
    public void pictureAndSlideModulesOpenTheirScreens() {
        View page = visible(HomeNewTypeFragment.class).getView();
        PuzzleBtView pics = page.findViewById(R.id.puzzleBtView);
        assertTrue(waitUntil(() -> pics.getChildCount() == 2));
        pics.getChildAt(0).performClick();
        TimeLimitBuyActivity seckill = open(TimeLimitBuyActivity.class, nextStarted(home));
        RecyclerView list = seckill.findViewById(R.id.recyclerView);
        int hour = java.time.LocalTime.now().getHour();
        String current = hour >= 20 ? "抽纸" : hour >= 10 ? "蓝牙耳机" : "印花款1"; // the round going on now
        assertTrue(waitUntil(() -> list.getAdapter() != null && listed(list).contains(current)));
        assertEquals(DuoMaiShopActivity.class.getName(), tap("返利好店").getComponent().getClassName());
    }

    @Test
    public void hotRecommendListAndDetail() {
        View page = visible(HomeNewTypeFragment.class).getView();
        assertTrue(waitUntil(() -> shows(page, "12800人观看")));
        View item = withText(page, "12800人观看");
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        HotRecommendDetailActivity detail = open(HotRecommendDetailActivity.class, nextStarted(home));
        RecyclerView msgs = detail.findViewById(R.id.recycler_view);
        assertTrue(waitUntil(() -> listed(msgs).contains("316不锈钢，保温12小时")));
        HotRecommendListActivity hot = open(HotRecommendListActivity.class, tap("热销榜"));
        RecyclerView list = hot.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> listed(list).contains("保温杯") && listed(list).contains("蓝牙耳机") && listed(list).contains("抽纸")));
    }

    @Test
    public void goodsHotListShowsTheCategorysBestSellers() {
        GoodsHotListActivity hot = open(GoodsHotListActivity.class, tap("热销商品榜"));
        RecyclerView list = hot.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> listed(list).contains("纯棉短袖T恤")));
        assertTrue(listed(list).indexOf("纯棉短袖T恤") < listed(list).indexOf("印花款10"));
        assertFalse(listed(list).contains("保温杯"));
    }

    @Test
    public void pddChannelGoodsAndShop() {
        PageManager.openCommodityDetailsByType(home, "pdd8201", 4);
        CommodityDetailsActivity details = open(CommodityDetailsActivity.class, nextStarted(home));
        // the goods' predict_status asks to authorise first; 去授权 opens the PDD channel goods
        assertTrue(waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PddGoodsListActivity channel = open(PddGoodsListActivity.class, nextStarted(details));
        RecyclerView goods = channel.findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> listed(goods).contains("洗碗海绵") && listed(goods).contains("抽纸")));
        assertFalse(listed(goods).contains("收纳盒"));
        RecyclerView detail = details.findViewById(R.id.goods_like_recyclerView);
        assertTrue(waitUntil(() -> listed(detail).contains("已拼7.5万")));
        View store = null;
        for (int i = 0; store == null; i++) store = row(detail, i).findViewById(R.id.commodity_details_goto_store);
        store.performClick();
        PddShopDetailsActivity shop = open(PddShopDetailsActivity.class, nextStarted(details));
        RecyclerView list = shop.findViewById(R.id.myRecyclerView);
        assertTrue(waitUntil(() -> listed(list).contains("收纳盒") && listed(list).contains("保鲜袋")));
        assertFalse(listed(list).contains("抽纸"));
        assertTrue(texts(shop.getWindow().getDecorView()).contains("日用百货"));
    }

    @Test
    public void withoutASectorCategoryTheOlderHomeShowsModulesAndGoods() throws Exception {
        Field field = ApiServer.class.getDeclaredField("db");
        field.setAccessible(true);
        JsonObject cfg = ((JsonObject) field.get(backend.server)).getAsJsonObject("appcfg");
        JsonArray index = cfg.getAsJsonArray("index");
        int at = 0;
        while (!index.get(at).getAsJsonObject().get("module_type").getAsString().equals("sector_category")) at++;
        JsonElement sectors = index.remove(at);
        JsonElement hash = cfg.getAsJsonObject("appcfg").get("hash");
        cfg.getAsJsonObject("appcfg").addProperty("hash", "cfg-no-sectors"); // a new config, so the app takes it
        try {
            closeHome();
            openHome();
            View page = visible(HomeTypeFragment.class).getView();
            RecyclerView list = page.findViewById(R.id.recyclerView);
            assertTrue(waitUntil(() -> list.getHeight() > 0 && listed(list).contains("夏季新款")));
            String rows = listed(list);
            assertTrue(rows, rows.contains("自营商城") && rows.contains("疯抢榜") && rows.contains("限时秒杀") && rows.contains("棉语旗舰店") && rows.contains("抽纸12包整箱"));
        } finally {
            index.add(sectors); // back at its place: move the entries after it behind it
            for (int i = index.size() - 1; i > at; i--) index.add(index.remove(at));
            cfg.getAsJsonObject("appcfg").add("hash", hash);
        }
    }

    /** Taps the home module item with the text and returns the Intent that the tap starts. */
    private Intent tap(String text) {
        View page = visible(HomeNewTypeFragment.class).getView();
        assertTrue(text, waitUntil(() -> withText(page, text) != null));
        TextView view = withText(page, text);
        (view.hasOnClickListeners() ? view : (View) view.getParent()).performClick();
        return nextStarted(home);
    }

    private static <T extends Fragment> T visibleIn(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        assertTrue(type.getSimpleName(), waitUntil(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null));
        return type.cast(found[0]);
    }

    private RecyclerView openSecondBottomSector() {
        View page = visible(HomeNewTypeFragment.class).getView();
        ViewGroup bottomTabs = (ViewGroup) ((ViewGroup) page.findViewById(R.id.tab_bottom)).getChildAt(0);
        assertTrue(waitUntil(() -> bottomTabs.getChildCount() == 2));
        assertTrue(texts(bottomTabs.getChildAt(1)).contains("9.9包邮"));
        bottomTabs.getChildAt(1).performClick();
        ViewPager pages = page.findViewById(R.id.view_pager_bottom);
        assertEquals(1, pages.getCurrentItem());
        return visible(HomePageSubFragment.class).getView().findViewById(R.id.recyclerView);
    }

    private static ViewPager banner(View page) {
        return (ViewPager) ((ViewGroup) page.findViewById(R.id.home_header_type_ads)).getChildAt(0);
    }

    private <T extends Fragment> T visible(Class<T> type) {
        return visibleIn(home, type);
    }

    /** The resumed, visible fragment of the type, searched through the nested pagers. */
    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isResumed() || !f.getUserVisibleHint() || f.getView() == null) continue;
            if (type.isInstance(f)) return f;
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** What the list shows when scrolled through from its first item to its last. */
    private static String listed(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            scrollTo(list, i);
            out.append(texts(list));
        }
        return out.toString();
    }

    /** The view of the list's row at the position, scrolled into sight. */
    private static View row(RecyclerView list, int position) {
        scrollTo(list, position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        return texts(view).stream().anyMatch(t -> t.contains(text));
    }
}
