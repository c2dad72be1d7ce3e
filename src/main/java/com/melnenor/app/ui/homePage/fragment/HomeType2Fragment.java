/*
 * Shows one commodity category as a two-column grid whose first three rows are a menu, a sort bar
 * and a banner, followed by pages of 20 products fetched from the server. The constructor turns
 * the category's sub-categories into menu entries, initView wires the refresh layout, adapter and
 * scroll listeners, and the first load runs either there or, when hasTopBar is set, in
 * lazyInitData. Sort taps change sortType, updateFilterViews turns it into four request flags, and
 * loadCommodities sends those flags with the page index and the request id returned by the
 * previous page. pageIndex, requestId and commodityList are shared by the refresh, load-more and
 * response callbacks, so each reply decides which page comes next.
 */
package com.melnenor.app.ui.homePage.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.util.statusBar.StatusBarUtil;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.FilterView;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.refresh.ShipRefreshHeader;
import com.melnenor.app.R;
import com.melnenor.app.entity.classify.CommodityClassifyEntity;
import com.melnenor.app.entity.commodity.CommodityTypeListEntity;
import com.melnenor.app.entity.home.AdListEntity;
import com.melnenor.app.manager.PopWindowManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.adapter.TypeCommodityAdapter;
import com.melnenor.app.widget.menuGroupView.MenuGroupBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lint's check on fragments with argument constructors is silenced because this fragment is built
 * through the three-argument constructor below.
 */
@SuppressLint("ValidFragment")
public class HomeType2Fragment extends BasePageFragment {

    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;

    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    /**
     * Floating copy of the sort bar, shown by the second scroll listener once the in-list sort row
     * (position 1) reaches the top.
     */
    @BindView(R.id.ll_top_f)
    View ll_top;

    @BindView(R.id.filter_item_zonghe)
    FilterView filter_item_zonghe;
    @BindView(R.id.filter_item_sales)
    FilterView filter_item_sales;
    @BindView(R.id.filter_item_price)
    FilterView filter_item_price;
    @BindView(R.id.view_empty_top)
    View viewEmptyTop;

    private GridLayoutManager gridLayoutManager;
    /**
     * Last first-visible adapter position read by the sticky-bar scroll listener.
     */
    private int firstVisiblePosition = 0;
    private TypeCommodityAdapter adapter;
    private List<CommodityInfoBean> commodityList = new ArrayList<>();
    private String categoryId = "";
    /**
     * Next page to request; it is reset to 1 by refresh and by every sort change, and advanced
     * only after a page that returned items.
     */
    private int pageIndex = 1;
    /**
     * Sent with each page request; it is set back to "_" for every first page and replaced by the
     * server's request_id after each successful reply.
     */
    private String requestId = "_";
    /**
     * Decides where the first load happens and whether the top spacer gets its extra height.
     */
    private boolean hasTopBar;

    /**
     * Sort mode: 0 and 6 mark the comprehensive item, 2 and 3 the sales item, 4 and 5 the price
     * item; updateFilterViews maps each to the request flags.
     */
    int sortType;

