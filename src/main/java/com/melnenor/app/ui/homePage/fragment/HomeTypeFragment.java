/*
 * Shows one home-page tab: a header of modules built from app configuration above a paged
 * two-column commodity grid, plus an optional floating ad image. initView hides the title widgets,
 * sets up the refresh layout and grid, and requests the floating ad. addModuleContainer builds the
 * header modules, which also sets listType and fires the first commodity request. Pull-to-refresh
 * resets pageNum to 1 and load-more reuses it, both through requestCommodityList, whose callback
 * replaces the list on page 1 and appends otherwise, then advances pageNum. A ConfigUiUpdateMsg
 * received over EventBus marks the header for rebuild and restarts paging, while the scroll
 * listener drives the back-to-top button, the header tab color and the sliding of the floating ad.
 */
package com.melnenor.app.ui.homePage.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.config.CommonConstants;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.entity.eventbus.ConfigUiUpdateMsg;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RoundGradientView;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.belrovio.widget.refresh.ShipRefreshHeader;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.melnenor.app.R;
import com.melnenor.app.entity.AdInfoEntity;
import com.melnenor.app.entity.commodity.CommodityListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.HomePageFragment;
import com.melnenor.app.ui.homePage.adapter.MainCommodityAdapter;
import com.melnenor.app.ui.homePage.adapter.SearchResultCommodityAdapter;
import com.melnenor.app.ui.newHomePage.BaseHomeTypeFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页顶部标签的展示
 */
@SuppressLint("ValidFragment")
public class HomeTypeFragment extends BaseHomeTypeFragment {

