/*
 * Builds the app's home screen: a header with a title, a search box and two route icons, a row of
 * tabs, a pager of page fragments, and a dismissible marquee of notices at the bottom. initView
 * measures the header, lays it out and styles it from the app config, then fills the pager from a
 * cached classification response before a network request refreshes that cache. The config's
 * is_category flag and whether its audit content is empty pick one of four layouts. The parent
 * page calls the overridden hooks as the user scrolls, to fade and shrink the header, recolor it
 * and select tabs. Half a second after setup, the fragment loads the notice and sets up the login
 * prompt.
 */
package com.melnenor.app.ui.newHomePage;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrovio.BaseApplication;
import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.live.LiveUserUtils;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.SPManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.DataCacheUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.statusBar.StatusBarUtil;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.RoundGradientView;
import com.belrovio.widget.ShipViewPager;
import com.belrovio.widget.marqueeview.MarqueeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melnenor.app.R;
import com.melnenor.app.entity.BottomNotifyEntity;
import com.melnenor.app.entity.classify.CommodityClassifyEntity;
import com.melnenor.app.entity.classify.HomeThemeClassicEntity;
import com.melnenor.app.entity.comm.BottomNoticeEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.fragment.HomeType2Fragment;
import com.melnenor.app.widget.menuGroupView.MenuGroupBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Which layout is active is decided twice from the same config fields: updateHeader uses them to
 * size the header, and applyClassifyData uses them to size the background and build the pages.
 * Both must read the same config values, or the two will disagree.
 */
public class HomePageNewFragment extends BaseHomePageFragment {

    /**
     * This is the first pager page. applyClassifyData creates a new one on every call, and
     * setTabIndex(0) forwards tab reselection to it.
     */
    private BaseHomeTypeFragment homeTypeFragment;

