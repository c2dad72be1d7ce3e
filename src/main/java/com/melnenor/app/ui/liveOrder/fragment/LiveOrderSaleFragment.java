/*
 * Holds the sold-orders screen: a SlidingTabLayout bound to a ViewPager with five
 * LiveOrderSaleTypeFragment pages, each with its own status and order type. The tab titles are, in
 * order, all, awaiting payment, awaiting shipment, awaiting receipt, and refund/after-sale. The
 * page order in initView must match this title order.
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

/**
 * 卖出订单，按状态分页签
 * */
@SuppressLint("ValidFragment")
public class LiveOrderSaleFragment extends BasePageFragment
{
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * This is the tab index to open first. It is only meaningful between 0 and 4, and it is 0 with
     * the no-argument constructor.
     */
    int initialTab;

    public LiveOrderSaleFragment() {
    }

    public LiveOrderSaleFragment(int initialTab) {
        this.initialTab = initialTab;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_order_type;
    }

    protected String[] getTabTitles() {
        String[] stringArray = new String[] {"全部","待付款","待发货","待收货","退款/售后"};
        return stringArray;
    }

    @Override
    protected void lazyInitData() {
    }

    @Override
    protected void lazyLoadData() {
    }

    @Override
    protected void initView(View view) {
        // Pages use status "", "0", "1" and "2" with orderType 0. The after-sale page uses status
        // "" with orderType 1.
        fragments.add(new LiveOrderSaleTypeFragment("", 0));
        fragments.add(new LiveOrderSaleTypeFragment("0", 0));
        fragments.add(new LiveOrderSaleTypeFragment("1", 0));
        fragments.add(new LiveOrderSaleTypeFragment("2", 0));
        fragments.add(new LiveOrderSaleTypeFragment("", 1)); // 售后
        viewPager.setAdapter(new InnerPagerAdapter(getChildFragmentManager(), fragments, getTabTitles()));
        tabLayout.setViewPager(viewPager, getTabTitles());
        // The limit equals the page count, so all five pages are created and kept together, and
        // each one starts its first load as soon as its view is built.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setCurrentTab(initialTab);

    }

}
