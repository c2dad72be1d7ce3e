/*
 * Shows one paged grid of commodities for a home-page tab: ten items per request come from
 * RequestManager.commodityList and go into a MainSubCommodityAdapter. The first request starts in
 * lazyInitData. Later pages come from the refresh layout's load-more callback. The shared page
 * counter decides which page is requested and whether a response replaces the list or is appended.
 * First-page responses set the grid style, may insert an ad row, and on an empty or failed result
 * swap the loading row for an error row. Lifecycle callbacks forward pause, resume and teardown to
 * statistics and to the adapter's ads, and scroll-state changes go out over EventBus.
 */
package com.melnenor.app.ui.newHomePage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.config.CommonConstants;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.widget.ShipRefreshLayout;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.melnenor.app.R;
import com.melnenor.app.entity.commodity.CommodityListEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.adapter.SearchResultCommodityAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePageSubFragment extends BaseHomePageBottomFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;

    /**
     * Bundle key for the tab index; the type is stored under the literal key "param1" instead.
     */
    private static final String ARG_PARAM_INDEX = "ARG_PARAM_INDEX";

    /**
     * Sent as the list category to every commodityList request.
     */
    private int type;
    /**
     * Position of this tab among its siblings; only the value 1 makes a first-page response hand
     * an image to the parent fragment.
     */
    private int index;
    private MainSubCommodityAdapter adapter;
    private List<CommodityInfoBean> commodities;
    /**
     * Next page to request, starting at 1. It only advances when a response yields at least one
     * item, so an empty or failed later page is asked for again on the next load-more.
     */
    private int page = 1;

    /**
     * The two ints travel in the arguments Bundle so that they survive fragment re-creation;
     * onCreate reads them back.
     */
    public static HomePageSubFragment newInstance(int type, int index) {
        HomePageSubFragment fragment = new HomePageSubFragment();
        Bundle args = new Bundle();
        args.putInt("param1", type);
        args.putInt(ARG_PARAM_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both type and index stay 0.
        if (getArguments() != null) {
            type = getArguments().getInt("param1");
            index = getArguments().getInt(ARG_PARAM_INDEX);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page_sub;
    }

    @Override
    protected void initView(View view) {
        StatisticsManager.onCreate(context, "HomePageSubFragment");
        // Pull-to-refresh is off; the layout is used only for load-more, which fetches the page
        // held in the page field.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestCommodities();
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        commodities = new ArrayList<>();
        adapter = new MainSubCommodityAdapter(context, commodities);
        // The span lookup asks the adapter for view types, so placeholder rows can span both grid
        // columns.
        adapter.setSpanSizeLookup(layoutManager);
        recyclerView.setAdapter(adapter);
        // Posts true when scrolling settles to idle and false for dragging or settling, under one
        // event name.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new EventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", true));
                } else {
                    EventBus.getDefault().post(new EventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", false));
                }
            }
        });
        initComponents();
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    protected void lazyInitData() {
        // Starts loading from the current page, which is 1 unless an earlier response already
        // advanced it.
        requestCommodities();
    }

    private void requestCommodities() {
        // On the first page a placeholder row (view type 999, state 0) is shown, which the adapter
        // draws as a loading view until the response replaces it.
        if (page == 1) {
            CommodityInfoBean infoBean = new CommodityInfoBean();
            infoBean.setViewType(999);
            infoBean.setView_state(0);
            adapter.addData(infoBean);
        }
        // Page size is fixed at 10.
        RequestManager.commodityList(type, page, 10, new SimpleHttpCallback<CommodityListEntity>(context) {
            @Override
            public void success(CommodityListEntity baseEntity) {
                handleList(baseEntity);
            }

            // Called from success and calls the base success first, so the base callback's
            // handling still runs before the list is built.
            public void handleList(CommodityListEntity entity) {
                super.success(entity);
                // The view fields are null once the view binding is cleared, so a response that
                // arrives after the view is gone returns before touching any view.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishLoading();
                // Without sector_info the list keeps style 0 and hides subtitles.
                int style = 0;
                boolean isShowSubTitle = false;
                CommodityListEntity.Sector_infoBean sector_infoBean = entity.getSector_info();
                if (sector_infoBean != null) {
                    style = sector_infoBean.getNative_list_type();
                    isShowSubTitle = sector_infoBean.getIs_show_sub_title() == 1;
                }
                List<CommodityListEntity.CommodityInfo> goodsList = entity.getList();
                // A missing list counts as empty, which on page 1 leads to the error row below.
                if (goodsList == null) {
                    goodsList = new ArrayList<>();
                }
                List<CommodityInfoBean> commodityInfoList = new ArrayList<>();
                for (int i = 0; i < goodsList.size(); i++) {
                    CommodityInfoBean infoBean = new CommodityInfoBean();
                    infoBean.setCommodityId(goodsList.get(i).getOrigin_id());
                    infoBean.setName(goodsList.get(i).getTitle());
                    infoBean.setSubTitle(goodsList.get(i).getSub_title());
                    infoBean.setPicUrl(PicSizeUtils.resize(goodsList.get(i).getImage()));
                    infoBean.setBrokerage(goodsList.get(i).getFan_price());
                    infoBean.setSubsidy_price(goodsList.get(i).getSubsidy_price());
                    infoBean.setIntroduce(goodsList.get(i).getIntroduce());
                    infoBean.setCoupon(goodsList.get(i).getQuan_price());
                    infoBean.setOriginalPrice(goodsList.get(i).getOrigin_price());
                    infoBean.setRealPrice(goodsList.get(i).getCoupon_price());
                    infoBean.setSalesNum(goodsList.get(i).getSales_num());
                    infoBean.setWebType(goodsList.get(i).getType());
                    // Only an is_collect of exactly 1 marks the item collected.
                    infoBean.setCollect(goodsList.get(i).getIs_collect() == 1);
                    infoBean.setStoreName(goodsList.get(i).getShop_title());
                    infoBean.setStoreId(goodsList.get(i).getShop_id());
                    infoBean.setCouponUrl(goodsList.get(i).getQuan_link());
                    infoBean.setVideoid(goodsList.get(i).getVideoid());
                    infoBean.setIs_video(goodsList.get(i).getIs_video());
                    infoBean.setVideo_link(goodsList.get(i).getVideo_link());
                    infoBean.setCouponStartTime(goodsList.get(i).getCoupon_start_time());
                    infoBean.setCouponEndTime(goodsList.get(i).getCoupon_end_time());
                    infoBean.setActivityId(goodsList.get(i).getQuan_id());
                    infoBean.setDiscount(goodsList.get(i).getDiscount());
                    infoBean.setBrokerageDes(goodsList.get(i).getTkmoney_des());
                    infoBean.setShowSubTitle(isShowSubTitle);
                    infoBean.setSearch_id(goodsList.get(i).getSearch_id());
                    infoBean.setIs_custom(goodsList.get(i).getIs_custom());
                    infoBean.setMember_price(goodsList.get(i).getMember_price());
                    // When upgrade_earn_msg is absent, the four upgrade fields are left unset on
                    // the bean.
                    CommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = goodsList.get(i).getUpgrade_earn_msg();
                    if (upgradeEarnMsgBean != null) {
                        infoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                        infoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                        infoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                        infoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                    }
                    commodityInfoList.add(infoBean);
                }
                // An empty first page clears the loading placeholder and shows a state-1
                // placeholder, which the adapter draws as an error view.
                if (page == 1 && commodityInfoList.size() == 0) {
                    CommodityInfoBean infoBean = new CommodityInfoBean();
                    infoBean.setViewType(999);
                    infoBean.setView_state(1);
                    adapter.clearData();
                    adapter.addData(infoBean);
                }
                // A later page with no items changes nothing beyond stopping the load-more
                // spinner.
                if (commodityInfoList.size() > 0) {
                    if (page == 1) {
                        adapter.setStyle(style);
                        // The ad row goes in at index 4 only when more than four items arrived.
                        // For example, 10 items become rows 0 to 3 as items, row 4 as the ad and
                        // rows 5 to 10 as items. The adapter's handler also acts on position 4.
                        if (commodityInfoList.size() > 4) {
                            if (AppUnionAdManager.isAdEnabled(CommonConstants.UnionAdConfig.HOME_COMMODITY_LIST)) {
                                CommodityInfoBean adInfoBean = new CommodityInfoBean();
                                adInfoBean.setViewType(SearchResultCommodityAdapter.viewTypeAd);
                                commodityInfoList.add(4, adInfoBean);
                            }
                        }
                        // A fresh list handed to setData replaces the loading placeholder instead
                        // of being appended after it.
                        commodities = new ArrayList<>();
                        commodities.addAll(commodityInfoList);
                        CommonConstants.TencentAd.refreshFirstAd = true;
                        CommonConstants.TencentAd.refreshSecondAd = true;
                        adapter.setData(commodities);
                        // Only the tab at index 1 passes the first of the response images to a
                        // parent HomeNewTypeFragment.
                        if (index == 1) {
                            List<String> imgList = entity.getImages();
                            if (imgList != null && imgList.size() > 0) {
                                String commodityShowImg = imgList.get(0);
                                Fragment fragment = getParentFragment();
                                if (fragment != null && fragment instanceof HomeNewTypeFragment) {
                                    ((HomeNewTypeFragment) fragment).loadCommodityImage(commodityShowImg);
                                }
                            }
                        }
                    } else {
                        // Later pages are appended without re-checking style or inserting another
                        // ad.
                        adapter.addAll(commodityInfoList);
                    }
                    // For example, a first response with 10 items moves page to 2, so the next
                    // load-more asks for page 2.
                    page++;
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishLoading();
                // A failed first page shows the error placeholder. A failed later page keeps the
                // rows already shown and leaves page unchanged.
                if (page == 1) {
                    CommodityInfoBean emptyBean = new CommodityInfoBean();
                    emptyBean.setViewType(999);
                    emptyBean.setView_state(1);
                    adapter.clearData();
                    adapter.addData(emptyBean);
                }
            }
        });
    }

    /**
     * 列表滚动回顶部
     *
     * @return 刷新状态不为空闲时返回false，否则返回true
     */
    @Override
    boolean isShowingBottom() {
        // With no recyclerView it reports true without scrolling. While load-more is active it
        // reports false and leaves the scroll position alone.
        if (recyclerView != null) {
            if (refreshLayout.getState() != RefreshState.None) {
                return false;
            }
            recyclerView.stopScroll();
            recyclerView.scrollToPosition(0);
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StatisticsManager.onPageDestroy(context, "HomePageSubFragment");
        // Tears down the ad manager and then the adapter's own cached ads, since the adapter
        // outlives nothing once the view is gone.
        AppUnionAdManager.onDestroy();
        if (adapter != null) {
            adapter.destroyAds();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsManager.onResume(context, "HomePageSubFragment");
        if (adapter != null) {
            // Only the adapter's two Tencent ads take a resume call.
            adapter.resumeAds();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(context, "HomePageSubFragment");
    }

    private void initComponents() {
        initHeader();
        initFooter();
        initEmptyState();
    }

    private void initHeader() {
    }

    private void initFooter() {
    }

    private void initEmptyState() {
    }
}
