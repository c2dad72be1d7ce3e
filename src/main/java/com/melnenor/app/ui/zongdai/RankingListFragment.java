/*
 * One page of the ranking activity for a single rank type, with its own tab row and pager holding
 * four time-range lists. initData builds four RankingDetailListFragment pages that share the rank
 * type and differ only in dataType. It attaches them to the pager through the child fragment
 * manager and then links the tab layout to that pager.
 */
package com.melnenor.app.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.RoundSlidingTabLayout;
import com.melnenor.app.R;

import java.util.ArrayList;
import java.util.List;

public class RankingListFragment extends BasePageFragment {

    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.tabLayout)
    RoundSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;

    /**
     * Rank type read from the arguments, 0 when they are absent; it is passed unchanged to every
     * detail page.
     */
    private int rankType;

    /**
     * @param rankType 排行类型 0=邀请；1=提成；2=出单;
     */
    public static RankingListFragment newInstance(int rankType) {
        RankingListFragment fragment = new RankingListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rankType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view) {
        initAll();
    }

    @Override
    protected void initData() {
        // Titles and dataTypes pair up by index: today is 1, yesterday 2, this month 5 and last
        // month 6, matching the codes in the detail fragment's newInstance.
        List<String> mTitles = new ArrayList<>();
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mTitles.add("今日");
        mTitles.add("昨日");
        mTitles.add("本月");
        mTitles.add("上月");
        mFragments.add(RankingDetailListFragment.newInstance(rankType, 1));
        mFragments.add(RankingDetailListFragment.newInstance(rankType, 2));
        mFragments.add(RankingDetailListFragment.newInstance(rankType, 5));
        mFragments.add(RankingDetailListFragment.newInstance(rankType, 6));

        String[] mTitleArray = new String[mTitles.size()];
        for (int i = 0; i < mTitles.size(); i++) {
            mTitleArray[i] = mTitles.get(i);
        }
        // A selected tab gets the same color at both ends, and an unselected tab gets the grey
        // stroked drawable.
        tabLayout.setTabBgSelectColor("#D3E6FF", "#D3E6FF");
        tabLayout.setTabBgUnSelect(R.drawable.shape_round_grey_stoke);

        // Uses the child fragment manager because these pages live inside a fragment that is
        // itself a page of the activity's pager.
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitleArray));
        tabLayout.setViewPager(viewPager, mTitleArray);
        // Opens on the first tab, the "today" list.
        tabLayout.setCurrentTab(0);
    }


    private void initAll() {
        initHeader();
        initFooter();
        initDivider();
        initDecoration();
        initAnimation();
        initStatusView();
    }

    private void initHeader() {
    }

    private void initFooter() {
    }

    private void initDivider() {
    }

    private void initDecoration() {
    }

    private void initAnimation() {
    }


    private void initStatusView() {
    }
}
