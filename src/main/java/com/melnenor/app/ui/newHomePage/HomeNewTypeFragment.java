/*
 * Builds a configurable home screen and keeps its collapsing header in step with scrolling.
 * initData calls loadHomeModules, which styles the header, wires the head tabs, pull-to-refresh
 * and the app-bar listener, and requests the floating ad. It then walks the configured index
 * modules, adding each module's view into emptyLayout, and a bottom ViewPager of
 * HomePageSubFragment pages for a category or goods module. The offset listener keeps
 * scrollOffset, lastOffset and prevOffset as shared state. That state drives the ad slide
 * animations, bottom tab expansion, the back-to-top button and the tint callbacks to the home
 * listener. EventBus registration in onCreateView is undone in onDestroyView, and events reach
 * onEventChange on the main thread.
 */
package com.melnenor.app.ui.newHomePage;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.JsonUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.ShipViewPager;
import com.belrovio.widget.SlidingTabLayout3;
import com.belrovio.widget.common.ShipHomeRefreshHeader;
import com.belrovio.widget.refresh.ShipRefreshHeader;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.AdInfoEntity;
import com.melnenor.app.entity.CustomBottomTabEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  主页面
 */

public class HomeNewTypeFragment extends BaseHomeTypeFragment {

    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Pages of the bottom ViewPager, cleared and refilled by setupBottomTabs and loadHomeModules;
     * isAllPagesTop casts every entry to BaseHomePageBottomFragment, so each page added here must
     * be of that type.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ShipViewPager viewPager;

    @BindView(R.id.tabBottom)
    SlidingTabLayout3 tabBottom;

    @BindView(R.id.viewPagerBottom)
    ViewPager viewPagerBottom;

    @BindView(R.id.iv_classic)
    ImageView ivClassic;

    @BindView(R.id.iv_small_ad)
    ImageView ivSmallAd;

    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;

    @BindView(R.id.viewHead_tab)
    LinearLayout viewHeadTab;

