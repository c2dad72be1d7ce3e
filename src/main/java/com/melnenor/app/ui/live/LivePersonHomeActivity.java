/*
 * Shows an anchor's home page: the title bar carries anchor_user_name, and a pager holds a video
 * list and a live list for anchor_user_id. The pager and the tab bar are kept in step by one
 * listener on each side, mirroring LiveMainFragment but with a title bar and no start-live action.
 */
package com.melnenor.app.ui.live;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.act.BaseLivePersonHomeActivity;
import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.ShipViewPager;
import com.belrovio.widget.TitleBar;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melnenor.app.R;
import com.melnenor.app.ui.live.fragment.LiveListFragment;
import com.melnenor.app.ui.live.fragment.LiveVideoListFragment;

import java.util.ArrayList;

@Route(path = "/android/LivePersonHomePage")
public class LivePersonHomeActivity extends BaseLivePersonHomeActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.live_main_viewPager)
    ShipViewPager bbsHomeViewPager;
    @BindView(R.id.live_main_tab_type)
    CommonTabLayout bbsHomeTabType;
    String[] tabTitles;


    /**
     * Page 0 is the video list and page 1 the live list, in the same order as tabTitles and the
     * tab entities.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_person_home;
    }

    @Override
    protected void initView() {
        setStatusBar(4);
        // Missing extras become empty strings, so neither the title nor the fragments get null.
        String anchorUserId = StringUtils.nullToEmpty(getIntent().getStringExtra("anchor_user_id"));
        String anchorUserName = StringUtils.nullToEmpty(getIntent().getStringExtra("anchor_user_name"));
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setFinishActivity(this);

        titleBar.setTitle(anchorUserName);

        tabTitles = new String[]{"视频", "直播"};

        fragments.add(new LiveVideoListFragment(anchorUserId));
        fragments.add(new LiveListFragment(anchorUserId));

        // The activity's own fragment manager owns the pages, since they belong to this activity
        // directly.
        bbsHomeViewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        bbsHomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the tab highlight to the same index.
                bbsHomeTabType.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // These labels repeat tabTitles; the order must match the pages or tabs would open the
        // wrong list.
        mTabEntities.add(new TabEntity("视频", R.mipmap.icon_video, R.mipmap.icon_video));
        mTabEntities.add(new TabEntity("直播", R.mipmap.icon_live, R.mipmap.icon_live));
        bbsHomeTabType.setTabData(mTabEntities);

        bbsHomeTabType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager to that page; every tab is selectable.
                bbsHomeViewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean isTabSelectable(int position) {
                return true;
            }
        });
    }

    @Override
    protected void initData() {

    }
}
