/*
 * Hosts two FansListFragment pages, following and fans, in a pager linked to a sliding tab strip.
 * It opens on the tab given by the selected_index extra, 0 by default. The tab titles start as
 * fixed labels and are replaced with labelled counts when an EventBus event of type
 * fans_num_success arrives. Registration happens in initView and is undone in onDestroy.
 */
package com.melnenor.app.ui.live;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.EventBusManager;
import com.belrovio.widget.ShipViewPager;
import com.belrovio.widget.TitleBar;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.live.LiveFansListEntity;
import com.melnenor.app.ui.live.fragment.FansListFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注 粉丝 列表
 */
@Route(path = "/android/LiveFansPage")
public class AnchorFansActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.live_main_viewPager)
    ShipViewPager bbsHomeViewPager;
    @BindView(R.id.live_main_tab_type)
    ScaleSlidingTabLayout bbsHomeTabType;

    String[] titles;
    /**
     * Order matters: index 0 is the follow list (false) and index 1 the fans list (true), matching
     * the titles array and the selected_index value.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_anchor_fans;
    }

    @Override
    protected void initView() {
        setStatusBar(4);

        EventBusManager.getInstance().register(this);

        int selectedIndex = getIntent().getIntExtra("selected_index", 0);

        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("我的");
        titles = new String[]{"关注", "粉丝"};

        fragments.add(new FansListFragment(false));
        fragments.add(new FansListFragment(true));

        bbsHomeViewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        bbsHomeTabType.setViewPager(bbsHomeViewPager, titles);
        bbsHomeTabType.setCurrentTab(selectedIndex);

    }

    @Override
    protected void initData() {

    }

    //EventBus事件接收 消息类型过滤
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bean) {
        if (bean instanceof EventBusBean) {
            EventBusBean event = (EventBusBean) bean;

            String type = event.getType();
            switch (type) {
                case "fans_num_success":
                    // The event's bean is cast without a type check, so this event type has to
                    // carry a FansNumBean; a null bean leaves the titles as they were. With
                    // follow_count 12 and fans_count 30, the tabs read the follow label, two
                    // spaces and 12, then the fans label, two spaces and 30.
                    LiveFansListEntity.FansNumBean numBean = (LiveFansListEntity.FansNumBean) event.getBean();
                    if (numBean != null) {
                        ArrayList<String> bbsMainTopTabs = new ArrayList<>();
                        bbsMainTopTabs.add("关注  " + numBean.getFollow_count());
                        bbsMainTopTabs.add("粉丝  " + numBean.getFans_count());
                        bbsHomeTabType.setTitles(bbsMainTopTabs);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

}