    /**
     * Stays null when the category list is null or when the no-argument constructor is used, and
     * is handed to the adapter unchanged.
     */
    private List<MenuGroupBean> menuGroups;
    private PopupWindow filterPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_type2;
    }

    public HomeType2Fragment() {
    }

    /**
     * Keeps the category ids and top-bar flag, and builds one menu entry per sub-category with
     * null title, id and image turned into empty strings.
     */
    public HomeType2Fragment(String cids, CommodityClassifyEntity.BigCommodityInfo commodityInfo, boolean hasTopBar) {
        this.categoryId = cids;
        this.hasTopBar = hasTopBar;

        List<CommodityClassifyEntity.CommodityInfo>category = commodityInfo.getCategory();
        if (category == null) {
            return;
        }

        menuGroups = new ArrayList<>();

        for (int i = 0; i < category.size(); i++) {
            // Entries from index 1000 on are skipped, so at most 1000 menu entries are built.
            if (i < 1000) {
                CommodityClassifyEntity.CommodityInfo mallClassifyInfo = category.get(i);
                // A null entry still yields a menu item, with empty name, id and image, so menu
                // positions keep matching the source list.
                if (mallClassifyInfo == null) {
                    mallClassifyInfo = new CommodityClassifyEntity.CommodityInfo();
                }
                MenuGroupBean mallMenu = new MenuGroupBean();
                mallMenu.setName(StringUtils.nullToEmpty(mallClassifyInfo.getTitle()));
                mallMenu.setId(StringUtils.nullToEmpty(mallClassifyInfo.getId()));
                mallMenu.setImageUrl(StringUtils.nullToEmpty(mallClassifyInfo.getImage()));
                menuGroups.add(mallMenu);
            }
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView(View v) {

        if (AppConfigManager.getInstance().isDefaultStyle()) {
            refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext));
        } else {
            refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext, -1));
        }

        // With a top bar the spacer is 84 dp plus the status bar height when Ios_audit_content is
        // empty, otherwise 114 dp plus the status bar height.
        if (hasTopBar) {
            if (TextUtils.isEmpty(AppConfigManager.getInstance().getAppConfig().getIos_audit_content())) {
                ((LinearLayout.LayoutParams) viewEmptyTop.getLayoutParams()).height = CommonUtils.dip2px(mContext, 84.0F) + StatusBarUtil.getStatusBarHeight(mContext);
            } else {
                ((LinearLayout.LayoutParams) viewEmptyTop.getLayoutParams()).height = CommonUtils.dip2px(mContext, 114.0F) + StatusBarUtil.getStatusBarHeight(mContext);
            }
        }

        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page that the last successful reply advanced pageIndex to, so after
                // an empty reply the same page is asked for again.
                loadCommodities(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 1 and refetches the banner ads.
                pageIndex = 1;
                loadCommodities(pageIndex);
                requestAdList();
            }
        });

        // Two columns; applySpanSizeLookup lets the adapter set how many columns each row takes.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        adapter = new TypeCommodityAdapter(mContext, commodityList, this);
        adapter.applySpanSizeLookup(gridLayoutManager);
        adapter.setMenuGroups(menuGroups);
        // The first three rows are always the menu, sort bar and banner, so product items start at
        // index 3, and position 1 is the sort row that the scroll listeners test.
        commodityList.clear();
        commodityList.add(new CommodityInfoBean(TypeCommodityAdapter.TYPE_MENU));
        commodityList.add(new CommodityInfoBean(TypeCommodityAdapter.TYPE_FILTER));
        commodityList.add(new CommodityInfoBean(TypeCommodityAdapter.TYPE_BANNER));

        adapter.notifyDataSetChanged();

        recycler_commodity.setLayoutManager(gridLayoutManager);
        recycler_commodity.setAdapter(adapter);

        adapter.setOnFilterListener(new TypeCommodityAdapter.OnFilterListener() {
            @Override
            public void onFilterClick(View view) {
                showFilterPopup(view);
            }
        });

        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button shows once the first visible row is past the menu and
                // sort rows.
                if (gridLayoutManager.findFirstVisibleItemPosition() > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadCommodities(1);
            }
        });

        showLoadingView();

        // 筛选栏滚出顶部后显示悬浮筛选栏
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (gridLayoutManager == null) {
                    return;
                }
                firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
                // Example: with the sort row first visible and its top at 0 or above the list's
                // top, the floating bar shows; at top 12 it hides, as the row is still fully on
                // screen.
                if (firstVisiblePosition == 1) {
                    View view = gridLayoutManager.findViewByPosition(firstVisiblePosition);
                    if (view == null) {
                        return;
                    }
                    if (view.getTop() <= 0) {
                        ll_top.setVisibility(View.VISIBLE);
                    } else {
                        ll_top.setVisibility(View.GONE);
                    }
                } else if (firstVisiblePosition > 1) {
                    ll_top.setVisibility(View.VISIBLE);
                } else {
                    ll_top.setVisibility(View.GONE);
                }
            }
        });

        StatisticsManager.onCreate(mContext, "HomeType2Fragment");
        sortType = 0;
        adapter.setSortType(sortType);

        // Without a top bar data loads as soon as the view is built; otherwise lazyInitData starts
        // it.
        if (!hasTopBar) {
            refreshData();
            requestAdList();
        }

    }

    @Override
    protected void lazyInitData() {
        if (hasTopBar) {
            refreshData();
            requestAdList();
        }
    }

    @OnClick({R.id.go_back_top, R.id.filter_item_zonghe, R.id.filter_item_sales, R.id.filter_item_price})
    public void onViewClicked(View view) {
        // The sales and price items set mNeedShowProgress so that the page-1 reload they trigger
        // shows the progress dialog.
        switch (view.getId()) {
            case R.id.go_back_top:
                recycler_commodity.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;

            case R.id.filter_item_zonghe:
                showFilterPopup(filter_item_zonghe);
                break;
            case R.id.filter_item_sales:
                // Sales toggles between 2 and 3, and price between 5 and 4; from any other mode
                // the first tap selects 2 or 5.
                if (sortType == 2) {
                    sortType = 3;
                } else {
                    sortType = 2;
                }
                mNeedShowProgress = true;
                adapter.setSortType(sortType);
                refreshData();
                break;
            case R.id.filter_item_price:
                if (sortType == 5) {
                    sortType = 4;
                } else {
                    sortType = 5;
                }
                mNeedShowProgress = true;
                adapter.setSortType(sortType);
                refreshData();
                break;
        }
    }

    /**
     * Request flags sent by loadCommodities; they change only in updateFilterViews, at most one of
     * them is 1, and all four are 0 for sort mode 0.
     */
    private int salesSort; // 是否销量排序 1:是
    private int priceAscSort;
    private int priceDescSort;
    private int comprehensiveSort; // 是否综合排序 1:是


    private void updateFilterViews() {
        // Without bound views the method returns before the flags are updated, so the next request
        // keeps the previous flags.
        if (filter_item_zonghe == null) return;

        switch (sortType) {
            case 0: // 综合
                filter_item_zonghe.showChecked();
                filter_item_sales.showNormal();
                filter_item_price.showNormal();
                salesSort = 0;
                priceAscSort = 0;
                priceDescSort = 0;
                comprehensiveSort = 0;
                break;
            case 2: // 销量
                filter_item_zonghe.showNormal();
                filter_item_sales.showChecked();
                filter_item_price.showNormal();
                salesSort = 1;
                priceAscSort = 0;
                priceDescSort = 0;
                comprehensiveSort = 0;
                break;
            case 3: // 销量
                filter_item_zonghe.showNormal();
                filter_item_sales.showReverseChecked();
                filter_item_price.showNormal();
                salesSort = 0;
                priceAscSort = 0;
                priceDescSort = 0;
                comprehensiveSort = 0;
                break;
            // Mode 4 shows the price item reversed and sets the ascending-price flag; mode 5 shows
            // it checked and sets the descending-price flag.
            case 4: // 价格
                filter_item_zonghe.showNormal();
                filter_item_sales.showNormal();
                filter_item_price.showReverseChecked();
                salesSort = 0;
                priceAscSort = 1;
                priceDescSort = 0;
                comprehensiveSort = 0;
                break;
            case 5: // 价格
                filter_item_zonghe.showNormal();
                filter_item_sales.showNormal();
                filter_item_price.showChecked();
                salesSort = 0;
                priceAscSort = 0;
                priceDescSort = 1;
                comprehensiveSort = 0;
                break;
            case 6: // 综合排序
                filter_item_zonghe.showChecked();
                filter_item_sales.showNormal();
                filter_item_price.showNormal();
                salesSort = 0;
                priceAscSort = 0;
                priceDescSort = 0;
                comprehensiveSort = 1;
                break;
        }
    }

    /**
     * A value outside the switch cases leaves the filter views and flags as they were, and page 1
     * is still reloaded with them.
     */
    public void setSortType(int type) {
        mNeedShowProgress = true;
        sortType = type;
        refreshData();
    }

    /**
     * The flags must be updated before the request, because loadCommodities reads them when it
     * builds the call.
     */
    private void refreshData() {
        updateFilterViews();
        loadCommodities(1);
    }

    /**
     * Tapping while the popup is open closes it; otherwise a new popup is created with the current
     * sort mode preselected.
     */
    private void showFilterPopup(View anchorView) {
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
            return;
        }

        // Popup item 1 stands for mode 0 and item 2 for mode 6; any sales or price mode preselects
        // nothing (0).
        int selected = 0;
        if (sortType == 0) {
            selected = 1;
        } else if (sortType == 6) {
            selected = 2;
        }

        filterPopup = PopWindowManager.create(mContext).createFilterSortPopup(anchorView, selected, new PopWindowManager.FilterPopWindowOnClickListener() {
            @Override
            public void onSortSelected(int type) {
                // Only popup types 1 and 2 change the sort; any other type leaves the sort and the
                // list as they are.
                if (type == 1) {
                    sortType = 0;
                    adapter.setSortType(sortType);
                    mNeedShowProgress = true;
                    refreshData();
                } else if (type == 2) {
                    sortType = 6;
                    adapter.setSortType(sortType);
                    mNeedShowProgress = true;
                    refreshData();
                }
            }

            @Override
            public void onDismiss4() {
            }
        });
    }

    /**
     * Stores the page in the shared field so that the callbacks can tell a first page from a later
     * one, then sends the request with page size 20 and the current flags.
     */
    private void loadCommodities(int pageIndex) {

        this.pageIndex = pageIndex;
        // The progress dialog appears only for first pages requested after a sort change, and the
        // flag is cleared so it shows only once.
        if (this.pageIndex == 1) {
            if (mNeedShowProgress) {
                showProgressDialog();
                mNeedShowProgress = false;
            }
        }

        // Page 1 always starts a fresh sequence, so the id from an earlier listing is not reused.
        if (this.pageIndex == 1) {
            requestId = "_";
        }

        RequestManager.commodityClassifyCommodityList(requestId, categoryId, this.pageIndex, 20, salesSort, comprehensiveSort, priceAscSort, priceDescSort, "", new SimpleHttpCallback<CommodityTypeListEntity>(mContext) {
            @Override
            public void success(CommodityTypeListEntity entity) {
                super.success(entity);

                // Callbacks can arrive after the view is destroyed, when the bound views are null,
                // so UI calls on them are guarded.
                dismissProgressDialog();

                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishLoading();
                    hideLoadingView();
                }

                // Kept for the next page request so that the server can continue the same listing.
                requestId = entity.getRequest_id();

                List<CommodityTypeListEntity.CommodityInfo> entityCommodityList = entity.getList();
                // A missing list is treated like an empty page.
                if (entityCommodityList == null) {
                    entityCommodityList = new ArrayList<>();
                }

                List<CommodityInfoBean> beanCommodityList = new ArrayList<>();
                for (int i = 0; i < entityCommodityList.size(); i++) {
                    CommodityInfoBean commodityInfoBean = new CommodityInfoBean();
                    commodityInfoBean.setCommodityId(entityCommodityList.get(i).getOrigin_id());
                    commodityInfoBean.setName(entityCommodityList.get(i).getTitle());
                    commodityInfoBean.setSubTitle(entityCommodityList.get(i).getSub_title());
                    commodityInfoBean.setPicUrl(PicSizeUtils.getResizedPicUrl(entityCommodityList.get(i).getImage()));
                    commodityInfoBean.setBrokerage(entityCommodityList.get(i).getFan_price());
                    commodityInfoBean.setSubsidy_price(entityCommodityList.get(i).getSubsidy_price());
                    commodityInfoBean.setIntroduce(entityCommodityList.get(i).getIntroduce());
                    commodityInfoBean.setCoupon(entityCommodityList.get(i).getQuan_price());
                    commodityInfoBean.setOriginalPrice(entityCommodityList.get(i).getOrigin_price());
                    commodityInfoBean.setRealPrice(entityCommodityList.get(i).getCoupon_price());
                    commodityInfoBean.setSalesNum(entityCommodityList.get(i).getSales_num());
                    commodityInfoBean.setWebType(entityCommodityList.get(i).getType());
                    commodityInfoBean.setStoreName(entityCommodityList.get(i).getShop_title());
                    commodityInfoBean.setStoreId(entityCommodityList.get(i).getShop_id());
                    // The server's is_collect value 1 means collected; any other value maps to
                    // false.
                    commodityInfoBean.setCollect(entityCommodityList.get(i).getIs_collect() == 1);

                    commodityInfoBean.setIs_video(entityCommodityList.get(i).getIs_video());
                    commodityInfoBean.setVideo_link(entityCommodityList.get(i).getVideo_link());
                    commodityInfoBean.setVideoid(entityCommodityList.get(i).getVideoid());

                    commodityInfoBean.setCouponUrl(entityCommodityList.get(i).getQuan_link());
                    commodityInfoBean.setCouponStartTime(entityCommodityList.get(i).getCoupon_start_time());
                    commodityInfoBean.setCouponEndTime(entityCommodityList.get(i).getCoupon_end_time());
                    commodityInfoBean.setActivityId(entityCommodityList.get(i).getQuan_id());
                    commodityInfoBean.setDiscount(entityCommodityList.get(i).getDiscount());
                    commodityInfoBean.setBrokerageDes(entityCommodityList.get(i).getTkmoney_des());
                    commodityInfoBean.setSearch_id(entityCommodityList.get(i).getSearch_id());
                    commodityInfoBean.setIs_custom(entityCommodityList.get(i).getIs_custom());

                    CommodityTypeListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = entityCommodityList.get(i).getUpgrade_earn_msg();
                    // Upgrade earnings fields are copied only when the server sent that block;
                    // otherwise they keep the bean's defaults.
                    if (upgradeEarnMsgBean != null) {
                        commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                        commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                        commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                        commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                    }

                    beanCommodityList.add(commodityInfoBean);
                }

                // Example: 20 items on page 1 give a new list of 23 rows (3 headers plus 20) and
                // pageIndex 2; 20 more on page 2 are appended and pageIndex becomes 3.
                if (beanCommodityList.size() > 0) {
                    if (HomeType2Fragment.this.pageIndex == 1) {
                        commodityList = new ArrayList<>();
                        commodityList.add(new CommodityInfoBean(TypeCommodityAdapter.TYPE_MENU));
                        commodityList.add(new CommodityInfoBean(TypeCommodityAdapter.TYPE_FILTER));
                        commodityList.add(new CommodityInfoBean(TypeCommodityAdapter.TYPE_BANNER));
                        commodityList.addAll(beanCommodityList);
                        adapter.setDataList(commodityList);
                    } else {
                        adapter.addDataList(beanCommodityList);
                    }

                    HomeType2Fragment.this.pageIndex++;
                } else {
                    // An empty later page shows a "no more data" toast; an empty first page leaves
                    // the current list and shows nothing.
                    if (HomeType2Fragment.this.pageIndex != 1) {
                        ToastUtils.showToast(mContext, "没有更多数据");
                    }
                }
            }

            @Override
            public void error(int errorType, String message) {
                super.error(errorType, message);

                dismissProgressDialog();

                if (refreshLayout == null || pageLoading == null) return;

                // For errorType 0 the first page shows error 5007 with the server message and
                // loading finishes as failed; other types show their own code and finish normally.
                if (errorType == 0) {
                    if (HomeType2Fragment.this.pageIndex == 1) {
                        pageLoading.showError(5007, message);
                    }
                    refreshLayout.finishLoading(false);
                } else {
                    if (HomeType2Fragment.this.pageIndex == 1) {
                        pageLoading.showError(errorType, message);
                    }
                    refreshLayout.finishLoading();
                }
            }
        });
    }

    private void showLoadingView() {
        pageLoading.showLoading();
    }

    private void hideLoadingView() {
        // Hiding the loading view also hides any error it showed; a reload from its button goes
        // through loadCommodities(1).
        pageLoading.setVisibility(View.GONE);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered on every view creation and unregistered in onDestroyView; the two must stay
        // paired, because EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof EventBusBean) {

        }
    }

    private void requestAdList() {
        RequestManager.getAdList(7, new SimpleHttpCallback<AdListEntity>(mContext) {
            @Override
            public void success(AdListEntity entity) {
                super.success(entity);
                ArrayList<AdListEntity.ListBean> list = entity.getList();
                // An empty or missing ad list keeps the ads already in the adapter.
                if (list != null && list.size() != 0) {
                    adapter.setAdList(list);
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        StatisticsManager.onPageDestroy(mContext, "HomeType2Fragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are reported under the same page name used in onCreate and
        // onPageDestroy.
        StatisticsManager.onResume(mContext, "HomeType2Fragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "HomeType2Fragment");
    }

}
