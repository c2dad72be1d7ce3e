package com.melnenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.entity.UserEntity;
import com.belrovio.manager.SPManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.TitleBar;
import com.flyco.tablayout.CommonTabLayout;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.LocationActivity;
import com.melnenor.app.ui.GuidanceActivity;
import com.melnenor.app.ui.classify.HomeClassifyFragment;
import com.melnenor.app.ui.user.LoginActivity;
import com.melnenor.app.ui.newHomePage.HomePageControlFragment;
import com.melnenor.app.ui.webview.ApiLinkH5Activity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/** The program's start: MyApplication, the launcher, the guidance on a first run, then HomeActivity and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @ClassRule
    public static Backend backend = new Backend();

    @Test
    public void firstRunShowsTheGuidanceAndItsLastPageEntersHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        SPManager.getInstance().putInt("version_code", 0);
        Intent next = Backend.launch();
        assertEquals(GuidanceActivity.class.getName(), next.getComponent().getClassName());

        GuidanceActivity guidance = Backend.open(GuidanceActivity.class, next);
        ViewPager pager = guidance.findViewById(R.id.vp_guidance);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        Backend.waitUntil(() -> pager.getChildCount() > 1);
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertEquals(HomeActivity.class.getName(), Backend.nextStarted(guidance).getComponent().getClassName());
        assertEquals(14, SPManager.getInstance().getInt("version_code", 0));
    }

    @Test
    public void laterRunOpensHomeWithTheConfiguredTabsAndEachTabOpensItsFragment() {
        SPManager.getInstance().putInt("version_code", 14);
        UserManager.getInstance().logout();
        Intent next = Backend.launch();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Backend.open(HomeActivity.class, next);
        CommonTabLayout tabs = home.findViewById(R.id.tab_main);
        ViewPager pages = home.findViewById(R.id.home_viewpager);
        List<String> titles = Arrays.asList("首页", "分类", "我的");
        List<Class<?>> fragments = Arrays.asList(HomePageControlFragment.class, HomeClassifyFragment.class);
        assertEquals(titles.size(), tabs.getChildCount());
        assertEquals(titles.get(2), tabs.getTitleView(2).getText().toString());
        for (int i = 0; i < fragments.size(); i++) {
            assertEquals(titles.get(i), tabs.getTitleView(i).getText().toString());
            tabs.getChildAt(i).performClick();
            int tab = i;
            assertTrue(Backend.waitUntil(() -> pages.getCurrentItem() == tab));
            Fragment shown = home.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> fragments.get(tab).isInstance(f)).findFirst().orElse(null);
            assertTrue(titles.get(i), shown != null && shown.isAdded() && shown.getView() != null);
        }
        // 我的 needs a user: logged out, it opens the login page and stays on the current tab
        tabs.getChildAt(2).performClick();
        assertEquals(LoginActivity.class.getName(), Backend.nextStarted(home).getComponent().getClassName());
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void homeBannersH5LinkOpensOnTheH5HostWithTheUsersXid() {
        SPManager.getInstance().putInt("version_code", 14);
        RequestManager.login("CN", "13800000001", "abc12345", new SimpleHttpCallback<UserEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void success(UserEntity entity) {
                UserManager.getInstance().saveUser(entity);
            }
        });
        assertTrue(Backend.waitUntil(() -> UserManager.getInstance().isLogin()));
        HomeActivity home = Backend.open(HomeActivity.class, Backend.launch());
        ViewGroup[] banner = new ViewGroup[1];
        assertTrue(Backend.waitUntil(() -> (banner[0] = home.findViewById(R.id.home_header_type_ads)) != null
                && ((ViewGroup) banner[0].getChildAt(0)).getChildCount() == 2));
        // 第二张轮播「新人专享」是 apilink 相对地址：拼在 H5 域名上，带上用户的 xid
        ((ViewGroup) banner[0].getChildAt(0)).getChildAt(1).performClick();
        Intent h5 = Backend.nextStarted(home);
        assertEquals(ApiLinkH5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("https://h5.melnenor.test/newuser/index.html?xid=1001", h5.getStringExtra("h5_url"));
        // 登录用户看到底部通知的文字
        assertTrue(Backend.waitUntil(() -> Backend.texts(home.getWindow().getDecorView()).contains("新人首单立减5元")));
    }

    @Test
    public void h5PageGetsThePlacePickedByTheLocationSearch() throws Exception {
        // 授权等 STEP 页面（openApiLinkStep）里网页调 DS.checkLocation：定位页搜「天安门」（没定到城市：不限城市）选中，网页收到这个地点
        android.webkit.WebView web = shopH5Page();
        callBridge(web, "DS.checkLocation", "{}");
        Activity location = Backend.open(LocationActivity.class);
        Backend.tap(((TitleBar) location.findViewById(R.id.mytitlebar)).getActionText());
        ((EditText) location.findViewById(R.id.location_et_search)).setText("天安门");
        RecyclerView places = location.findViewById(R.id.location_search_list);
        assertTrue(Backend.waitUntil(() -> places.getChildCount() == 1 && Backend.texts(places).contains("天安门")));
        Backend.tap(places.getChildAt(0));
        assertTrue(location.isFinishing());
        assertTrue(Backend.waitUntil(() -> String.valueOf(Shadows.shadowOf(web).getLastEvaluatedJavascript()).contains("北京市东城区长安街")));
    }

    @Test
    public void h5PageAskingForAnInstalledAppByItsPackageHearsThatItIsThere() throws Exception {
        android.webkit.WebView web = shopH5Page();
        callBridge(web, "DS.hasApp", "{\"appName\":\"美能\",\"packageName\":\"com.melnenor.app\"}");
        assertTrue(Backend.waitUntil(() -> String.valueOf(Shadows.shadowOf(web).getLastEvaluatedJavascript()).contains("{\"code\":0,\"data\":\"1\"}")));
    }

    /** 授权等 STEP 页面（openApiLinkStep）打开的网页 */
    private static android.webkit.WebView shopH5Page() {
        PageManager.openApiLinkStep(RuntimeEnvironment.getApplication(), "https://h5.melnenor.test/shop/index.html", "授权");
        Activity h5 = Backend.open(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Backend.settle(h5.getWindow().getDecorView());
        assertTrue(h5.findViewById(R.id.webview2).getHeight() > 0);
        return (android.webkit.WebView) ((ViewGroup) h5.findViewById(R.id.webview2)).getChildAt(0);
    }

    /** 网页经 dsbridge 调 App 的方法，回调名 cb */
    private static void callBridge(android.webkit.WebView web, String method, String data) throws Exception {
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, method, "{\"data\":" + data + ",\"_dscbstub\":\"cb\"}");
    }
}
