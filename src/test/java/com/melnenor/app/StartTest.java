package com.melnenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.manager.SPManager;
import com.belrovio.manager.UserManager;
import com.flyco.tablayout.CommonTabLayout;
import com.melnenor.app.ui.GuidanceActivity;
import com.melnenor.app.ui.classify.HomeClassifyFragment;
import com.melnenor.app.ui.user.LoginActivity;
import com.melnenor.app.ui.newHomePage.HomePageControlFragment;
import com.waquan.ui.LauncherActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The program's start: MyApplication, the launcher, the guidance on a first run, then HomeActivity and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @ClassRule
    public static Backend backend = new Backend();

    private static Intent launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        return Backend.nextStarted(launcher);
    }

    @Test
    public void firstRunShowsTheGuidanceAndItsLastPageEntersHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        SPManager.getInstance().putInt("version_code", 0);
        Intent next = launch();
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
        Intent next = launch();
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
}
