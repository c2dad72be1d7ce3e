/*
 * Shows a five-tab order screen. Four tabs are LiveOrderMineTypeFragment pages built with the
 * strings "", "0", "1" and "2" plus a 0; the fifth is a NewAfterSaleFragment. Pages pair with
 * getTitles() by position. setupViews sizes each tab to one fifth of the screen width, attaches
 * the pager adapter and tab strip, keeps all pages alive and selects initialTab.
 */
package com.melnenor.app.ui.liveOrder.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.base.BasePageFragment;
import com.belrovio.util.ScreenUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;
import com.melnenor.app.ui.mine.adapter.InnerPagerAdapter;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class LiveOrderMineFragment extends BasePageFragment {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the tab selected on setup; 0 unless the int constructor is used, and not kept when
     * Android recreates the fragment through the no-arg constructor.
     */
    private int initialTab;//默认展示t那个页面
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    public LiveOrderMineFragment() {
    }

    public LiveOrderMineFragment(int initialTab) {
        this.initialTab = initialTab;
    }

    @Override
    protected void setupViews(View view) {

        // The order of these five adds must match the five titles in getTitles().
        fragments.add(new LiveOrderMineTypeFragment("", 0));
        fragments.add(new LiveOrderMineTypeFragment("0", 0));
        fragments.add(new LiveOrderMineTypeFragment("1", 0));
        fragments.add(new LiveOrderMineTypeFragment("2", 0));
        fragments.add(new NewAfterSaleFragment());


        // Integer pixel width divided by 5, then converted to dp. For example, a 1080 px screen
        // gives 216 px per tab, so all five tabs fit across the width.
        tabLayout.setTabWidth(ScreenUtils.px2dp(mContext, (ScreenUtils.getScreenWidth(mContext) / 5)));
        viewPager.setAdapter(new InnerPagerAdapter(getChildFragmentManager(), fragments, getTitles()));
        tabLayout.setViewPager(viewPager, getTitles());
        // Keeps all five pages alive, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Set after setViewPager so that the selection also moves the pager.
        tabLayout.setCurrentTab(initialTab);
        initAll();


    }

    /**
     * Five titles, one per page added in setupViews, with the after-sale page last.
     */
    protected java.lang.String[] getTitles() {
        return new String[]{"全部", "待付款", "待发货", "待收货", "退货/售后"};
    }

    private void initAll() {
        initListeners();
        initHeader();
        initFooter();
    }

    private void initListeners() {
    }

    private void initHeader() {
    }

    private void initFooter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_order_type;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onPageReady() {
    }
}
