package com.melnenor.app.ui.newHomePage;

import static com.melnenor.app.Backend.nextStarted;
import static com.melnenor.app.Backend.texts;
import static com.melnenor.app.Backend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.manager.SPManager;
import com.belrovio.widget.ShipRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.Backend;
import com.melnenor.app.HomeActivity;
import com.melnenor.app.R;
import com.melnenor.app.ui.classify.PlateCommodityTypeActivity;
import com.melnenor.app.ui.customShop.CustomShopActivity;
import com.melnenor.app.ui.homePage.fragment.HomeType2Fragment;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.waquan.ui.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        controller = Robolectric.buildActivity(HomeActivity.class, nextStarted(launcher)).setup();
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
        assertFalse(shows(page, "纯棉短袖T恤"));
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
    }

    @Test
    public void sectorTabShowsThatCategorysGoods() {
        SlidingTabLayout tabs = visible(HomeNewTypeFragment.class).getView().findViewById(R.id.tabLayout);
        assertEquals("服饰", tabs.getTitleView(1).getText().toString());
        tabs.getTitleView(1).performClick();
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
        Object[] found = new Object[1];
        assertTrue(type.getSimpleName(), waitUntil(() -> (found[0] = find(home.getSupportFragmentManager(), type)) != null));
        return type.cast(found[0]);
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
            list.scrollToPosition(i);
            list.measure(exactly(list.getWidth()), exactly(list.getHeight()));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            out.append(texts(list));
        }
        return out.toString();
    }

    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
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