    /**
     * Grid of commodities; position 0 holds the top placeholder item, so real items start at
     * position 1.
     */
    @BindView(R.id.recyclerView)
    RecyclerView commodity_main_recyclerView;
    /**
     * Holder built by addModuleContainer for the config modules; kept so a later call can reuse it
     * or clear it before rebuilding.
     */
    LinearLayout contentLayout;
    /**
     * Image inside the commodity title layout; found in buildModules and reloaded when the first
     * page brings images.
     */
    ImageView titleImage;
    /**
     * Only INTENT_SOURCE is put here, so fragmentId and title read in onCreate stay null for
     * fragments made this way.
     */
    public static HomeTypeFragment newInstance(int pram) {
        HomeTypeFragment fragment = new HomeTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("INTENT_SOURCE",pram);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Back-to-top button; shown while the first visible grid position is above 1, hidden when
     * scrolling back or when tapped.
     */
    @BindView(R.id.go_back_top)
    View go_back_top;

    @BindView(R.id.iv_small_ad)
    ImageView ivSmallAd;//小浮窗
    @BindView(R.id.headerChangeBgView)
    RoundGradientView headerChangeBgView;

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    @BindView(R.id.iv_head_change_bg)
    View iv_head_change_bg;
    @BindView(R.id.ll_title_bar)
    View ll_title_bar;

    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    private int sourceType;
    private String fragmentId;
    private String title;

    private MainCommodityAdapter commodityAdapter;
    private List<CommodityInfoBean> commodityList;

    boolean isFirstLoad = true;//是否加载了
    boolean hasSmallAd=false;//小浮窗
    /**
     * Set by a ConfigUiUpdateMsg so the next addModuleContainer call rebuilds even when the
     * container already has views; reset after building.
     */
    boolean needsRebuild=false;//需要重建
    private String titleImageUrl;
    /**
     * Next page to request, 1-based; reset to 1 on refresh or config update and advanced only
     * after a non-empty page.
     */
    private int pageNum=1;
    /**
     * Commodity list type taken from the goods module's extend_type; 0 means no list is requested
     * and load-more is turned off.
     */
    private int listType=0;//列表样式
    /**
     * Margin of the goods module, used for the spacer added above the commodity title.
     */
    private int goodsMargin;//商品间距
    /**
     * Kept as a field so scroll and tab-change code can read the first visible position.
     */
    private  GridLayoutManager gridLayoutManager;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_type;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initViewsData() {
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments can be absent, in which case sourceType stays 0 and the two strings stay null.
        if (getArguments() != null) {
            sourceType = getArguments().getInt("INTENT_SOURCE");
            fragmentId = getArguments().getString("INTENT_ID");
            title= getArguments().getString("INTENT_TITLE");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        headerChangeBgView.setVisibility(View.GONE);
        mytitlebar.setVisibility(View.GONE);
        iv_head_change_bg.setVisibility(View.GONE);
        ll_title_bar.setVisibility(View.GONE);
        StatisticsManager.onCreate(mContext,"HomeTypeFragment");
        // Paging starts from the first page each time the view is set up.
        pageNum=1;
        initRecyclerView();
        requestAdvert();
        initData();
    }

    @Override
    protected void onBottomPageChanged(int position) {
        // Acts only when position indexes into bottomHeaderColors; any other position is ignored.
        if(bottomHeaderColors!=null&&bottomHeaderColors.size()>0&&bottomHeaderColors.size()>position){
            // When the grid is scrolled past position 1 only the back-to-top button is shown; at
            // the top the button is hidden and the page is reloaded with that entry's start and
            // end colors.
            if(gridLayoutManager.findFirstVisibleItemPosition()>1){
                go_back_top.setVisibility(View.VISIBLE);
            }else{
                go_back_top.setVisibility(View.GONE);
                //重新加载当前标签对应的页面
                if(getHomeListener()!=null) {
                    getHomeListener().loadPage(bottomHeaderColors.get(position).getStartColor(),bottomHeaderColors.get(position).getEndColor());
                }
            }
        }
    }
    private void initRecyclerView() {
        boolean isLightTheme = AppConfigManager.getInstance().isLightStyle();
        String header_bg_color = AppConfigManager.getInstance().getAppcfg().getHeader_bg_color();
        String tmp_bg_img = AppConfigManager.getInstance().getAppcfg().getTmp_bg_img();
        // The header reacts to scrolling only in the dark style with both the header color and the
        // background image configured; the light style, or an empty tmp_bg_img, leaves the flag
        // false.
        boolean headerGradientChangeFlag = !isLightTheme && !TextUtils.isEmpty(header_bg_color) && !TextUtils.isEmpty(tmp_bg_img);

        // A white refresh header is used against the dark style.
        if (AppConfigManager.getInstance().isLightStyle()) {
            refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext));
        } else {
            refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext, Color.WHITE));
        }
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the current pageNum, which the previous successful page
                // already advanced.
                reloadData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Tells other listeners the home page is refreshing before page 1 is requested
                // again.
                EventBus.getDefault().post(new EventBusBean("EVENT_HOME_CONTROL_REFRESH", true));
                pageNum=1;
                reloadData();
            }
        });
        // Two columns; the adapter's span lookup set below decides how many columns each item
        // takes.
        gridLayoutManager=new GridLayoutManager(mContext, 2);
        commodity_main_recyclerView.setLayoutManager(gridLayoutManager);
        commodityList = new ArrayList<>();
        // Placeholder of the top view type at position 0; page-1 results rebuild the list with it
        // first, so positions stay offset by one.
        commodityList.add(new CommodityInfoBean(MainCommodityAdapter.topViewType));//添加一个幽灵数据
        commodityAdapter = new MainCommodityAdapter(mContext, commodityList,this);
        commodityAdapter.applySpanSizeLookup(gridLayoutManager);
        commodity_main_recyclerView.setAdapter(commodityAdapter);
        boolean finalHeaderGradientChangeFlag = headerGradientChangeFlag;
        String finalHeader_bg_color = header_bg_color;
        commodity_main_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (finalHeaderGradientChangeFlag) {
                    // computeVerticalScrollOffset is the total distance scrolled from the top, so
                    // scrollY 0 means the grid is back at its start.
                    int scrollY = recyclerView.computeVerticalScrollOffset();
                    if (getHomeListener() != null) {
                        // The offset is passed negated, e.g. 120 px scrolled gives -120.
                        getHomeListener().setScrollOffset(-scrollY);
                    }
                    // Any scroll past the top applies the configured header color; back at the top
                    // the tab gets the fully transparent color.
                    if (scrollY > 0) {
                        if (getHomeListener() != null)
                            getHomeListener().switchTab(finalHeader_bg_color);
                    } else {
                        if (getHomeListener() != null)
                            getHomeListener().switchTab("#00000000");
                    }
                }
                // Index 0 is the placeholder and 1 the first item, so the button appears once the
                // first visible position is 2 or more.
                if(gridLayoutManager.findFirstVisibleItemPosition()>1){
                    go_back_top.setVisibility(View.VISIBLE);
                }else{
                    go_back_top.setVisibility(View.GONE);
                }
            }
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only after the floating ad has loaded: the ad slides back in when scrolling
                // stops (state 0 is idle) and slides out during a drag or fling.
                if (hasSmallAd) {
                    if (newState == 0) {
                        showSmallAd();
                    } else {
                        hideSmallAd();
                    }
                }
            }
        });
    }

    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.go_back_top) {
            // Jumps without animation to the placeholder at position 0 and expands the parent's
            // app bar so the header shows again.
            commodity_main_recyclerView.scrollToPosition(0);
            this.getHomePageFragment().expandAppBar();
            go_back_top.setVisibility(View.GONE);
        }
    }

    /**
     * Both refresh and load-more come through here; the page requested is whatever pageNum holds
     * at that moment.
     */
    private void reloadData() {
        requestCommodityList();
    }
    //重新刷新首页  模块
    public void addModuleContainer(LinearLayout container ){
        // Keeps the existing views when the container is already filled, a layout exists and no
        // rebuild was requested; a config update sets needsRebuild to force the path below.
        if(container.getChildCount()!=0&&contentLayout!=null&&!needsRebuild){
            return;
        }
        // Old module views are dropped before a new layout is built, so modules are not shown
        // twice.
        if(contentLayout!=null) {
            contentLayout.removeAllViews();
            contentLayout=null;
        }
        contentLayout=new LinearLayout(mContext);
        // buildModules also requests the first commodity page, so every rebuild reloads the list.
        buildModules(contentLayout);
        needsRebuild=false;
        // The container is cleared before adding, leaving the new layout as its only child.
        container.removeAllViews();
        container.addView(contentLayout);
    }
    private void buildModules(LinearLayout moduleContainer) {
        // Modules are added in configuration order, each recognised type through its own add
        // method; unknown types fall to default and are skipped.
        List<AppConfigEntity.Index> modules = AppConfigManager.getInstance().getIndexModules();
        moduleContainer.setOrientation(LinearLayout.VERTICAL);

        //循环出各个模块
        for (int i = 0; i < modules.size(); i++) {
            String module_type = modules.get(i).getModule_type();
            String module_extends = modules.get(i).getModule_extends();
            List<RouteInfoBean> extend_data = modules.get(i).getExtend_data();
            // A missing extend_data becomes an empty list so the add methods get a list in every
            // case.
            if (extend_data == null) {
                extend_data = new ArrayList<>();
            }
            // extend_type arrives as a string and is converted with 0 as the default.
            int extend_type = StringUtils.toInt(modules.get(i).getExtend_type(), 0);
            int margin = modules.get(i).getMargin();//设置各个板块间距
            int side_margin = modules.get(i).getSide_margin();//两边间距
            switch (module_type) {
                case "header":
                    addHeaderModule(extend_data);
                    break;
                case "focus":
                    addFocusModule(extend_data, moduleContainer);
                    break;
                case "eyeslide_category":
                    addEyeSlideCategoryModule(moduleContainer, margin, side_margin);
                    break;
                case "hot_recommend":
                    addHotRecommendModule(moduleContainer, margin, side_margin);
                    break;
                case "seckill":
                    addSeckillModule(moduleContainer, margin, side_margin);
                    break;
                case "custom_link":
                    addCustomLinkModule(moduleContainer, margin, module_extends);
                    break;
                case "free_focus":
                    addFreeFocusModule(moduleContainer, margin, side_margin, extend_data);
                    break;
                case "eye_slide":
                    addEyeSlideModule(moduleContainer, margin, side_margin, module_extends, extend_data);
                    break;
                case "eye":
                    addEyeModule(moduleContainer, margin, side_margin, module_extends, extend_data, extend_type);
                    break;
                case "pic":
                    addPicModule(moduleContainer, margin, side_margin, extend_data, extend_type);
                    break;
                case "goods_hot":
                    addGoodsHotModule(moduleContainer, margin, side_margin, extend_type);
                    break;
                case "home_broadcast":
                    addBroadcastModule(moduleContainer, margin, side_margin);
                    break;
                case "douquan":
                    addDouquanModule(moduleContainer, margin, side_margin);
                    break;
                // The goods module adds no view here; it only records the list type and margin
                // used by the commodity grid below the modules.
                case "goods":
                    listType=extend_type;
                    goodsMargin=margin;
                    refreshLayout.setEnableLoadMore(true);
                    break;
                default:
                    break;
            }
        }
        // Spacer, title layout and first request come after the loop so they sit under all
        // modules.
        addMarginView(moduleContainer, goodsMargin);
        // View.inflate with a root attaches the layout and returns the root, so titleView is
        // moduleContainer and findViewById searches inside it.
        View titleView = View.inflate(mContext, R.layout.layout_commodity_main_title, moduleContainer);
        titleImage = titleView.findViewById(R.id.commodity_main_img);
        // titleImageUrl may still be null on the first build; it is filled when the first page
        // returns images and reapplied on later rebuilds.
        ImageLoader.loadImage(mContext, titleImage, titleImageUrl);
        requestCommodityList();
    }
    private void requestCommodityList() {
        // With list type 0 no request is made; loading is finished and load-more disabled so the
        // footer does not keep asking.
        if (listType == 0) {
            if (refreshLayout != null) {
                refreshLayout.finishLoading();
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            // Requests 20 items of page pageNum for the current listType.
            RequestManager.commodityList(listType, pageNum, 20, new SimpleHttpCallback<CommodityListEntity>(mContext) {
                @Override
                public void success(CommodityListEntity entity) {
                    super.success(entity);
                    handleCommodityList(entity);

                }
                public void handleCommodityList(CommodityListEntity entity){
                    // refreshLayout is null once the view bindings are cleared, so a response
                    // arriving after the view is gone is dropped.
                    if (refreshLayout == null) {
                        return;
                    }
                    refreshLayout.finishLoading();
                    CommodityListEntity.Sector_infoBean sectorInfo = entity.getSector_info();
                    // Without sector info, style 0 is used and subtitles are hidden.
                    int style = 0;
                    boolean isShowSubTitle = false;
                    if (sectorInfo != null) {
                        style = sectorInfo.getNative_list_type();
                        isShowSubTitle = sectorInfo.getIs_show_sub_title() == 1;
                    }

                    List<CommodityListEntity.CommodityInfo> dataList = entity.getList();
                    // A null list is treated as empty, which leaves the grid and pageNum
                    // unchanged.
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }

                    // Converts each server item into the adapter's bean; coupon_price becomes the
                    // real price and fan_price the brokerage.
                    List<CommodityInfoBean> newList = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        CommodityInfoBean dataBean = new CommodityInfoBean();
                        dataBean.setCommodityId(dataList.get(i).getOrigin_id());
                        dataBean.setName(dataList.get(i).getTitle());
                        dataBean.setSubTitle(dataList.get(i).getSub_title());
                        dataBean.setPicUrl(PicSizeUtils.formatPicUrl(dataList.get(i).getImage()));
                        dataBean.setBrokerage(dataList.get(i).getFan_price());
                        dataBean.setSubsidy_price(dataList.get(i).getSubsidy_price());
                        dataBean.setIntroduce(dataList.get(i).getIntroduce());
                        dataBean.setCoupon(dataList.get(i).getQuan_price());
                        dataBean.setOriginalPrice(dataList.get(i).getOrigin_price());
                        dataBean.setRealPrice(dataList.get(i).getCoupon_price());
                        dataBean.setSalesNum(dataList.get(i).getSales_num());
                        dataBean.setWebType(dataList.get(i).getType());
                        dataBean.setCollect(dataList.get(i).getIs_collect()==1);
                        dataBean.setStoreName(dataList.get(i).getShop_title());
                        dataBean.setStoreId(dataList.get(i).getShop_id());
                        dataBean.setCouponUrl(dataList.get(i).getQuan_link());
                        dataBean.setVideoid(dataList.get(i).getVideoid());
                        dataBean.setIs_video(dataList.get(i).getIs_video());
                        dataBean.setVideo_link(dataList.get(i).getVideo_link());
                        dataBean.setCouponStartTime(dataList.get(i).getCoupon_start_time());
                        dataBean.setCouponEndTime(dataList.get(i).getCoupon_end_time());
                        dataBean.setActivityId(dataList.get(i).getQuan_id());
                        dataBean.setDiscount(dataList.get(i).getDiscount());
                        dataBean.setBrokerageDes(dataList.get(i).getTkmoney_des());
                        dataBean.setShowSubTitle(isShowSubTitle);
                        dataBean.setSearch_id(dataList.get(i).getSearch_id());
                        dataBean.setIs_custom(dataList.get(i).getIs_custom());

                        CommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsg = dataList.get(i).getUpgrade_earn_msg();
                        // Upgrade fields stay unset when the item has no upgrade message.
                        if (upgradeEarnMsg != null) {
                            dataBean.setUpgrade_go(upgradeEarnMsg.getGo());
                            dataBean.setUpgrade_money(upgradeEarnMsg.getMoney());
                            dataBean.setUpgrade_msg(upgradeEarnMsg.getMsg());
                            dataBean.setNative_url(upgradeEarnMsg.getNative_url());
                        }
                        newList.add(dataBean);
                    }

                    if (newList.size() > 0) {
                        // Page 1 replaces the whole list; later pages are appended through the
                        // adapter.
                        if (pageNum == 1) {
                            // With more than four items and the home-list ad enabled, an ad
                            // placeholder goes at index 4, after the fourth commodity; 20 items
                            // give a new list of 21 and a grid of 22 entries counting the top
                            // placeholder.
                            if (newList.size() > 4) {
                                if (AppUnionAdManager.isAdEnabled(CommonConstants.UnionAdConfig.HOME_LIST)) {
                                    CommodityInfoBean dataBean = new CommodityInfoBean();
                                    dataBean.setViewType(SearchResultCommodityAdapter.viewTypeAd);
                                    newList.add(4, dataBean);
                                }
                            }



                            commodityAdapter.setStyle(style);
                            // A fresh list with the top placeholder first, so refreshed data never
                            // mixes with earlier pages.
                            commodityList = new ArrayList<>();
                            commodityList.add(new CommodityInfoBean(MainCommodityAdapter.topViewType));
                            commodityList.addAll(newList);
                            // These shared ad flags are raised each time a first page replaces the
                            // list.
                            CommonConstants.TencentAd.needReloadAd = true;
                            CommonConstants.TencentAd.needReloadExpressAd = true;
                            commodityAdapter.setDataList(commodityList);
                            List<String> images = entity.getImages();
                            // The first returned image becomes the title image and is kept for
                            // later rebuilds.
                            if (images != null && images.size() > 0) {
                                titleImageUrl = images.get(0);
                                ImageLoader.loadImage(mContext, titleImage, titleImageUrl);
                            }
                        } else {
                            commodityAdapter.addDataList(newList);
                        }
                        // Advanced only when items arrived, so an empty page leaves pageNum as it
                        // was and the next load-more asks for the same page.
                        pageNum++;
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    // The loading indicator is stopped on failure too; pageNum is unchanged, so
                    // the next request retries the same page.
                    if (refreshLayout == null) {
                        return;
                    }
                    refreshLayout.finishLoading();
                }
            });
        }
    }
    private HomePageFragment homePageFragment;

    @Override
    public void onLazyLoad() {

    }

    private void requestAdvert() {
        AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
        // A floating advert type of 0 skips the request; a null config still goes ahead with it.
        if (appcfg != null&&appcfg.getFloat_advert_type() == 0) {
            return;
        }
        RequestManager.getAdvertInfo(new SimpleHttpCallback<AdInfoEntity>(mContext) {
            @Override
            public void success(AdInfoEntity entity) {
                super.success(entity);
                handleAdvert(entity);
            }
            public void handleAdvert(AdInfoEntity entity){
                // Dropped when the views were unbound before the response arrived.
                if (ivSmallAd == null) {
                    return;
                }
                ImageLoader.loadImage(mContext, ivSmallAd, entity.getImage());
                // The ad slides 60 dp right and back over 500 ms; both animators exist only after
                // this success, which hideSmallAd and showSmallAd check for.
                slideDistance = ScreenUtils.dp2px(mContext, 60);
                slideOutAnimator = ObjectAnimator.ofFloat(ivSmallAd, "translationX", 0, slideDistance).setDuration(500);
                slideInAnimator = ObjectAnimator.ofFloat(ivSmallAd, "translationX", slideDistance, 0).setDuration(500);
                ivSmallAd.setVisibility(View.VISIBLE);
                // Enables the scroll-state handling that slides the ad.
                hasSmallAd = true;

                ivSmallAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap opens the route described by the advert entity.
                        PageManager.openRoute(mContext,new RouteInfoBean(entity.getType(), entity.getPage(), entity.getExt_data(), entity.getTitle(), entity.getExt_array()));
                    }
                });
            }
        });
    }

    /**
     * Starts true because the ad appears in place; records the direction of the last started slide
     * so repeated scroll states don't restart it.
     */
    private boolean isSmallAdShown = true;
    private int slideDistance;
    ObjectAnimator slideOutAnimator;
    ObjectAnimator slideInAnimator;

    private void hideSmallAd() {
        // Does nothing when already hidden, or when no ad has loaded and the animator is still
        // null.
        if (isSmallAdShown) {
            if (slideOutAnimator == null) {
                return;
            }
            isSmallAdShown = false;
            slideOutAnimator.start();
        }
    }

    private void showSmallAd() {
        if (!isSmallAdShown) {
            if (slideInAnimator == null) {
                return;
            }
            isSmallAdShown = true;
            slideInAnimator.start();
        }
    }
    /**
     * Caches the parent cast to HomePageFragment on the first call; returns null while the
     * fragment has no parent.
     */
    private HomePageFragment getHomePageFragment() {
        if (homePageFragment != null) {
            return homePageFragment;
        }
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment == null) {
            return null;
        }
        homePageFragment = (HomePageFragment) parentFragment;
        return homePageFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Running slide animators are cancelled so they stop moving the ad view after destruction.
        if (slideInAnimator != null) {
            slideInAnimator.cancel();
        }
        if (slideOutAnimator != null) {
            slideOutAnimator.cancel();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof EventBusBean) {
            // No EventBusBean type is handled; every such event falls to default.
            switch (((EventBusBean) object).getType()) {
                default:
                    break;
            }
        }else if(object instanceof ConfigUiUpdateMsg){
                // A configuration UI update marks the module header for rebuild on the next
                // addModuleContainer call and reloads the list from page 1.
                needsRebuild=true;
                pageNum=1;
                reloadData();
        }

    }

    //分区1
    //分区2
    //分区数据
    //分区数据4
    //分区数据5
    //分区数据6
    //分区数据7
    protected void initData(){
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        StatisticsManager.onPageDestroy(mContext,"HomeTypeFragment");
        // 在页面销毁时释放广告资源
        AppUnionAdManager.onDestroy();
        // The adapter exists only once initRecyclerView has run, hence the check.
        if(commodityAdapter!=null){
            commodityAdapter.destroyAds();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext,"HomeTypeFragment");
        AppUnionAdManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext,"HomeTypeFragment");
    }
}