    /**
     * This SPManager key holds the time string of the notice the user last closed.
     * loadBottomNotice compares it against the string built from the current response.
     */
    public static String BOTTOM_NOTICE_HIDE_TIME_KEY = "bottom_notice_hide_time";
    /**
     * This flag becomes true once a cached classification has built the pager. After that, the
     * network response is only written to the cache and not applied, so the pages stay as the
     * cache built them until the next load.
     */
    private boolean hasCachedClassify = false;
    private int statusBarHeight;
    private String[] tabTitles;
    private ArrayList<Fragment> pageFragments = new ArrayList<>();
    private List<MenuGroupBean> menuGroups;
    /**
     * These four pixel sizes are set once in initView. animateHeaderCollapse uses them to
     * interpolate the search box and header sizes.
     */
    private int collapsedSearchHeight;
    private int expandedSearchHeight;
    private int searchWidth;
    private int searchGrowthWidth;
    @BindView(R.id.view_toLogin)
    View viewToLogin;
    @BindView(R.id.view_head_top)
    LinearLayout viewHeadTop;
    @BindView(R.id.view_head_tab)
    View viewHeadTab;
    @BindView(R.id.header_change_bg_view)
    RoundGradientView headerChangeBgView;
    @BindView(R.id.header_view_de)
    ImageView headerViewDe;
    @BindView(R.id.view_head_search)
    FrameLayout viewHeadSearch;
    @BindView(R.id.view_head_searchEt)
    View viewHeadSearchEt;
    @BindView(R.id.iv_tb_img_search)
    View iv_tb_img_search;
    @BindView(R.id.tv_head_search)
    TextView tvHeadSearch;
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ShipViewPager viewPager;
    @BindView(R.id.iv_classic)
    ImageView ivClassic;
    //首页导航图标
    @BindView(R.id.home_search_right)
    ImageView homeSearchRight;
    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;
    @BindView(R.id.iv_home_bg)
    ImageView iv_home_bg;
    //首页导航图标
    @BindView(R.id.home_search_left)
    ImageView homeSearchLeft;
    //底部通知
    @BindView(R.id.bottom_notice_layout)
    RoundGradientLinearLayout2 bottom_notice_layout;
    @BindView(R.id.bottom_notice_view)
    MarqueeView bottom_notice_view;
    @BindView(R.id.bottom_notice_close)
    View bottom_notice_close;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page_new;
    }

    @Override
    protected void initView(View view) {
        //注册订阅者
        EventBus.getDefault().register(this);
        // The status bar height is added to every header height below, and it is used as top
        // padding so header content starts under the status bar.
        statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        // At a density of 3, these come to 90 px collapsed and 132 px expanded. On a 1080 px wide
        // screen, the width is 1080 - 72 = 1008 px, and the growth is 34 dp, or 102 px.
        collapsedSearchHeight = CommonUtils.dp2px(mContext, 30);
        expandedSearchHeight = CommonUtils.dp2px(mContext, 44);
        searchWidth = ScreenUtils.getScreenWidth(mContext) - CommonUtils.dp2px(mContext, 24);
        searchGrowthWidth = CommonUtils.dp2px(mContext, 30 + 4);
        // The header is laid out before the pager is built. Any cached classification is applied
        // synchronously inside loadClassifyData, so the pages may already exist when initView
        // returns.
        updateHeader();
        loadClassifyData(true);
        // Handler() with no argument binds to the calling thread's looper, so both calls run on
        // the main thread 500 ms later. Each call null-checks its view, in case the view was torn
        // down by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadBottomNotice();
                updateLoginButton();
            }
        }, 500);
        initLiveUser();
        // The image-search icon opens image search. The search box text opens text search and is
        // wired in updateHeader.
        iv_tb_img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openTbSearchImg(mContext);
            }
        });
        loadSmartScanConfig(tvHeadSearch,iv_tb_img_search);
        // The three init hooks are empty, so this call has no effect at the moment.
        initViews();
    }



    /**
     * This picks one of two header shapes from the audit content. When it is empty, the search box
     * sits between the left and right icons in one 44 dp row. Otherwise the title shows in a 44 dp
     * row, a 30 dp search box sits below it, and the header is 74 dp plus the status bar.
     */
    public void updateHeader() {
        if (tvHomeTitle == null) {
            return;
        }
        // The header icons are loaded first, so both layouts can place the search box relative to
        // them.
        applyHeaderModule();
        String ios_audit_content = AppConfigManager.getInstance().getAppConfig().getIos_audit_content();
        boolean isTitle = TextUtils.isEmpty(ios_audit_content);
        tvHomeTitle.setText(StringUtils.nullToEmpty(ios_audit_content));
        viewHeadTop.setPadding(0, statusBarHeight, 0, 0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHeadSearch.getLayoutParams();
        // Both layouts pin the search box to the bottom of its parent. The title layout also
        // places it between the two icons.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        if (isTitle) {
            layoutParams.addRule(RelativeLayout.LEFT_OF, homeSearchRight.getId());
            layoutParams.addRule(RelativeLayout.RIGHT_OF, homeSearchLeft.getId());
            layoutParams.height = CommonUtils.dp2px(mContext, 44);
            viewHeadSearch.setPadding(CommonUtils.dp2px(mContext, 12), 0, CommonUtils.dp2px(mContext, 12), 0);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) viewHeadTop.getLayoutParams();
            layoutParams1.height = CommonUtils.dp2px(mContext, 44) + statusBarHeight;
        } else {
            // The LayoutParams keep rules from an earlier call, so the sibling rules are removed
            // explicitly when updateHeader switches to the two-row layout.
            layoutParams.removeRule(RelativeLayout.LEFT_OF);
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
            layoutParams.height = CommonUtils.dp2px(mContext, 30);
            viewHeadSearch.setPadding(0, 0, 0, 0);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) viewHeadTop.getLayoutParams();
            layoutParams1.height = CommonUtils.dp2px(mContext, 44 + 30) + statusBarHeight;
        }

        // Colors are reapplied after every relayout. The click listener assigned next replaces any
        // listener set on an earlier call.
        updateHeaderStyle();
        viewHeadSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openCommoditySearch(mContext);
            }
        });
    }

    /**
     * The cache is always applied first, when it is present. With isLoad false, the method stops
     * there. With isLoad true, it also fetches a fresh response, which only refreshes the cache if
     * a cached copy was already shown.
     */
    private void loadClassifyData(boolean isLoad) {
        // The cache holds a one-element list, as written by handleClassify, so only index 0 is
        // read.
        ArrayList<CommodityClassifyEntity> cacheData = DataCacheUtils.readList(BaseApplication.getInstance(), CommodityClassifyEntity.class);
        if (cacheData != null && !cacheData.isEmpty()) {
            applyClassifyData(cacheData.get(0));
            hasCachedClassify = true;
        }
        if (!isLoad) {
            return;
        }
        RequestManager.commodityClassify("", new SimpleHttpCallback<CommodityClassifyEntity>(mContext) {
            @Override
            public void success(CommodityClassifyEntity entity) {
                handleClassify(entity);
            }

            // handleClassify does not override anything; success calls it. It first runs the base
            // callback's success handling, then builds the pages only if no cache was shown. It
            // always saves the response as a new one-element list.
            public void handleClassify(CommodityClassifyEntity entity) {
                super.success(entity);
                if (!hasCachedClassify) {
                    applyClassifyData(entity);
                }
                ArrayList<CommodityClassifyEntity> list = new ArrayList<>();
                list.add(entity);
                DataCacheUtils.saveList(BaseApplication.getInstance(), list);
            }
        });


    }

    /**
     * This rebuilds the pager from one response. When is_category is 0, there is one untitled
     * page. Otherwise, the tabs are "精选", then one per non-null theme, then one per big category.
     * The four branches differ in background height: 176, 206, 220 or 250 dp, with 30 dp added
     * when the audit content is non-empty.
     */
    private void applyClassifyData(CommodityClassifyEntity entity) {
        if (headerChangeBgView == null) {
            return;
        }
        // pageFragments is reused across calls, so pages from an earlier response are dropped
        // before new ones are added.
        pageFragments.clear();
        boolean isTitle = TextUtils.isEmpty(AppConfigManager.getInstance().getAppConfig().getIos_audit_content());
        boolean isCategory = AppConfigManager.getInstance().getAppConfig().getIs_category() == 0;
        if (isCategory && isTitle) {
            // A new LayoutParams replaces the old one on every call, which also drops any earlier
            // rules on the background view.
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 176)));
            tabTitles = new String[]{""};
            // createHomeTypeFragment reads tabTitles, so the titles have to be assigned before
            // this line in every branch.
            homeTypeFragment = createHomeTypeFragment(isCategory);
            pageFragments.add(homeTypeFragment);
        } else if (isCategory && !isTitle) {
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 176 + 30)));
            tabTitles = new String[]{""};
            homeTypeFragment = createHomeTypeFragment(isCategory);
            pageFragments.add(homeTypeFragment);
        } else if (!isCategory && isTitle) {
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 220)));
            // A missing category list is treated as empty, so a response with only themes still
            // yields "精选" plus one tab per theme.
            List<CommodityClassifyEntity.BigCommodityInfo> BigCommodityInfo = entity.getList();
            List<HomeThemeClassicEntity> themeList = entity.getTheme_list();
            if (BigCommodityInfo == null) {
                BigCommodityInfo = new ArrayList<>();
            }

            menuGroups = new ArrayList<>();
            List<String> list1 = new ArrayList<>();
            list1.add("精选");
            if (themeList != null) {
                // Null themes are skipped here and again when the pages are built. That keeps
                // title index i and page index i in step. For example, with themes [t1, null] and
                // 3 categories, there are 5 titles and 5 pages: home, one H5 page and three
                // category pages.
                for (HomeThemeClassicEntity themeEntity : themeList) {
                    if (themeEntity == null) {
                        continue;
                    }
                    list1.add(getThemeTabTitle(themeEntity));
                }
            }
            for (int i = 0; i < BigCommodityInfo.size(); i++) {
                list1.add(StringUtils.nullToEmpty(BigCommodityInfo.get(i).getTitle()));
                menuGroups.add(new MenuGroupBean(BigCommodityInfo.get(i).getTitle(), BigCommodityInfo.get(i).getImage()));
            }
            // toArray with a sized array returns that array filled, so its length equals the
            // number of pages added below.
            tabTitles = list1.toArray(new String[list1.size()]);
            homeTypeFragment = createHomeTypeFragment(isCategory);
            pageFragments.add(homeTypeFragment);

            if (themeList != null) {
                for (HomeThemeClassicEntity themeEntity : themeList) {
                    if (themeEntity == null) {
                        continue;
                    }
                    // In this branch, the H5 page is built with the trailing true. The last branch
                    // uses the two-argument constructor, and the JSON header options are the same
                    // in both.
                    pageFragments.add(new ApiLinkH5HomeTabFrgment(themeEntity.getUrl(), "{\"native_headershow\":0,\"statusBarAppearance\":1}", true));
                }
            }
            for (int i = 0; i < BigCommodityInfo.size(); i++) {
                pageFragments.add(new HomeType2Fragment(BigCommodityInfo.get(i).getId(), BigCommodityInfo.get(i), true));
            }
        } else {
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 220 + 30)));
            List<HomeThemeClassicEntity> themeList = entity.getTheme_list();
            List<CommodityClassifyEntity.BigCommodityInfo> BigCommodityInfo = entity.getList();
            if (BigCommodityInfo == null) {
                BigCommodityInfo = new ArrayList<>();
            }
            menuGroups = new ArrayList<>();
            List<String> list1 = new ArrayList<>();
            list1.add("精选");
            if (themeList != null) {
                for (HomeThemeClassicEntity themeEntity : themeList) {
                    if (themeEntity == null) {
                        continue;
                    }
                    list1.add(getThemeTabTitle(themeEntity));
                }
            }
            for (int i = 0; i < BigCommodityInfo.size(); i++) {
                list1.add(StringUtils.nullToEmpty(BigCommodityInfo.get(i).getTitle()));
                menuGroups.add(new MenuGroupBean(BigCommodityInfo.get(i).getTitle(), BigCommodityInfo.get(i).getImage()));
            }
            tabTitles = list1.toArray(new String[list1.size()]);
            homeTypeFragment = createHomeTypeFragment(isCategory);
            pageFragments.add(homeTypeFragment);
            if (themeList != null) {
                for (HomeThemeClassicEntity themeEntity : themeList) {
                    if (themeEntity == null) {
                        continue;
                    }
                    pageFragments.add(new ApiLinkH5HomeTabFrgment(themeEntity.getUrl(), "{\"native_headershow\":0,\"statusBarAppearance\":1}"));
                }
            }
            for (int i = 0; i < BigCommodityInfo.size(); i++) {
                pageFragments.add(new HomeType2Fragment(BigCommodityInfo.get(i).getId(), BigCommodityInfo.get(i), true));
            }
        }

        // Old child views are cleared before the new adapter is set. Scrolling is switched off on
        // the pager.
        viewPager.removeAllViewsInLayout();
        viewPager.setScrollable(false);
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), pageFragments, tabTitles));
        // The offscreen limit equals the tab count, so every page stays alive. With 5 tabs, 4
        // neighbours are kept.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        tabLayout.setViewPager(viewPager, tabTitles);
        setupTabLayout(tabTitles);
    }

    /**
     * A non-empty icon_img value is used as the tab title. Otherwise the theme name is used, and a
     * null name becomes an empty string.
     */
    private String getThemeTabTitle(HomeThemeClassicEntity themeEntity) {
        String showName = themeEntity.getIcon_img();
        String typeName = themeEntity.getName();
        if (TextUtils.isEmpty(showName)) {
            return StringUtils.nullToEmpty(typeName);
        } else {
            return showName;
        }
    }

    private BaseHomeTypeFragment createHomeTypeFragment(boolean isCategory) {
        return HomeNewTypeFragment.newInstance(isCategory, tabTitles);
    }


    /**
     * 更新头部样式
     */
    private void updateHeaderStyle() {
        if (tvHeadSearch == null) {
            return;
        }
        ivClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openHomeClassify(mContext);
            }
        });
        if (AppConfigManager.getInstance().isLightStyle()) {
            headerViewDe.setVisibility(View.GONE);
            headerChangeBgView.setVisibility(View.GONE);
            viewHeadTop.setBackgroundColor(ColorUtils.parseColor("#ffffff"));
            viewHeadTab.setBackgroundColor(ColorUtils.parseColor("#ffffff"));
            tvHomeTitle.setTextColor(ColorUtils.parseColor("#000000"));
            viewHeadSearchEt.setBackground(getResources().getDrawable(R.drawable.round_shape_search_et_bg_gray));
            tvHeadSearch.setTextColor(ColorUtils.parseColor("#565656"));
            ivClassic.setImageResource(R.drawable.ic_sort_classic_grey);
            ivClassic.setPadding(CommonUtils.dp2px(mContext, 16), 0, CommonUtils.dp2px(mContext, 16), 0);

            tabLayout.setTextSelectColor(AppConfigManager.getInstance().getThemeColor());
            tabLayout.setTextUnselectColor(ColorUtils.parseColor("#999999"));
            iv_home_bg.setVisibility(View.GONE);
        } else {
            String color = AppConfigManager.getInstance().getAppConfig().getHeader_bg_color();
            String imgUrl = AppConfigManager.getInstance().getAppConfig().getTmp_bg_img();
            if (!TextUtils.isEmpty(color) && !TextUtils.isEmpty(imgUrl)) {
                iv_home_bg.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, iv_home_bg, imgUrl);
                headerViewDe.setVisibility(View.GONE);
                headerChangeBgView.setVisibility(View.GONE);
            } else {
                iv_home_bg.setVisibility(View.GONE);
                headerViewDe.setVisibility(View.VISIBLE);
                headerChangeBgView.setVisibility(View.VISIBLE);
            }

            // A color of "#00000000" has alpha zero, so the background image or gradient behind
            // the bars shows through.
            viewHeadTop.setBackgroundColor(ColorUtils.parseColor("#00000000"));
            viewHeadTab.setBackgroundColor(ColorUtils.parseColor("#00000000"));
            tvHomeTitle.setTextColor(getResources().getColor(R.color.white));
            viewHeadSearchEt.setBackground(getResources().getDrawable(R.drawable.round_shape_search_et_bg_white));
            tvHeadSearch.setTextColor(getResources().getColor(R.color.text_gray));
            ivClassic.setImageResource(R.drawable.ic_sort_classic);
            ivClassic.setPadding(CommonUtils.dp2px(mContext, 15), 0, CommonUtils.dp2px(mContext, 15), 0);
            tabLayout.setTextSelectColor(getResources().getColor(R.color.white));
            tabLayout.setTextUnselectColor(getResources().getColor(R.color.white2));
        }
        // When the config gives no search box words, the fixed placeholder is shown.
        String title = AppConfigManager.getInstance().getAppConfig().getSearch_box_words();
        tvHeadSearch.setText(TextUtils.isEmpty(title) ? "粘贴宝贝标题/输入关键字搜索" : title);

    }

    private void initViews() {
        initBanner();
        initTabs();
        initEvents();
    }

    private void initBanner() {
    }

    private void initTabs() {
    }

    private void initEvents() {
    }

    /**
     * 设置滑动隐藏显示渐变
     */
    @Override
    public void setTintColor(float alpha, float dHeight, float headerPro) {
        if (!TextUtils.isEmpty(AppConfigManager.getInstance().getAppConfig().getIos_audit_content())) {
            animateHeaderCollapse(alpha, dHeight, headerPro);
        }

    }

    /**
     * alpha and dHeight are the start and end offsets, and dividing by headerPro turns them into
     * fractions. With headerPro 100, alpha 0, dHeight 50 and density 3, the title fades from 1.0
     * to 0.5. The search box ends at width 1008 - 2 * 50 * 1.02 = 906 px and height 90 + 50 * 0.42
     * = 111 px. The header shrinks by 45 px from 74 dp.
     */
    private void animateHeaderCollapse(final float alpha, float dHeight, final float headerPro) {
        // At an offset equal to headerPro, the box reaches 44 dp tall, narrows by 34 dp on each
        // side, and the header drops to 44 dp plus the status bar.
        float i = 1.0f / headerPro;
        final float v1 = collapsedSearchHeight / headerPro;
        final float v2 = searchGrowthWidth / headerPro;
        final float v = (expandedSearchHeight - collapsedSearchHeight) / headerPro;
        float v3 = 1.0f - alpha * i;
        float v6 = 1.0f - dHeight * i;
        ObjectAnimator viewHomeTitleAnim = ObjectAnimator.ofFloat(tvHomeTitle, "alpha", v3, v6);
        // A 10 ms duration makes each scroll step nearly a jump, while still going through the
        // animator.
        viewHomeTitleAnim.setDuration(10).start();
        // The values are negated, so a growing scroll offset shrinks the width and the header
        // height and grows the box height.
        ValueAnimator viewHomeSearchAnim = ValueAnimator.ofFloat(-alpha, -dHeight);
        viewHomeSearchAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Updates can arrive after the views are unbound, so the update stops when the
                // search view is gone.
                if (viewHeadSearch == null) {
                    return;
                }
                float currVal = (Float) animation.getAnimatedValue();
                RelativeLayout.LayoutParams viewHeadSearchlayoutParams = (RelativeLayout.LayoutParams) viewHeadSearch.getLayoutParams();
                viewHeadSearchlayoutParams.width = (int) (searchWidth + 2 * currVal * v2);
                viewHeadSearchlayoutParams.height = (int) (collapsedSearchHeight - currVal * v);
                viewHeadSearch.setLayoutParams(viewHeadSearchlayoutParams);

                RelativeLayout.LayoutParams viewHeadTopLayoutParams = (RelativeLayout.LayoutParams) viewHeadTop.getLayoutParams();
                viewHeadTopLayoutParams.height = (int) (CommonUtils.dp2px(mContext, 44) + collapsedSearchHeight + currVal * v1 + statusBarHeight);
            }
        });
        viewHomeSearchAnim.setDuration(10);
        viewHomeSearchAnim.start();
    }

    /**
     * The tab bar starts hidden; setTabIndex shows it for positions past 0. The classify shortcut
     * appears only with more than 6 tabs, for example 7 titles. A null or empty array leaves its
     * visibility unchanged.
     */
    private void setupTabLayout(String[] tabs) {
        viewHeadTab.setVisibility(View.GONE);
        if (tabs != null && tabs.length > 0) {
            if (tabs.length > 6) {
                ivClassic.setVisibility(View.VISIBLE);
            } else {
                ivClassic.setVisibility(View.GONE);

            }
        }

        // Tapping a tab routes through setTabIndex, the same path the parent page uses.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setTabIndex(position);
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

    @Override
    protected void lazyInitData() {

    }

    /**
     * 设置Y轴偏移
     *
     * @param scrollY
     */
    @Override
    public void setScrollOffset(float scrollY) {
        iv_home_bg.setY(scrollY);
    }

    /**
     * 设置头部背景色
     *
     * @param text
     */
    @Override
    public void switchTab(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        viewHeadTop.setBackgroundColor(ColorUtils.parseColor(text));
    }

    /**
     * 设置选中的tabIndex
     *
     * @param position
     */
    @Override
    public void setTabIndex(int position) {
        if (viewPager == null || position >= tabTitles.length) {
            return;
        }
        viewPager.setCurrentItem(0);
        viewPager.setVisibility(View.VISIBLE);
        if (position == 0) {
            homeTypeFragment.onHomeTabSelected();
            viewHeadTab.setVisibility(View.GONE);
        } else if (tabTitles == null || tabTitles.length == 0) {
            viewHeadTab.setVisibility(View.GONE);
        } else {
            viewHeadTab.setVisibility(View.VISIBLE);
            tabLayout.setCurrentTab(position);
        }
    }

    /**
     * 设置头部渐变色
     *
     * @param i
     * @param i1
     */
    @Override
    public void setPaddingSize(int i, int i1) {
        if (AppConfigManager.getInstance().isLightStyle()) {
            return;
        }
        if (headerChangeBgView != null) {
            headerChangeBgView.setGradientColor(i, i1);
        }
    }

    /**
     * 设置头部渐变色
     *
     * @param startColor
     * @param endColor
     */
    @Override
    public void loadPage(String startColor, String endColor) {
        if (AppConfigManager.getInstance().isLightStyle()) {
            return;
        }
        if (headerChangeBgView != null) {
            headerChangeBgView.setGradientColorString(startColor, endColor);
        }
    }

    @Override
    public void navigateTo(String title, String url, RouteInfoBean routeInfo) {
        homeSearchLeft.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(mContext, homeSearchLeft, url);
        homeSearchLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openRoute(mContext, routeInfo);
            }
        });
    }

    @Override
    public void openRoute(String title, String url, RouteInfoBean routeInfo) {
        homeSearchRight.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(mContext, homeSearchRight, url);
        homeSearchRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openRoute(mContext, routeInfo);
            }
        });
    }

    /**
     * Logged-out users never see the notice. For logged-in users, the request fetches the notice,
     * which stays hidden if the user already closed this exact version.
     */
    public void loadBottomNotice() {
        if (bottom_notice_layout == null) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            bottom_notice_layout.setVisibility(View.GONE);
            return;
        }
        // The response is handled in handleBottomNotice. The layout is checked again there,
        // because the view may be gone when the response arrives.
        RequestManager.bottomNotice("1", new SimpleHttpCallback<BottomNoticeEntity>(mContext) {
            @Override
            public void success(BottomNoticeEntity entity) {
                handleBottomNotice(entity);
            }

            public void handleBottomNotice(BottomNoticeEntity entity) {
                super.success(entity);
                if (bottom_notice_layout == null) {
                    return;
                }
                //通知列表
                List<BottomNotifyEntity> bottomNotifyList = new ArrayList<>();
                //首条通知
                BottomNotifyEntity entity1 = new BottomNotifyEntity(entity.getExtendsX());
                entity1.setContent(StringUtils.nullToEmpty(entity.getTitle()));
                bottomNotifyList.add(entity1);
                //拼接更新时间与各条到期时间，作为关闭标记
                StringBuilder endTime = new StringBuilder(StringUtils.nullToEmpty(entity.getUpdatetime()));

                List<BottomNoticeEntity.PartnerExtendsBean> partnerList = entity.getPartner_extends();
                if (partnerList != null) {
                    for (BottomNoticeEntity.PartnerExtendsBean e : partnerList) {
                        endTime.append(StringUtils.nullToEmpty(e.getEnd_time()));
                        BottomNotifyEntity entity2 = new BottomNotifyEntity(e.getExtendsX());
                        entity2.setContent(StringUtils.nullToEmpty(e.getContent()));
                        bottomNotifyList.add(entity2);
                    }
                }
                String hideTime = SPManager.getInstance().getString(BOTTOM_NOTICE_HIDE_TIME_KEY, "");
                // If the key matches the stored one, the user already closed this notice, so the
                // layout keeps its current visibility.
                if (TextUtils.equals(endTime.toString(), hideTime)) {
                    return;
                }
                bottom_notice_layout.setVisibility(View.VISIBLE);
                //背景颜色
                int gradientColor = ColorUtils.parseColorOrDefault(entity.getBgcolor(), Color.parseColor("#80000000"));
                bottom_notice_layout.setGradientColor(gradientColor);
                //文字颜色
                bottom_notice_view.setmTextColor(ColorUtils.parseColorOrDefault(entity.getColor(), Color.parseColor("#FFFFFF")));
                //填充内容
                bottom_notice_view.setContent(bottomNotifyList);
                //滚动点击
                bottom_notice_view.setOnClickMarqueeItemListener(new MarqueeView.OnClickMarqueeItemListener() {
                    @Override
                    public void onItemClick(int position) {
                        PageManager.openRoute(HomePageNewFragment.this.mContext, bottomNotifyList.get(position).getRouteInfoBean());
                    }
                });
                //隐藏提醒
                bottom_notice_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottom_notice_layout.setVisibility(View.GONE);
                        // The key saved here is the one compared in later loads. Closing the
                        // notice hides it until its times change.
                        SPManager.getInstance().putString(BOTTOM_NOTICE_HIDE_TIME_KEY, endTime.toString());
                    }
                });
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                // Only error code 0 hides the notice. Other errors leave whatever is showing.
                if (code == 0 && bottom_notice_layout != null) {
                    bottom_notice_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The live-video user is set up with false and no callback, once per view creation.
     */
    private void initLiveUser() {
        LiveUserUtils.initUser(mContext, false, null);
    }

    /**
     * The login overlay shows only for logged-out users, and tapping it opens login. This runs
     * once, 500 ms after setup.
     */
    private void updateLoginButton() {
        if (viewToLogin == null) return;
        if (UserManager.getInstance().isLogin()) {
            viewToLogin.setVisibility(View.GONE);
        } else {
            viewToLogin.setVisibility(View.VISIBLE);
        }
        viewToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openLogin(mContext);

            }
        });
    }

    /**
     * This only moves the tab strip selection. Views that are already unbound are ignored.
     */
    public void selectTab(int position) {
        if (tabLayout != null) {
            tabLayout.setCurrentTab(position);
        }
    }

    /**
     * Subscribing with Object means this method receives every event posted to the default bus.
     * Only an EventBusBean of type "EVENT_HOME_GO_TO_FIRST_PAGE" has an effect, selecting tab 0 on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof EventBusBean) {
            EventBusBean eventBusBean = (EventBusBean) event;
            switch (eventBusBean.getType()) {
                case "EVENT_HOME_GO_TO_FIRST_PAGE":
                    selectTab(0);
                    break;
            }
        }
    }

    /**
     * Unregistering here pairs with the register call in initView, so each view creation registers
     * once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StatisticsManager.onPageDestroy(mContext, "HomePageFragment");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "HomePageFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "HomePageFragment");
    }

    /**
     * This finds the first non-null index module of type "header" and passes its extended data on
     * as header routes. Later header modules are ignored.
     */
    private void applyHeaderModule() {
        List<AppConfigEntity.Index> indexList = AppConfigManager.getInstance().getIndexModules();
        if (indexList == null) {
            return;
        }
        for (AppConfigEntity.Index index : indexList) {
            if (index == null) {
                continue;
            }
            if (TextUtils.equals(index.getModule_type(), "header")) {
                setupHeaderRoutes(index.getExtend_data());
                break;
            }
        }
    }

    /**
     * The first route sets the left icon and the second sets the right icon. Any further routes
     * are ignored, and with one route the right icon keeps its layout visibility.
     */
    private void setupHeaderRoutes(List<RouteInfoBean> routes) {
        if (routes == null) {
            return;
        }
        for (int i = 0; i < routes.size(); i++) {
            RouteInfoBean routeInfoBean1 = routes.get(i);
            String image_full = routeInfoBean1.getImage_full();
            if (i == 0) {
                navigateTo("", image_full, routeInfoBean1);
            }
            if (i == 1) {
                openRoute("", image_full, routeInfoBean1);
            }
        }
    }
}
