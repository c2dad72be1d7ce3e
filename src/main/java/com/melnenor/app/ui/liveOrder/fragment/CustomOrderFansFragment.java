/*
 * Shows a tab strip over a ViewPager with four fan-order list pages, each a
 * CustomOrderFansTypeFragment built with a different type string ("", "1", "0", "-1"). Each page
 * is paired by position with a title from getTitles. setupViews builds the page list, gives it to
 * the pager adapter, links the tab strip to the pager and selects initialTab.
 */
package com.melnenor.app.ui.liveOrder.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.base.BasePageFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;
import com.melnenor.app.ui.mine.adapter.InnerPagerAdapter;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class CustomOrderFansFragment extends BasePageFragment {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the tab selected when the view is set up. It stays 0, the first tab, unless the int
     * constructor is used.
     */
    int initialTab;//默认展示t那个页面
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    /**
     * Leaves initialTab at 0. When Android recreates a fragment it uses this constructor, so a
     * value given to the other constructor is not kept.
     */
    public CustomOrderFansFragment() {
    }

    public CustomOrderFansFragment(int initialTab) {
        this.initialTab = initialTab;
    }

    @Override
    protected void setupViews(View view) {

        // The order of these adds must match the order of getTitles(), because the adapter and the
        // tab strip pair pages with titles by index.
        fragments.add(new CustomOrderFansTypeFragment(""));
        fragments.add(new CustomOrderFansTypeFragment("1"));
        fragments.add(new CustomOrderFansTypeFragment("0"));
        fragments.add(new CustomOrderFansTypeFragment("-1"));

        viewPager.setAdapter(new InnerPagerAdapter(getChildFragmentManager(), fragments, getTitles()));
        tabLayout.setViewPager(viewPager, getTitles());
        // A limit equal to the page count keeps all four pages alive, so switching tabs does not
        // rebuild a page and reload its list.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Called after setViewPager so that selecting the tab also moves the linked pager.
        tabLayout.setCurrentTab(initialTab);
        initAll();

    }

    /**
     * Four titles, one per page added in setupViews; the two counts must stay equal.
     */
    protected java.lang.String[] getTitles() {
        return new String[]{"全部", "已结算", "未结算","已失效"};
    }

    /**
     * Runs the setup hooks in a fixed order; every hook here currently has an empty body.
     */
    private void initAll() {
        initListeners();
        initHeader();
        initFooter();
        initOthers();
    }

    private void initListeners() {
    }

    private void initHeader() {
    }

    private void initFooter() {
    }

    private void initOthers() {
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
