package com.melnenor.app;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.waquan.ui.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void programStartsAtTheLauncher() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertTrue(launcher.getWindow().getDecorView().isShown());
    }
}
