/*
 * A tab container: it reads a category from its arguments and hides the top background for
 * category 1. It fetches the tag list and builds one DouQuanPageFragment per tag inside a
 * ViewPager bound to a scaling sliding tab layout. Tabs and pages exist only after the request
 * succeeds with a non-empty list; otherwise the pager stays without an adapter. Create, resume,
 * pause and view destruction are reported to StatisticsManager.
 */
package com.melnenor.app.ui.douyin;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.DouQuanTagBean;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.util.ScaleTabHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DouQuanListFragment extends BasePageFragment {
  @BindView(R.id.tab)
  ScaleSlidingTabLayout tabLayout;
  @BindView(R.id.view_pager)
  ShipViewPager viewPager;
  @BindView(R.id.view_top_bg)
  View viewTopBg;
  /**
   * Stays 0 when no arguments are set; only the value 1 changes anything in this class.
   */
  private int category;

  public static DouQuanListFragment newInstance(int param1) {
    DouQuanListFragment fragment = new DouQuanListFragment();
    Bundle args = new Bundle();
    args.putInt("INTENT_TYPE", param1);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      category = getArguments().getInt("INTENT_TYPE");
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_dou_quan_list;
  }

  @Override
  protected void initView(View view) {
    if (category == 1) {
      viewTopBg.setVisibility(View.GONE);
    }
    tabLayout.setIndicatorCornerRadius(3);
    tabLayout.setIndicatorWidth(20);
    loadTags();
    StatisticsManager.onCreate(mContext, "DouQuanListFragment");
  }

  /**
   * Called only after the pager has its adapter and the tabs are bound to it, so the helper
   * attaches to a populated pair.
   */
  private void initTabHelper() {
    ScaleTabHelper scaleTabHelper =
        new ScaleTabHelper(tabLayout, viewPager);
    scaleTabHelper.attach();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
    StatisticsManager.onPageDestroy(mContext, "DouQuanListFragment");
  }

  private void loadTags() {
    RequestManager.getTagList(new SimpleHttpCallback<DouQuanTagBean>(mContext) {
      @Override
      public void success(DouQuanTagBean homeTabBeans) {
        super.success(homeTabBeans);
        // The response can arrive after the view is unbound, which nulls tabLayout, or after the
        // fragment is detached. Either case stops before any view is touched.
        if (null == tabLayout) {
          return;
        }
        if (!isAdded()) {
          return;
        }
        if (homeTabBeans == null) {
          return;
        }
        List<DouQuanTagBean.ListBean> tabList = homeTabBeans.getList();
        if (tabList == null || tabList.size() <= 0) {
          return;
        }
        // Titles and page fragments are filled in the same loop, so tab i always matches page i.
        String[] titles = new String[tabList.size()];
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabList.size(); i++) {
          DouQuanTagBean.ListBean bean = tabList.get(i);
          titles[i] = StringUtils.nonNull(bean.getName());
          fragments.add(DouQuanPageFragment.newInstance(bean.getCat_id()));
        }
        int screenWidth = ScreenUtils.getScreenWidth(DouQuanListFragment.this.mContext);
        float itemWidth = ScreenUtils.pxToDp(DouQuanListFragment.this.mContext, screenWidth);
        // With four tabs or fewer, the screen width in dp is split evenly; for example, a 360 dp
        // screen with 3 tags gives 120 dp per tab. With more tabs the layout's own width is kept.
        if (tabList.size() <= 4) {
          tabLayout.setTabWidth(itemWidth / tabList.size());
        }
        // The child fragment manager scopes the pages to this fragment's lifecycle.
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        tabLayout.setViewPager(viewPager, titles);
        initTabHelper();
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    StatisticsManager.onResume(mContext, "DouQuanListFragment");
  }

  @Override
  public void onPause() {
    super.onPause();
    StatisticsManager.onPause(mContext, "DouQuanListFragment");
  }

  @Override
  protected void lazyInitData() {
  }

  @Override
  protected void initEvent() {
  }

}
