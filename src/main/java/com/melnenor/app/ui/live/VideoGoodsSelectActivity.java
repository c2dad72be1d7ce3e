/*
 * Sets up a goods selection screen as a view pager of VideoGoodsSelectFragment pages with tab
 * titles. The user_is_shop extra decides between one page and two. The fragment list and the title
 * array are built together so their lengths match, and both are handed to the adapter and the tab
 * layout.
 */
package com.melnenor.app.ui.live;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrovio.BaseActivity;
import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.widget.ShipViewPager;
import com.belrovio.widget.TitleBar;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.melnenor.app.R;
import com.melnenor.app.ui.live.fragment.VideoGoodsSelectFragment;

import java.util.ArrayList;

public class VideoGoodsSelectActivity extends BaseActivity {

    private int selectType = 1;

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    boolean isShop;
    VideoGoodsSelectFragment officialFragment;
    VideoGoodsSelectFragment selfFragment;
    @BindView(R.id.live_main_viewPager)
    ShipViewPager viewPager;
   @BindView(R.id.live_main_tab_type)
    ScaleSlidingTabLayout tabLayout;

    String tabTitles[];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_goods_select;
    }

    @Override
    protected void initView() {
        setStatusBar(4);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("商品选择");
        titleBar.setFinishActivity(this);

        // A missing extra counts as false, which gives the single-page layout.
        isShop=getIntent().getBooleanExtra("user_is_shop",false);
        officialFragment = new VideoGoodsSelectFragment(1);

        // Shop users get type 1 and type 3 pages with a visible tab strip; everyone else gets only
        // the type 1 page with the tabs hidden.
        if(isShop)
        {
            selfFragment = new VideoGoodsSelectFragment(3);
            tabTitles=new String[]{"官方","自营"};
            fragments.add(officialFragment);
            fragments.add(selfFragment);
            tabLayout.setVisibility(View.VISIBLE);
        }
        else {
            tabTitles=new String[]{"官方"};
            fragments.add(officialFragment);
            tabLayout.setVisibility(View.GONE);
        }


        // The adapter and the tab layout receive the same title array, so tab labels line up with
        // page order in fragments.
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        tabLayout.setViewPager(viewPager, tabTitles);

        initComponents();
    }

    private void initComponents() {
        initHeader();
        initTabs();
        initList();
        initFilters();
        initSearch();
        initBottomBar();
        initBadges();
        initFooter();
    }

    private void initHeader() {
    }

    private void initTabs() {
    }

    private void initList() {
    }

    private void initFilters() {
    }

    private void initSearch() {
    }

    private void initBottomBar() {
    }

    private void initBadges() {
    }

    private void initFooter() {
    }

    @Override
    protected void initData() {

    }
}
