/*
 * Shows a ranking page with three rank tabs on top and a row of category tabs over a pager of
 * CrazyBuySubListFragment pages. Category data comes from a local cache or, when the cache is
 * empty, from a network request whose result is then cached. Either path ends in applyClassify,
 * which builds the rank tabs on the first load and rebuilds the pager every time. Selecting a rank
 * tab reloads with a rank type equal to the tab index plus one. The category popup reads the same
 * classifyEntity that the load stored, so it shows nothing until a load has finished.
 */
package com.melnenor.app.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseApplication;
import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.DataCacheUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.classify.CommodityClassifyEntity;
import com.melnenor.app.manager.PopWindowManager;
import com.melnenor.app.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 疯狂抢购
 */
public class CrazyBuyListFragment extends BasePageFragment {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.segment_tab_layout)
    CommonTabLayout segmentTabLayout;
    @BindView(R.id.fl_classic)
    View flClassic;
    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout slideTabLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * Paging can be switched off; setupViewPager does so for rank type 3, where only one page
     * exists.
     */
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;
    @BindView(R.id.view_top_bg)
    View viewTopBg;
    @BindView(R.id.view_top_bg2)
    View viewTopBg2;
    @BindView(R.id.view_title_bar)
    View viewTitleBar;
    /**
     * Shown for rank types 1 and 2 and hidden for type 3 by the rank tab listener.
     */
    @BindView(R.id.ll_tab_content)
    LinearLayout llTabContent;

    /**
     * Category data last loaded from the cache or the network. It is null until the first load
     * completes, and until then showClassifyPopup returns without showing anything.
     */
    private CommodityClassifyEntity classifyEntity;
    /**
     * Read from the arguments in onCreate; it stays 0 when no arguments were set, and 0 hides the
     * back icon.
     */
    private int source;
    /**
     * Kept so that a second click on the category button dismisses the open popup instead of
     * opening another.
     */
    private PopupWindow classifyPopup;

    /**
     * Stores source under ARG_PARAM_SOURCE so it survives fragment re-creation and is read back in
     * onCreate.
     */
    public static CrazyBuyListFragment newInstance(int source) {
        CrazyBuyListFragment fragment = new CrazyBuyListFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PARAM_SOURCE", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            source = getArguments().getInt("ARG_PARAM_SOURCE");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_crazy_buy_list;
    }

    @Override
    protected void initView(View view) {
        // INVISIBLE keeps the back icon's space, so the title bar layout does not shift.
        if (source == 0) {
            icBack.setVisibility(View.INVISIBLE);
        }
        //适配沉浸式状态栏
        collapsingToolbarLayout.setMinimumHeight(ScreenUtils.getStatusBarHeight(mContext) + CommonUtils.dip2px(mContext, 44.0f));

        // Each top view is padded by the status bar height so that its content starts below the
        // status bar.
        viewTopBg.setPadding(0, ScreenUtils.getStatusBarHeight(mContext), 0, 0);
        viewTopBg2.setPadding(0, ScreenUtils.getStatusBarHeight(mContext), 0, 0);
        viewTitleBar.setPadding(0, ScreenUtils.getStatusBarHeight(mContext), 0, 0);

        // The first load uses rank type 1, which matches the first rank tab. It passes true so the
        // rank tabs are built once; later loads from the tab listener pass false.
        loadClassifyData(1, true);
        initAll();
    }

    /**
     * Acts as a toggle: a click while the popup is showing only dismisses it. Otherwise the method
     * returns quietly when no category data or an empty list is loaded. If data is present, it
     * prepends an entry with id "0" so that popup positions match pager tab positions, where tab 0
     * is also the all-items page.
     */
    private void showClassifyPopup(int position) {
        if (classifyPopup != null && classifyPopup.isShowing()) {
            classifyPopup.dismiss();
        } else {
            if (classifyEntity == null) {
                return;
            }

            List<CommodityClassifyEntity.BigCommodityInfo> list = classifyEntity.getList();
            if (list == null || list.size() == 0) {
                return;
            }

            List<CommodityClassifyEntity.BigCommodityInfo> entityList = new ArrayList<>();
            entityList.add(new CommodityClassifyEntity.BigCommodityInfo("0", "全部"));
            entityList.addAll(list);
            classifyPopup = PopWindowManager.create(mContext).createClassicPopup(flClassic, entityList, position, new PopWindowManager.ClassicPopWindowOnClickListener() {
                @Override
                public void onItemSelected(int pos, CommodityClassifyEntity.BigCommodityInfo data) {
                    // The popup position is used directly as the tab index, which relies on both
                    // lists starting with the same all-items entry.
                    slideTabLayout.setCurrentTab(pos);
                }

                @Override
                public void onDismiss2() {

                }
            });

        }
    }

    /**
     * 底部Fragment数据设置
     */
    private void setupViewPager(CommodityClassifyEntity entity, int rankType) {
        // Builds one sub-list page per tab. For rank type 1 or 2 with categories A and B, the tabs
        // are 全部, A and B, and the pages get cate ids "0", A's id and B's id. For rank type 3 only
        // the 全部 page is built, and swiping is turned off.
        List<Fragment> fragmentList = new ArrayList();
        List<String> titleList = new ArrayList<>();

        //获取分类数据
        List<CommodityClassifyEntity.BigCommodityInfo> list = entity.getList();
        List<CommodityClassifyEntity.BigCommodityInfo> newList = new ArrayList<>();

        newList.add(new CommodityClassifyEntity.BigCommodityInfo("0", "全部"));
        if (rankType != 3) {
            newList.addAll(list);
            viewPager.setScrollable(true);
        } else {
            viewPager.setScrollable(false);
        }

        //真正展示在TabLayout上的数据
        for (CommodityClassifyEntity.BigCommodityInfo info : newList) {
            // Each call creates new page fragments, because a page's rank type and category are
            // fixed in its arguments.
            fragmentList.add(CrazyBuySubListFragment.newInstance(rankType, info.getId()));
            titleList.add(StringUtils.safeString(info.getTitle()));
        }

        //先清空ViewPager
        viewPager.removeAllViewsInLayout();

        // The same title array feeds both the adapter and the tab layout, so tab labels and pages
        // stay in the same order.
        String[] myTabTitles = titleList.toArray(new String[titleList.size()]);
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragmentList, myTabTitles));
        slideTabLayout.setViewPager(viewPager, myTabTitles);
        // Every rebuild returns to the first, all-items tab.
        slideTabLayout.setCurrentTab(0);
        slideTabLayout.setmTextSelectBold(true);
    }

    @OnClick({R.id.fl_classic, R.id.ic_back})
    public void onViewClicked(View view) {
        // fl_classic opens or closes the category popup at the current tab position; ic_back
        // finishes the hosting activity.
        switch (view.getId()) {
            case R.id.fl_classic:
                showClassifyPopup(slideTabLayout.getCurrentTab());
                break;
            case R.id.ic_back:
                getActivity().finish();
                break;
        }
    }


    /**
     * 请求分类数据
     */
    private void loadClassifyData(int rankType, boolean isAddTitle) {

        // A non-empty cache is used as it is. Only its first entry is taken, and no network
        // request is made in that case.
        ArrayList<CommodityClassifyEntity> list = DataCacheUtils.readCache(BaseApplication.getInstance(), CommodityClassifyEntity.class);

        if (list != null && !list.isEmpty()) {
            classifyEntity = list.get(0);
            applyClassify(classifyEntity, rankType, isAddTitle);
        } else {
            RequestManager.commodityClassify("", new SimpleHttpCallback<CommodityClassifyEntity>(mContext) {
                @Override
                public void success(CommodityClassifyEntity commodityClassifyEntity) {
                    handleClassify(commodityClassifyEntity);
                }

                private void handleClassify(CommodityClassifyEntity commodityClassifyEntity) {
                    // The base callback's success handling runs before any fragment state changes.
                    super.success(commodityClassifyEntity);

                    // classifyEntity is set before applyClassify so the popup sees the same data
                    // the pager was built from. The result is then saved as a one-element list,
                    // the same shape that readCache returns above.
                    classifyEntity = commodityClassifyEntity;
                    applyClassify(classifyEntity, rankType, isAddTitle);
                    ArrayList<CommodityClassifyEntity> list = new ArrayList<>();
                    list.add(commodityClassifyEntity);
                    DataCacheUtils.saveCache(BaseApplication.getInstance(), list);
                }

            });
        }
    }

    /**
     * 应用分类数据
     */
    private void applyClassify(CommodityClassifyEntity entity, int rankType, boolean isAddTitle) {
        // Rank tabs are built only on the first load, so reloads triggered by the rank tabs
        // themselves leave those tabs untouched.
        if (isAddTitle) {
            setupSegmentTabs();
        }
        setupViewPager(entity, rankType);
    }


    /**
     * Sets up three fixed rank tabs and a listener that reloads the categories and pager whenever
     * a tab is selected.
     */
    private void setupSegmentTabs() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("实时榜", 0, 0));
        mTabEntities.add(new TabEntity("全天榜", 0, 0));
        mTabEntities.add(new TabEntity("热推榜", 0, 0));

        segmentTabLayout.setTabData(mTabEntities);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Tab 0 gives rank type 1, tab 1 gives 2 and tab 2 gives 3; only type 3 hides the
                // category row.
                int type = i + 1;
                if (type != 3) {
                    llTabContent.setVisibility(View.VISIBLE);
                } else {
                    llTabContent.setVisibility(View.GONE);
                }
                // Passing false keeps the existing rank tabs while the pager is rebuilt for the
                // new type.
                loadClassifyData(type, false);
            }

            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public boolean isTabSelectable(int index) {
                return true;
            }
        });
    }

    private void initAll() {
        noOpFirst();
        noOpSecond();
        noOpThird();
        noOpFourth();
        noOpFifth();
        noOpSixth();
    }

    private void noOpFirst() {}

    private void noOpSecond() {}

    private void noOpThird() {}

    private void noOpFourth() {}

    private void noOpFifth() {}

    private void noOpSixth() {}

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }
}
