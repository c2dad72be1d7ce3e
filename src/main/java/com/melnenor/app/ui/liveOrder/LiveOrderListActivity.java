package com.melnenor.app.ui.liveOrder;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;


import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.widget.TitleBar;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melnenor.app.R;
import com.melnenor.app.ui.liveOrder.fragment.LiveOrderMineFragment;
import com.melnenor.app.ui.liveOrder.fragment.LiveOrderSaleFragment;
import com.melnenor.app.ui.mine.adapter.InnerPagerAdapter;

import java.util.ArrayList;

/**
 * 直播订单列表：我的订单 / 销售订单
 */
@Route(path = "/android/LiveOrderListPage")
public class LiveOrderListActivity extends BaseActivity {

    TitleBar titleBar;
    SegmentTabLayout tabLayout;
    ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_order_list;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.mytitlebar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("");
        titleBar.setFinishActivity(this);

        int tab = getIntent().getIntExtra("tab_selected_index", 0);
        int typePosition = getIntent().getIntExtra("type_position", 0);
        // 类型位置只作用于打开的那个标签
        fragments.add(new LiveOrderMineFragment(tab == 1 ? 0 : typePosition));
        fragments.add(new LiveOrderSaleFragment(tab == 1 ? typePosition : 0));
        String[] titles = {"我的订单", "销售订单"};
        viewPager.setAdapter(new InnerPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setTabData(titles);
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
        tabLayout.setCurrentTab(tab);
        viewPager.setCurrentItem(tab, false);
    }

    @Override
    protected void initData() {
    }
}
