/*
 * Shows a two-page screen, videos then lives, for an anchor id, with a start-live action.
 * newInstance packs the anchor id and an is_activity flag into arguments, onCreate reads them
 * back, and initView builds the pages. The pager and the tab bar are kept in step by one listener
 * on each side. When the flag is true, a back button finishes the host activity; otherwise it is
 * hidden.
 */
package com.melnenor.app.ui.live;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.ui.live.fragment.LiveListFragment;
import com.melnenor.app.ui.live.fragment.LiveVideoListFragment;
import com.melnenor.app.ui.live.utils.LivePermissionManager;

import java.util.ArrayList;

public class LiveMainFragment extends BasePageFragment {

    /**
     * Labels for the pager adapter; the tab bar takes its own labels from mTabEntities, so both
     * lists and the pages must stay in the same order.
     */
    String[] tabTitles;
    String anchorUserId;
    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    @BindView(R.id.live_main_viewPager)
    ShipViewPager bbsHomeViewPager;
    @BindView(R.id.live_main_tab_type)
    CommonTabLayout bbsHomeTabType;
    @BindView(R.id.bar_back)
    View bar_back;
    private boolean isActivity;


    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Values go into the arguments bundle rather than fields, so they survive when the system
     * recreates the fragment.
     */
    public static LiveMainFragment newInstance(boolean isActivity,String anchorUserId) {
        LiveMainFragment fragment = new LiveMainFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_activity", isActivity);
        args.putString("anchor_user_id", anchorUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, anchorUserId stays null and isActivity stays false.
        if (getArguments() != null) {
            // A missing anchor id becomes an empty string, so the child list fragments are never
            // handed null from here.
            anchorUserId = StringUtils.nullToEmpty(getArguments().getString("anchor_user_id"));
            isActivity = getArguments().getBoolean("is_activity",false);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View super_root) {

        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
        if (isActivity){
            bar_back.setVisibility(View.VISIBLE);
            bar_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }else{
            bar_back.setVisibility(View.GONE);
        }
        tabTitles = new String[]{"视频", "直播"};
        // Page 0 is the video list and page 1 the live list, matching the tab entities' order.
        fragments.add(new LiveVideoListFragment(anchorUserId));
        fragments.add(new LiveListFragment(anchorUserId));

        bbsHomeViewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, tabTitles));
        bbsHomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the tab bar's highlight to the same index.
                bbsHomeTabType.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // Each tab uses one icon for both its selected and unselected state.
        mTabEntities.add(new TabEntity("视频", R.mipmap.icon_video, R.mipmap.icon_video));
        mTabEntities.add(new TabEntity("直播", R.mipmap.icon_live, R.mipmap.icon_live));
        bbsHomeTabType.setTabData(mTabEntities);

        bbsHomeTabType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager; since isTabSelectable always returns true, every
                // tab responds.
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

    @OnClick({R.id.bar_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_action:
                startLive();
                break;
        }
    }

    /**
     * 开启直播业务流程
     */
    private void startLive() {
        // The progress dialog is dismissed in both callbacks, so it closes whether the status
        // check succeeds or fails.
        showProgressDialog();
        LivePermissionManager.checkUserStatus(mContext, true, new LivePermissionManager.UserStatusListener() {
            @Override
            public void onSuccess(boolean isPass, boolean isCertification, int canLiveType) {
               dismissProgressDialog();
                // A passing check opens the publish page; any other outcome opens the apply page.
                if (isPass) {
                    PageManager.openPublishVideo(mContext);
                    return;
                }
                PageManager.openApplyVideo(mContext);
            }

            @Override
            public void onError(int code, String msg) {
               dismissProgressDialog();
                // Shows the message returned by the failed status check.
                ToastUtils.show(mContext,msg);
            }
        });
    }


    @Override
    protected void lazyInitData() {

    }
}
