package com.melnenor.app;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.melnenor.app.ui.GuidanceActivity;
import com.waquan.ui.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

/**
 * The README's start command: starts the backend stand-in and the program from its launcher under Robolectric,
 * goes through the screens it opens as a user would (the guidance's last page is tapped) and prints what the
 * last one shows. Run with -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Backend.blockOutsideTraffic();
        ApiServer server = ApiServer.start(0);
        System.setProperty("api.host", server.getUrl());
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            Intent next = null;
            for (int wait = 0; wait < 100 && next == null; wait++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                next = Shadows.shadowOf(activity).getNextStartedActivity();
                if (next == null && activity instanceof GuidanceActivity) {
                    ViewPager pager = activity.findViewById(R.id.vp_guidance);
                    pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                    pager.getChildAt(pager.getChildCount() - 1).performClick();
                }
            }
            if (next == null) break;
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("-> " + type.getName());
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        for (int wait = 0; wait < 40; wait++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        System.out.println("== " + activity.getClass().getName());
        Backend.texts(activity.getWindow().getDecorView()).forEach(System.out::println);
        server.stop();
    }
}
