/*
 * Shows two order lists, the user's own orders and fans' orders, as pages of a ViewPager switched
 * by a segmented tab bar. The screen is reachable through the ARouter path on the class. initView
 * builds both fragments from the intent extras and wires the pager adapter and the tab bar with
 * the same titles. It then opens on the requested tab. The tab index is used directly as the pager
 * index, so the fragment order and the title order must match.
 */
package com.melnenor.app.ui.liveOrder;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.widget.TitleBar;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melnenor.app.R;
import com.melnenor.app.ui.liveOrder.fragment.CustomOrderFansFragment;
import com.melnenor.app.ui.liveOrder.fragment.LiveOrderMineFragment;
import com.melnenor.app.ui.mine.adapter.InnerPagerAdapter;

import java.util.ArrayList;

@Route(path = "/android/CustomShopOrderListPage")
public class CustomOrderListActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Pages in tab order: index 0 is the own-orders fragment and index 1 is the fans fragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_order_list;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("");
        titleBar.setFinishActivity(this);

        // Both extras default to 0, so with no extras the first tab opens and both fragments get
        // type 0.
        int tab = getIntent().getIntExtra("tab_selected_index", 0);
        int type_position = getIntent().getIntExtra("type_position", 0);
        int first_type = 0;
        int second_type = 0;
        // the type position only applies to the tab that was opened
        if (tab==1){
            first_type = 0;
            second_type = type_position;
        }else {
            first_type = type_position;
            second_type = 0;
        }
        fragments.add(new LiveOrderMineFragment(first_type));
        fragments.add(new CustomOrderFansFragment(second_type));
        viewPager.setAdapter(new InnerPagerAdapter(getSupportFragmentManager(), fragments, getTabTitles()));

        tabLayout.setTabData(getTabTitles());
        // Selecting a segment moves the pager to the same index.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public boolean isTabSelectable(int position) {
                return true;
            }
        });

        // The tab bar and the pager are both set to the requested index; passing false to
        // setCurrentItem jumps there without the scroll animation.
        tabLayout.setCurrentTab(tab);
        viewPager.setCurrentItem(tab,false);

        initSections();
    }

    /**
     * Returns a new array on each call; the two entries must stay in the same order as the
     * fragments list.
     */
    protected String[] getTabTitles() {
        String[] tabs = {"我的订单","粉丝订单"};
        return tabs;
    }

    @Override
    protected void initData() {

    }

    private void initSections() {
        setupHeader();
        setupList();
        setupFilter();
        setupSearch();
        setupButtons();
        setupFooter();
    }

    private void setupHeader() {
    }

    private void setupList() {
    }

    private void setupFilter() {
    }

    private void setupSearch() {
    }

    private void setupButtons() {
    }

    private void setupFooter() {
    }
}
