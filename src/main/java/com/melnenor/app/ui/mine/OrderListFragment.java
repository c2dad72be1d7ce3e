package com.melnenor.app.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.base.BasePageFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;
import com.melnenor.app.ui.mine.adapter.InnerPagerAdapter;

import java.util.ArrayList;

/**
 * 我的订单 / 团队订单：按订单状态分页签，每页一个 OrderFragment
 */
public class OrderListFragment extends BasePageFragment {

    private static final String[] TITLES = {"全部", "已付款", "已结算", "已失效"};
    private static final int[] STATUS = {0, 1, 3, 2};

    private int listType;
    private int platformType;
    private ViewPager viewPager;
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * @param listType     0 我的订单，1 团队订单
     * @param platformType 平台筛选
     */
    public static OrderListFragment newInstance(int listType, int platformType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt("LIST_TYPE", listType);
        args.putInt("PLATFORM_TYPE", platformType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listType = getArguments().getInt("LIST_TYPE");
            platformType = getArguments().getInt("PLATFORM_TYPE");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView(View view) {
        viewPager = view.findViewById(R.id.viewPager);
        SlidingTabLayout tabLayout = view.findViewById(R.id.tabLayout);
        fragments.clear();
        for (int status : STATUS) {
            fragments.add(OrderFragment.newInstance(listType, status, platformType, true));
        }
        viewPager.setAdapter(new InnerPagerAdapter(getChildFragmentManager(), fragments, TITLES));
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager, TITLES);
    }

    /** 按下单时间或关键词筛选当前状态页 */
    public void refreshCurrentOrder(String date, String keyword) {
        if (viewPager == null) {
            return;
        }
        ((OrderFragment) fragments.get(viewPager.getCurrentItem())).search(keyword, date);
    }
}