    @BindView(R.id.viewHead_top)
    View viewHeadTop;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.go_back_top)
    View go_back_top;

    /**
     * Points at the image inside the inflated commodity title layout; it stays null until a
     * sector_category module or the goods fallback inflates that layout, so loadCommodityImage has
     * no target before then.
     */
    private ImageView commodityImage;

    /**
     * Absolute app-bar offsets from the previous two callbacks; when the current offset equals
     * both, the listener treats scrolling as stopped and slides the floating ad back in.
     */
    private float lastOffset = 0, prevOffset = 0;
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * Absolute current offset and the last known total scroll range; onEventChange and
     * onBottomPageChanged compare them to decide whether the header is fully collapsed.
     */
    private float scrollOffset;
    private float toolBarRealHeight;
    private int totalScrollRange;
    private int adTranslateDistance;
    private ObjectAnimator hideAnimator;
    private ObjectAnimator showAnimator;
    private String[] tabTitles;
    private boolean hideTab;
    private int goodsExtendType;
    private boolean hasGoodsModule;
    /**
     * Starts true because the ad rests in place; hideSmallAd and showSmallAd flip it so each
     * animator runs only on an actual change of state.
     */
    private boolean  adVisible = true;

    /**
     * Arguments survive fragment re-creation; onCreate reads them back, and a missing bundle
     * leaves hideTab false and tabTitles null.
     */
    public static HomeNewTypeFragment newInstance(boolean hideTab,String[] tabTitles) {
        HomeNewTypeFragment fragment = new HomeNewTypeFragment();
        Bundle args = new Bundle();
        args.putBoolean("ARG_PARAM_TAB_HIDE",hideTab);
        args.putStringArray("ARG_PARAM_TAB_TITLE",tabTitles);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
             hideTab =  getArguments().getBoolean("ARG_PARAM_TAB_HIDE");
             tabTitles =  getArguments().getStringArray("ARG_PARAM_TAB_TITLE");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        StatisticsManager.onCreate(context,"HomeNewTypeFragment");
        // A zero minimum height lets the collapsing layout scroll away completely, so the offset
        // can reach the full range the listener tests for.
        collapsingToolbarLayout.setMinimumHeight(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new_type;
    }

    @Override
    protected void initData() {
        loadHomeModules();
    }

    private void setupHeadTabs(){
        // audit is true when the audit content string is empty; the top spacer then gets height 0,
        // otherwise 30dp.
        boolean audit = TextUtils.isEmpty(AppConfigManager.getInstance().getAppcfg().getIos_audit_content());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHeadTop.getLayoutParams();
        if(audit){
            params.height = 0;
        }else {
            params.height = CommonUtils.dp2px(context,30);
        }
        // Hiding the tab row moves the gap into a 10dp top padding on the module container
        // instead.
        if(hideTab) {
            viewHeadTab.setVisibility(View.GONE);
            emptyLayout.setPadding(0,CommonUtils.dp2px(context, 10),0,0);
        } else {
            viewHeadTab.setVisibility(View.VISIBLE);
            emptyLayout.setPadding(0,0,0,0);
        }

        // With null or empty titles the row is hidden even when hideTab is false. Otherwise a
        // non-swipeable pager with one empty page per title only feeds the tab strip, and more
        // than six titles show the classify icon.
        if (tabTitles == null || tabTitles.length == 0) {
            viewHeadTab.setVisibility(View.GONE);
        } else {
            viewPager.setScrollable(false);
            viewPager.setAdapter(new EmptyViewPagerAdapter(context, tabTitles.length));
            tabLayout.setViewPager(viewPager, tabTitles);
            if (tabTitles.length > 6) {
                ivClassic.setVisibility(View.VISIBLE);
            } else {
                ivClassic.setVisibility(View.GONE);
            }
        }

        // Selecting a tab passes its index to the home listener and re-expands the app bar so the
        // header is visible again.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (getHomeListener() != null) {
                    getHomeListener().setTabIndex(position);
                }
                if (appBarLayout != null) {
                    appBarLayout.setExpanded(true);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean isTabSelectable(int position) {
                return false;
            }
        });
    }

    /**
     * Null check because the tab view may already be unbound when the host calls this.
     */
    @Override
    public void scrollTabToStart() {
        if (tabLayout != null) {
            tabLayout.scrollTo(0, 0);
            tabLayout.setCurrentTab(0);
        }
    }

    private void setupRefresh() {
        // 44dp matches toolBarRealHeight; for example, a 72px status bar at density 3 gives 72 +
        // 132 = 204px of top margin.
        FrameLayout.LayoutParams refreshParams = (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
        //调整margin值
        refreshParams.topMargin = statusBarHeight + CommonUtils.dp2px(context,44);
        // Load-more is off; a pull posts EVENT_HOME_CONTROL_REFRESH only when a home listener is
        // attached, and the spinner is stopped later by the EVENT_HOME_UI_CONFIG branch of
        // onEventChange.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if ( getHomeListener() != null) {
                    EventBus.getDefault().post(new EventBusBean("EVENT_HOME_CONTROL_REFRESH", true));
                }


            }
        });
    }

    private void applyHeaderStyle() {
        ivClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openHomeClassify(context);
            }
        });

        // Light style uses a grey icon, a white tab row, theme-coloured selected text and a grey
        // refresh header; otherwise white text sits on a transparent row. audit picks which
        // refresh header class is created in either case.
        boolean audit = TextUtils.isEmpty( AppConfigManager.getInstance().getAppcfg().getIos_audit_content());
        if (AppConfigManager.getInstance().isLightStyle()) {
            ivClassic.setImageResource(R.drawable.ic_sort_classic_grey);
            ivClassic.setPadding( CommonUtils.dp2px(context,16), 0, CommonUtils.dp2px(context, 16), 0);

            viewHeadTab.setBackgroundColor(ColorUtils.parseColor("#ffffff"));
            tabLayout.setTextSelectColor(AppConfigManager.getInstance().getThemeColor());
            tabLayout.setTextUnselectColor(ColorUtils.parseColor( "#999999"));
            if(audit){
                refreshLayout.setRefreshHeader(new ShipRefreshHeader(context,  ColorUtils.parseColor( "#999999")));
            }else {
                refreshLayout.setRefreshHeader(new ShipHomeRefreshHeader(context, ColorUtils.parseColor( "#999999")));
            }

        } else {
            ivClassic.setImageResource(R.drawable.ic_sort_classic);
            viewHeadTab.setBackgroundColor(ColorUtils.parseColor( "#00000000"));
            ivClassic.setPadding(CommonUtils.dp2px(context, 15), 0, CommonUtils.dp2px(context, 15), 0);

            tabLayout.setTextSelectColor(getResources().getColor(R.color.white));
            tabLayout.setTextUnselectColor(getResources().getColor(R.color.white2));
            if(audit){
                refreshLayout.setRefreshHeader(new ShipRefreshHeader(context,  Color.WHITE));
            }else {
                refreshLayout.setRefreshHeader(new ShipHomeRefreshHeader(context, Color.WHITE));
            }
        }
    }

    public void loadCommodityImage(String img) {
        ImageLoader.loadImage(context, commodityImage, StringUtils.safeString(img));
    }


    /**
     * Returns early when the tab view is unbound; an empty route list hides both the tab strip and
     * the pager.
     */
    private void setupBottomTabs(List<RouteInfoBean> result, String configJson) {
        if (tabBottom == null) {
            return;
        }
        if (result.size() == 0) {
            tabBottom.setVisibility(View.GONE);
            viewPagerBottom.setVisibility(View.GONE);
            return;
        }
        int windowWidth= ScreenUtils.getScreenWidth(context);
        // Each tab is a quarter of the screen, given in dp: a 1080px screen at density 3 gives
        // 270px, so 90dp.
        tabBottom.setTabWidth(ScreenUtils.px2dp(context, windowWidth / 4));

        //模块化配置
        CustomBottomTabEntity bottomTabEntity = JsonUtils.fromJson(configJson, CustomBottomTabEntity.class);
        String color="";
        if (bottomTabEntity != null) {
            color = bottomTabEntity.getHigh_color();
        }
        if (TextUtils.isEmpty(color)) {
            color = "#fff";
        }
        viewPagerBottom.setVisibility(View.VISIBLE);
        // With one page the pager still shows but the tab strip and divider are hidden; the
        // divider is null-checked because only a sector_category module creates it.
        if (result.size() == 1) {
            if (bottomTabDivider != null) {
                bottomTabDivider.setVisibility(View.GONE);
            }
            tabBottom.setVisibility(View.GONE);
        } else {
            if (bottomTabDivider != null) {
                bottomTabDivider.setVisibility(View.VISIBLE);
            }
            tabBottom.setVisibility(View.VISIBLE);
        }
        tabBottom.setForceColor(color);

        // The adapter's titles take each route's sub_name and titlesSub takes its name; a
        // non-numeric page leaves type 0, and every page receives the total page count.
        String[] titles = new String[result.size()];
        String[] titlesSub = new String[result.size()];
        int count = result.size();
        fragments.clear();
        for (int i = 0; i < result.size(); i++) {
            RouteInfoBean item = result.get(i);
            String title = item.getName();
            int type = 0;
            String title1 = item.getSub_name();
            titles[i] = title1;
            titlesSub[i] = title;
            try {
                type = Integer.parseInt(item.getPage());
            } catch (Exception e) {
                e.printStackTrace();
            }
            HomePageSubFragment pageSub = HomePageSubFragment.newInstance(type,count);
            fragments.add(pageSub);
        }
        // The offscreen limit equals the page count, so all pages stay alive and isAllPagesTop can
        // query each one.
        viewPagerBottom.removeAllViewsInLayout();
        viewPagerBottom.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        viewPagerBottom.setOffscreenPageLimit(titles.length);
        tabBottom.setViewPager(viewPagerBottom, titles, titlesSub);
    }

    /**
     * 底部的所有列表是否都在顶部
     */
    private boolean isAllPagesTop() {
        // Returns false at the first page not showing its bottom and true otherwise, including
        // when there are no pages.
        boolean isTop = false;
        for (int i = 0; i < fragments.size(); i++) {
            BaseHomePageBottomFragment baseHomePageBottomFragment = (BaseHomePageBottomFragment) fragments.get(i);
            isTop = baseHomePageBottomFragment.isShowingBottom();
            if (!isTop) {
                return false;
            }
        }
        return true;
    }

    private void setupAppBarListener() {
        boolean classicStyle = AppConfigManager.getInstance().isLightStyle();
        String bgColor = AppConfigManager.getInstance().getAppcfg().getHeader_bg_color();
        String url = AppConfigManager.getInstance().getAppcfg().getTmp_bg_img();
        // Background switching happens only in the non-light style with both a header colour and a
        // background image configured; the flag is final so the listener can capture it.
        final boolean hasHeaderBg = !classicStyle && !TextUtils.isEmpty(bgColor) && !TextUtils.isEmpty(url);
        toolBarRealHeight =  CommonUtils.dp2px(context, 44);

        if (appBarLayout == null) {
            return;
        }
        // Removing the earlier listener stops repeated loadHomeModules calls from stacking
        // listeners that would each animate the ad.
        if (offsetListener != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
        appBarLayout.addOnOffsetChangedListener(offsetListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //系统默认是偏移量负数，我们这里记正数
                scrollOffset = Math.abs(verticalOffset);
                // The range is re-read on each callback because rebuilt modules can change the
                // header height.
                totalScrollRange = appBarLayout.getTotalScrollRange();

                if (hasHeaderBg) {
                    //动态设置背景色
                    if (getHomeListener() != null) {
                        getHomeListener().setScrollOffset((float) verticalOffset);
                    }
                }

                //到顶
                if (scrollOffset == totalScrollRange) {
                    if (lastOffset < totalScrollRange) {
                        showSmallAd();
                    }
                    if (tabBottom != null) {
                        tabBottom.setTabExpanded(false);
                        go_back_top.setVisibility(View.VISIBLE);
                    }
                } else {

                    if (tabBottom != null) {
                        tabBottom.setTabExpanded(true);
                        go_back_top.setVisibility(View.GONE);
                    }
                    // While partly expanded, three equal offsets in a row bring the ad back and
                    // any movement hides it; for example, 120, 120, 120 shows it and 120 then 130
                    // hides it.
                    if (scrollOffset == lastOffset && scrollOffset == prevOffset) {
                        showSmallAd();
                    } else {
                        hideSmallAd();
                    }
                }

                // Past the 44dp toolbar the header switches to the configured colour; crossing
                // upward calls setTintColor(lastOffset, h, h). Below it the header turns
                // transparent, and crossing back down with h = 132 and offsets 150 then 100 gives
                // setTintColor(132, 100, 132).
                if (scrollOffset > toolBarRealHeight) {
                    if (hasHeaderBg) {
                        if ( getHomeListener() != null) {
                            getHomeListener().switchTab(bgColor);
                        }
                    }
                    if (lastOffset < toolBarRealHeight) {
                        //隐藏
                        if ( getHomeListener() != null) {
                            getHomeListener().setTintColor(lastOffset, toolBarRealHeight, toolBarRealHeight);
                        }
                    }
                } else {
                    if (hasHeaderBg) {
                        if (getHomeListener() != null) {
                            getHomeListener().switchTab("#00000000");
                        }
                    }
                    if (lastOffset > toolBarRealHeight) {
                        //显示
                        if (getHomeListener() != null) {
                            getHomeListener().setTintColor(toolBarRealHeight, scrollOffset, toolBarRealHeight);
                        }
                    } else {
                        if (getHomeListener() != null) {
                            getHomeListener().setTintColor(lastOffset, scrollOffset, toolBarRealHeight);
                        }
                    }
                }
                // Shifts the history after all comparisons so this callback used the older values.
                prevOffset = lastOffset;
                lastOffset = Math.abs(verticalOffset);
            }
        });
    }

    private View bottomTabDivider;

    /**
     * Returns when views are unbound. Styling and listeners are set before modules are added, and
     * old module views and bottom pages are cleared so each call rebuilds from the current
     * configuration.
     */
    private void loadHomeModules() {
        if (emptyLayout == null) {
            return;
        }
        applyHeaderStyle();
        setupHeadTabs();
        setupRefresh();
        setupAppBarListener();
        loadFloatAdvert();
        emptyLayout.removeAllViews();
        if (viewPagerBottom != null) {
            viewPagerBottom.removeAllViewsInLayout();
            fragments.clear();
        }
        List<AppConfigEntity.Index> types = AppConfigManager.getInstance().getIndexModules();

        boolean hasCategory = false;
        // Modules render in configuration order; a null extend data becomes an empty list, a bad
        // extend_type becomes 0, and unknown module types add nothing.
        for (int i = 0; i < types.size(); i++) {
            String type = types.get(i).getModule_type();
            String module_extends = types.get(i).getModule_extends();
            List<RouteInfoBean> result = types.get(i).getExtend_data();
            if (result == null) {
                result = new ArrayList<>();
            }
            int extendId = StringUtils.toInt(types.get(i).getExtend_type(), 0);
            int marginBottom = types.get(i).getMargin();
            int margin = types.get(i).getSide_margin();
            switch (type) {
                // View.inflate with a root attaches the layout and returns that root, so the image
                // lookup searches the whole module container.
                case "sector_category":
                    //商品分类
                    addMarginView(emptyLayout, marginBottom);
                    //加入底部分类
                    bottomTabDivider = addMarginView(emptyLayout, 1);

                    //UI主页title
                    View headerView = View.inflate(context, R.layout.layout_commodity_main_title, emptyLayout);
                    commodityImage = headerView.findViewById(R.id.commodity_main_img);
                    setupBottomTabs(result, module_extends);
                    hasCategory = true;
                    break;
                case "header":
                    //头部
                    addHeaderModule(result);
                    break;
                case "focus":
                    //轮播
                    addFocusModule(result, emptyLayout);
                    break;
                case "eyeslide_category":
                    //分类图标
                    addEyeSlideCategoryModule(emptyLayout, marginBottom, margin);
                    break;
                case "hot_recommend":
                    //热销榜
                    addHotRecommendModule(emptyLayout, marginBottom, margin);
                    break;
                case "seckill":
                    //秒杀
                    addSeckillModule(emptyLayout, marginBottom, margin);
                    break;
                case "home_broadcast":
                    //播报
                    addBroadcastModule(emptyLayout, marginBottom, margin);
                    break;
                case "douquan":
                    addDouquanModule(emptyLayout, marginBottom, margin);
                    break;
                case "free_focus":
                    addFreeFocusModule(emptyLayout, marginBottom, margin, result);
                    break;
                case "custom_link":
                    //自定义链接
                    addCustomLinkModule(emptyLayout, marginBottom, module_extends);
                    break;
                case "eye_slide":
                    addEyeSlideModule(emptyLayout, marginBottom, margin, module_extends, result);
                    break;
                case "goods":
                    //商品
                    addMarginView(emptyLayout, marginBottom);
                    // A goods module only adds spacing and records its extend type, and a later
                    // goods module overwrites the earlier type; the bottom list is built after the
                    // loop.
                    hasGoodsModule = true;
                    goodsExtendType = extendId;
                    break;
                case "pic":
                    //图片
                    addPicModule(emptyLayout, marginBottom, margin, result, extendId);
                    break;
                case "eye":
                    addEyeModule(emptyLayout, marginBottom, margin, module_extends, result, extendId);
                    break;
                case "goods_hot":
                    //热销商品
                    addGoodsHotModule(emptyLayout, marginBottom, margin, extendId);
                    break;
            }
        }
        //没有分类模块但有商品模块时，补一个默认的底部列表
        if (!hasCategory && hasGoodsModule) {
            //UI主页title
            View headerView = View.inflate(context, R.layout.layout_commodity_main_title, emptyLayout);
            commodityImage = headerView.findViewById(R.id.commodity_main_img);
            // Without a category module, one placeholder route carries the goods type as its page;
            // for example, type 3 yields page "3", a single HomePageSubFragment of type 3 with
            // count 1, and the tab strip hidden.
            List<RouteInfoBean> tabs = new ArrayList<>();
            RouteInfoBean infoBean = new RouteInfoBean();
            infoBean.setPage("" + goodsExtendType);
            infoBean.setName("title");
            infoBean.setSub_name("subName");
            tabs.add(infoBean);
            setupBottomTabs(tabs, "");
        }
    }

    /**
     * Applies the page's start and end header colours only when a colour entry exists for that
     * position and the header is not fully collapsed.
     */
    @Override
    protected void onBottomPageChanged(int position) {
        if(bottomHeaderColors !=null && bottomHeaderColors.size()>0 && bottomHeaderColors.size()>position ){
            if(appBarLayout != null && scrollOffset != appBarLayout.getTotalScrollRange()){
                getHomeListener().loadPage(bottomHeaderColors.get(position).getStartColor(),bottomHeaderColors.get(position).getEndColor());
            }
        }
    }

    /**
     * A float_advert_type of 0 skips the request; a null app config still lets it run.
     */
    private void loadFloatAdvert() {
        AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
        if (appcfg !=null && appcfg.getFloat_advert_type() == 0)
            return;
        RequestManager.getAdvertInfo(new SimpleHttpCallback<AdInfoEntity>(context) {
            @Override
            public void success(AdInfoEntity advert) {
                showAdvert(advert);
            }
            // On success it loads the ad image and builds 500ms animators sliding the ad 60dp
            // right and back. hideSmallAd and showSmallAd do nothing until these exist; a tap
            // opens the route built from the ad fields.
            public void showAdvert(AdInfoEntity advert) {
                super.success(advert);
                if (ivSmallAd == null)
                    return;
                ImageLoader.loadImage(HomeNewTypeFragment.this.context, ivSmallAd, advert.getImage());
                //悬浮广告滑出/滑入动画
                adTranslateDistance = ScreenUtils.dp2px(HomeNewTypeFragment.this.context, 60);
                hideAnimator = ObjectAnimator.ofFloat(ivSmallAd, "translationX", 0f, adTranslateDistance).setDuration(500);
                showAnimator = ObjectAnimator.ofFloat(ivSmallAd, "translationX", adTranslateDistance, 0f).setDuration(500);
                ivSmallAd.setVisibility(View.VISIBLE);
                ivSmallAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageManager.openRoute(HomeNewTypeFragment.this.context, new RouteInfoBean(advert.getType(), advert.getPage(), advert.getExt_data(), advert.getTitle(), advert.getExt_array()));
                    }
                });
            }
        });
    }

    /**
     * Both helpers act only on a change of state, so repeated scroll callbacks never restart a
     * running animation.
     */
    private void hideSmallAd() {
        if (adVisible && hideAnimator != null) {
            adVisible = false;
            hideAnimator.start();
        }
    }

    private void showSmallAd() {
        if (!adVisible && showAnimator != null) {
            adVisible = true;
            showAnimator.start();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events reach only a fragment whose
        // view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void loadData() {
    }

    /**
     * Bottom-list scroll state matters only when the header is fully collapsed: scrolling up shows
     * the ad and scrolling down hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object msg) {
        if (msg instanceof EventBusBean) {
            EventBusBean eventBusBean = (EventBusBean) msg;
            switch (eventBusBean.getType()) {
                case "EVENT_HOME_BOTTOM_SCROLL_STATE":
                    boolean isScrollingUp = (boolean) eventBusBean.getBean();
                    if (scrollOffset == totalScrollRange) {
                        if (isScrollingUp) {
                            showSmallAd();
                        } else {
                            hideSmallAd();
                        }
                    }
                    break;
                case "EVENT_HOME_UI_CONFIG":
                    //UI变更
                    if (refreshLayout != null) {
                        refreshLayout.finishLoading();
                    }
                    break;
            }
        }
    }

    /**
     * Back-to-top expands the header only when every bottom page reports showing its bottom;
     * otherwise the tap does nothing.
     */
    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                scrollToTop();
                break;
        }
    }

    private void scrollToTop() {
        if (isAllPagesTop()) {
            if ( appBarLayout != null) {
                appBarLayout.setExpanded(true);
            }
        }
    }

    /**
     * The statistics calls pair create with destroy and resume with pause, all under the same page
     * name.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        StatisticsManager.onPageDestroy(context,"HomeNewTypeFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsManager.onResume(context,"HomeNewTypeFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(context,"HomeNewTypeFragment");
    }

}
