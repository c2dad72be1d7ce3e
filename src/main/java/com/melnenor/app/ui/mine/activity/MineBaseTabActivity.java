/*
 * Gives a common screen shape for pages that show a row of tabs over a pager of fragments.
 * Subclasses supply the tab titles and the fragments, and this base joins them together. initView
 * finds the tab strip and pager, makes the back arrow close the screen, and paints the tab
 * indicator with a gradient. initData then binds titles and fragments through the tab strip, so it
 * needs initView to have assigned tabLayout and viewPager first.
 */
package com.melnenor.app.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.belrovio.BaseActivity;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.ColorUtils;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;

import java.util.ArrayList;

public abstract class MineBaseTabActivity extends BaseActivity {

    protected SlidingTabLayout tabLayout;
    protected ShipViewPager viewPager;

    @Override
    protected int getLayoutId() {
        // Every subclass shares this layout, so it must provide the tabLayout, viewPager and
        // iv_title_back ids looked up below.
        return R.layout.activity_msg;
    }

    @Override
    protected void initView() {
        setStatusBar(1);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        ((ImageView) findViewById(R.id.iv_title_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initTabColors();
        initExtras();
    }

    @Override
    protected void initData() {
        // Titles and fragments are matched by position, so both abstract methods must return the
        // same count in the same order.
        tabLayout.setViewPager(viewPager, getTabTitles(), this, getFragments());
    }

    /**
     * 初始化 Tab 颜色。
     */
    private void initTabColors() {
        // Both gradient ends come from the app-wide template colors, so each tab screen follows
        // the configured theme.
        int startColor = ColorUtils.parseColor(AppConfigManager.getInstance().getAppConfig().getTemplate_color_start());
        int endColor = ColorUtils.parseColor(AppConfigManager.getInstance().getAppConfig().getTemplate_color_end());
        tabLayout.setIndicatorGradientColor(startColor, endColor);
    }

    private void initExtras() {
        initHeader();
        initBody();
        initFooter();
        initFooterExtra();
    }

    private void initHeader() {
    }

    private void initBody() {
    }

    private void initFooter() {
    }

    private void initFooterExtra() {
    }

    protected abstract String[] getTabTitles();

    protected abstract ArrayList<Fragment> getFragments();
}
