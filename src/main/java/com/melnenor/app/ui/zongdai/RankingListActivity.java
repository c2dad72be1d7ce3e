/*
 * Ranking screen, opened through its route path, with a collapsing header and three tabs for the
 * invite, commission and order rankings. initView first sizes the header around the status bar. It
 * then pairs each tab title with a RankingListFragment for rank type 0, 1 or 2 and hands both
 * lists, together with the pager, to the tab layout. The back icon finishes the activity.
 */
package com.melnenor.app.ui.zongdai;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.statusBar.StatusBarUtil;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melnenor.app.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/android/RankingListPage")
public class RankingListActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;


    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.rl_top_root)
    RelativeLayout rlTopRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected void initView() {
        setStatusBar(4);
        // Status bar height in pixels. It is used three times below so that the header's content
        // starts under the status bar area.
        int statusHeight = StatusBarUtil.getStatusBarHeight(mContext);
        // The minimum height equals the status bar height, so the collapsed toolbar still covers
        // the status bar strip.
        collapsingToolbarLayout.setMinimumHeight(statusHeight);
        CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) rlTopRoot.getLayoutParams();
        // The header is 128dp plus the status bar. For example, at a density where 128dp is 384px
        // and the status bar is 72px, the height becomes 456px, and the top 72px are taken by
        // padding.
        lp.height = CommonUtils.dp2px(mContext, 128) + statusHeight;
        rlTopRoot.setLayoutParams(lp);
        rlTopRoot.setPadding(0, statusHeight, 0, 0);

        List<String> mTitles = new ArrayList<>();
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mTitles.add("邀请排行");
        mTitles.add("佣金排行");
        mTitles.add("出单排行");
        // This order must match mTitles: index 0 is invite, 1 is commission and 2 is order. These
        // are the rank types that RankingListFragment passes down to its lists.
        mFragments.add(RankingListFragment.newInstance(0));
        mFragments.add(RankingListFragment.newInstance(1));
        mFragments.add(RankingListFragment.newInstance(2));

        // setViewPager takes a String array, so the titles are copied over in order.
        String[] mTitleArray = new String[mTitles.size()];
        for (int i = 0; i < mTitles.size(); i++) {
            mTitleArray[i] = mTitles.get(i);
        }
        // Passing the activity and the fragment list lets the tab layout build the pager's adapter
        // from these fragments itself.
        tabLayout.setViewPager(viewPager, mTitleArray, this, mFragments);

        initSubModules();
    }


    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    private void initSubModules() {
        initTabs();
        initPager();
        initToolbar();
        initStatusBar();
        initShadow();
        initListeners();
        initAnimation();
        initData2();
    }

    private void initTabs() {
    }

    private void initPager() {
    }

    private void initToolbar() {
    }

    private void initStatusBar() {
    }

    private void initShadow() {
    }

    private void initListeners() {
    }

    private void initAnimation() {
    }

    private void initData2() {
    }
}
