/*
 * Shows a paged, sortable product list for one category, or for one category inside a plate when a
 * plate id is supplied, with a refresh/load-more layout and a two-column grid. The intent extras
 * read in initView pick the request: a non-empty plate id selects the plate endpoint, and
 * otherwise the category endpoint is used, which threads a server request id from page to page.
 * Sort taps store a code in filterType, and applySortFilter turns it into the five 0/1 sort flags
 * sent with each request, then reloads page 1. loadPage and the two callbacks share pageNum, which
 * advances only after a page that returned items. A shimmer skeleton covers the list while a first
 * page loads.
 */
package com.melnenor.app.ui.classify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.FilterView;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.melnenor.app.R;
import com.melnenor.app.entity.commodity.CommodityTypeListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.PopWindowManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.adapter.SearchResultCommodityAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommodityTypeActivity extends BaseActivity {


    /**
     * Backing list handed to the adapter at construction; pages are pushed in through
     * adapter.setData/addData rather than by editing this list here.
     */
    final List<CommodityInfoBean> commodityList = new ArrayList<>();


    /**
     * Page the next loadPage call should fetch; load-more passes it straight in. It is bumped only
     * after a page returns at least one item, so an empty page leaves it unchanged and the next
     * load-more asks for the same page again.
     */
    int pageNum = 1;


    String commodityTypeName;
    String commodityTypeId;
    String plateId;

    SearchResultCommodityAdapter adapter;

    /**
     * Token for the category endpoint: reset to "_" whenever page 1 is loaded, then replaced with
     * the request id from each successful response and sent with the following page.
     */
    private String requestId = "_";
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;


    @BindView(R.id.go_back_top)
    View go_back_top;


    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    /**
     * These five fields are 0/1 flags; applySortFilter sets at most one of them to 1, and all five
     * are 0 for the default sort.
     */
    private int sortSalesAsc;


    private int sortSalesDesc;
    @BindView(R.id.ll_commodity_filter)
    LinearLayout ll_commodity_filter;
    private int sortComprehensive;
    private int sortPriceAsc;
    private int sortPriceDesc;
    @BindView(R.id.filter_item_sales)
    FilterView filter_item_sales;


    @BindView(R.id.filter_item_price)
    FilterView filter_item_price;

    @BindView(R.id.lv_search_result)
    RecyclerView myRecyclerView;
    @BindView(R.id.filter_item_zonghe)
    FilterView filter_item_zonghe;

    @BindView(R.id.checkbox_change_viewStyle)
    CheckBox checkbox_change_viewStyle;
    private PopupWindow filterPopupWindow;


    // 0 default, 2/3 sales desc/asc, 4/5 price asc/desc, 6 second option of the sort popup
    private int filterType;

    /**
     * Recreated by every showSkeleton call; hideSkeleton hides whichever screen was created last.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. EventBus refuses to register a class without a
        // @Subscribe method, which onEventChange provides.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof EventBusBean) {
            EventBusBean eventBusBean = (EventBusBean) event;
            switch (eventBusBean.getType()) {
                case "login":
                    loadPage(1);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_type;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        // All three extras go through toSafeString before use; the plate id decides which endpoint
        // loadPage calls.
        commodityTypeName = StringUtils.toSafeString(getIntent().getStringExtra("commodity_type_name"));
        commodityTypeId = StringUtils.toSafeString(getIntent().getStringExtra("commodity_type_id"));
        plateId = StringUtils.toSafeString(getIntent().getStringExtra("commodity_plate_id"));
        titleBar.setFinishActivity(this);
        titleBar.setTitle(commodityTypeName);
        titleBar.setActionImgRes(R.mipmap.icon_search);
        titleBar.setOnActionImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openCommoditySearch(mContext);
            }
        });


        // Auto load-more fetches the next page as the list nears its end; refresh restarts from
        // page 1.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // loads the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadPage(pageNum);
            }

            // reloads from the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadPage(1);

            }
        });


        // The adapter must exist before showSkeleton runs, because the skeleton screen is bound
        // with this adapter.
        adapter = new SearchResultCommodityAdapter(mContext, commodityList);
        adapter.setGridSpacing(12);
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        myRecyclerView.setLayoutManager(layoutManager);

        // The adapter is given the two-span layout manager so it can set how many of the 2 columns
        // each item spans.
        adapter.setupSpanSize(layoutManager);
        myRecyclerView.setAdapter(adapter);

        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Position 0 or 1 at the top hides the back-to-top button; from position 2 onward,
                // for example after scrolling past the first row of two, it is shown.
                if (firstItemPosition > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // The first skeleton is shown directly, so loadPage(1) only shows another one if
        // flag_need_show_loading is already set.
        showSkeleton();
        loadPage(1);

        // The sort fields start at 0, which matches code 0, so the first request already uses the
        // default sort; this only aligns the filter headers with it.
        this.filterType = 0;
        filter_item_zonghe.setStateDesc();

        initLayoutHooks();
    }

    private void showSkeleton() {
        // The placeholder layout follows the checkbox: the grid skeleton when it is checked, the
        // list skeleton otherwise. Skeleton.bind shows placeholder rows in the RecyclerView until
        // hide() is called.
        skeletonScreen = Skeleton.bind(myRecyclerView)
                .adapter(adapter)
                .color(R.color.skeleton_shimmer_color)
                .load(checkbox_change_viewStyle.isChecked() ? R.layout.skeleton_item_commondity_result_grid : R.layout.skeleton_item_commondity_result)
                .show();
    }

    private void hideSkeleton() {
        // Only a page-1 load shows a skeleton, so later pages skip the hide. It runs before the
        // success handler bumps pageNum, so the first page still sees 1 here.
        if (skeletonScreen != null && pageNum == 1) {
            skeletonScreen.hide();
        }
    }

    @OnClick({R.id.filter_item_zonghe, R.id.filter_item_sales, R.id.filter_item_price, R.id.go_back_top,
            R.id.filter_item_change_viewStyle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                // Scrolling to 0 would also hide the button through the scroll listener; it is
                // hidden here as well so it disappears right away.
                myRecyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
            case R.id.filter_item_zonghe:
                showSortPopup();
                break;
            case R.id.filter_item_sales:
                // Sales toggles between 2 (descending) and 3 (ascending): the first tap from any
                // other sort gives 2, then taps alternate 3, 2, 3.
                if (filterType != 2)
                    filterType = 2;

                else
                    filterType = 3;

                applySortFilter();
                break;
            case R.id.filter_item_price:
                // Price works the same way with 5 (descending) first, then 4 (ascending), then
                // back to 5.
                if (filterType != 5) {
                    filterType = 5;
                } else
                    filterType = 4;
                applySortFilter();
                break;
            // Taps land on the container view; toggleViewStyle flips the checkbox itself so the
            // checkbox state and the adapter mode stay in step.
            case R.id.filter_item_change_viewStyle: {
                toggleViewStyle();
                break;
            }
        }
    }

    private void showSortPopup() {
        // A second tap on the header while the popup is open closes it instead of building another
        // one.
        if (filterPopupWindow != null && filterPopupWindow.isShowing()) {
            filterPopupWindow.dismiss();
        } else {

            int ftid;
            // Maps the current sort to the popup option to mark as selected: code 6 gives option 2
            // and code 0 gives option 1. The default branch, 0, covers the sales and price codes,
            // which match neither popup option.
            switch (filterType) {

                case 6:
                    ftid = 2;
                    break;
                default:
                    ftid = 0;
                    break;
                case 0:
                    ftid = 1;
                    break;
            }
            // The popup is anchored under the default-sort header. Option 1 restores code 0 and
            // option 2 sets code 6; any other type reported back changes nothing.
            filterPopupWindow = PopWindowManager.create(mContext).createFilterSortPopup(filter_item_zonghe, ftid, new PopWindowManager.FilterPopWindowOnClickListener() {
                @Override
                public void onSortSelected(int type) {
                    switch (type) {
                        case 1:
                            filterType = 0;
                            applySortFilter();
                            break;
                        case 2:
                            filterType = 6;
                            applySortFilter();
                            break;
                    }

                }

                @Override
                public void onDismiss4() {
                }
            });
        }
    }

    private void toggleViewStyle() {
        boolean isGrid = checkbox_change_viewStyle.isChecked();
        // The current checked state is read first, so the checkbox and setGridMode both receive
        // its inverse, for example list (unchecked) becomes grid (checked, setGridMode(true)).
        checkbox_change_viewStyle.setChecked(!isGrid);
        if (adapter != null) {
            adapter.setGridMode(!isGrid);
        }
    }

    private void applySortFilter() {
        // Every case writes all five flags so no earlier sort leaks into the next request, and
        // sets the three headers so only the active one is highlighted. A code outside these six
        // cases leaves the flags as they were but still reloads.
        switch (filterType) {
            case 0:
                sortSalesAsc = 0;
                sortSalesDesc = 0;
                sortComprehensive = 0;
                sortPriceAsc = 0;
                sortPriceDesc = 0;
                filter_item_zonghe.setStateDesc();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                break;

            // Code 6 keeps the default-sort header highlighted, like code 0, but sends
            // sortComprehensive = 1.
            case 6:
                sortSalesAsc = 0;
                sortSalesDesc = 0;
                sortComprehensive = 1;
                sortPriceAsc = 0;
                sortPriceDesc = 0;
                filter_item_zonghe.setStateDesc();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                break;
            case 2:
                sortSalesAsc = 0;
                sortSalesDesc = 1;
                sortComprehensive = 0;
                sortPriceAsc = 0;
                sortPriceDesc = 0;
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateDesc();
                filter_item_price.setStateNormal();
                break;
            case 3:
                sortSalesAsc = 1;
                sortSalesDesc = 0;
                sortComprehensive = 0;
                sortPriceAsc = 0;
                sortPriceDesc = 0;
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateAsc();
                filter_item_price.setStateNormal();
                break;
            case 5:
                sortSalesAsc = 0;
                sortSalesDesc = 0;
                sortComprehensive = 0;
                sortPriceAsc = 0;
                sortPriceDesc = 1;
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateDesc();
                break;
            case 4:
                sortSalesAsc = 0;
                sortSalesDesc = 0;
                sortComprehensive = 0;
                sortPriceAsc = 1;
                sortPriceDesc = 0;
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateAsc();
                break;

        }
        // Setting the flag makes the page-1 load below show the skeleton, since the old results no
        // longer match the new order.
        flag_need_show_loading = true;
        loadPage(1);
    }


    private void loadPage(int page) {
        // Setting pageNum here lets the callbacks compare against the requested page: 1 replaces
        // the list, anything else appends.
        this.pageNum = page;
        // The flag is cleared as soon as the skeleton is shown, so a page-1 reload from refresh or
        // the login event does not show it again.
        if (this.pageNum == 1 && flag_need_show_loading) {
            showSkeleton();
            flag_need_show_loading = false;
        }
        // TextUtils.isEmpty treats both null and "" as empty. The plate id is parsed as a long
        // with 0 as the fallback, and pages are 10 items.
        if (!TextUtils.isEmpty(plateId)) {
            RequestManager.plateCommodityClassifyList(StringUtils.parseLong(plateId, 0L), this.pageNum, 10, sortSalesAsc, sortSalesDesc, sortPriceAsc, sortPriceDesc, sortComprehensive, commodityTypeId, new SimpleHttpCallback<CommodityTypeListEntity>(mContext) {
                @Override
                public void success(CommodityTypeListEntity commodityTypeListEntity) {
                    onListLoaded(commodityTypeListEntity);


                }

                public void onListLoaded(CommodityTypeListEntity commodityTypeListEntity) {

                    // The base callback's success handling runs first, then the loading UI
                    // (skeleton, dialog, refresh or load-more indicator) is closed before the
                    // items are read.
                    super.success(commodityTypeListEntity);
                    hideSkeleton();
                    dismissProgressDialog();
                    refreshLayout.finishLoading();

                    List<CommodityTypeListEntity.CommodityInfo> list = commodityTypeListEntity.getList();
                    // A null list is treated as empty, which adds nothing and leaves pageNum where
                    // it is.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    List<CommodityInfoBean> addCommodityList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        CommodityInfoBean dataListBean = new CommodityInfoBean();
                        dataListBean.setCommodityId(list.get(i).getOrigin_id());

                        dataListBean.setName(list.get(i).getTitle());
                        dataListBean.setSubTitle(list.get(i).getSub_title());
                        dataListBean.setPicUrl(PicSizeUtils.getSizedPicUrl(list.get(i).getImage()));
                        dataListBean.setBrokerage(list.get(i).getFan_price());
                        dataListBean.setSubsidy_price(list.get(i).getSubsidy_price());
                        dataListBean.setIntroduce(list.get(i).getIntroduce());
                        dataListBean.setCoupon(list.get(i).getQuan_price());
                        dataListBean.setOriginalPrice(list.get(i).getOrigin_price());
                        dataListBean.setRealPrice(list.get(i).getCoupon_price());
                        dataListBean.setSalesNum(list.get(i).getSales_num());
                        dataListBean.setWebType(list.get(i).getType());
                        // is_collect is mapped to a boolean: 1 means collected, any other value
                        // means not collected.
                        dataListBean.setCollect(list.get(i).getIs_collect() == 1);
                        dataListBean.setStoreName(list.get(i).getShop_title());
                        dataListBean.setStoreId(list.get(i).getShop_id());
                        dataListBean.setCouponStartTime(list.get(i).getCoupon_start_time());
                        dataListBean.setCouponEndTime(list.get(i).getCoupon_end_time());
                        dataListBean.setCouponUrl(list.get(i).getQuan_link());
                        dataListBean.setIs_video(list.get(i).getIs_video());
                        dataListBean.setVideo_link(list.get(i).getVideo_link());
                        dataListBean.setVideoid(list.get(i).getVideoid());
                        dataListBean.setActivityId(list.get(i).getQuan_id());
                        dataListBean.setDiscount(list.get(i).getDiscount());
                        dataListBean.setBrokerageDes(list.get(i).getTkmoney_des());

                        // The four upgrade fields are copied only when the item carries an upgrade
                        // block; otherwise they keep the bean's defaults.
                        CommodityTypeListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = list.get(i).getUpgrade_earn_msg();
                        if (upgradeEarnMsgBean != null) {
                            dataListBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                            dataListBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                            dataListBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());

                            dataListBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                        }

                        addCommodityList.add(dataListBean);
                    }


                    // A non-empty page 1 replaces the adapter data and later pages append. After a
                    // successful page 1 with 10 items, pageNum becomes 2, which the next load-more
                    // requests.
                    if (addCommodityList.size() > 0) {
                        if (pageNum == 1) {
                            adapter.setData(addCommodityList);
                        } else {
                            adapter.addData(addCommodityList);
                        }
                        pageNum++;
                    }

                }

                @Override
                public void error(int type, String error) {
                    super.error(type, error);
                    hideSkeleton();
                    dismissProgressDialog();
                    refreshLayout.finishLoading();

                }
            });
        } else {
            // Each restart from page 1 drops the request id of the previous listing and sends "_"
            // again.
            if (pageNum == 1) {
                requestId = "_";
            }

            // Unlike the plate request, this call takes the request id and an empty trailing
            // string and has no sales-ascending argument.
            RequestManager.commodityClassifyCommodityList(requestId, commodityTypeId, pageNum,
                    10, sortSalesDesc, sortComprehensive, sortPriceAsc, sortPriceDesc, "", new SimpleHttpCallback<CommodityTypeListEntity>(mContext) {
                        @Override
                        public void success(CommodityTypeListEntity commodity) {
                            onListLoaded(commodity);

                        }

                        public void onListLoaded(CommodityTypeListEntity entity) {

                            super.success(entity);
                            hideSkeleton();
                            dismissProgressDialog();
                            refreshLayout.finishLoading();
                            // The returned request id is saved before the items are read, so the
                            // next page sends it even if this page is empty.
                            requestId = entity.getRequest_id();
                            List<CommodityTypeListEntity.CommodityInfo> list = entity.getList();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            List<CommodityInfoBean> addCommodityList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                CommodityInfoBean dataListBean = new CommodityInfoBean();
                                dataListBean.setCommodityId(list.get(i).getOrigin_id());
                                dataListBean.setName(list.get(i).getTitle());

                                dataListBean.setSubTitle(list.get(i).getSub_title());
                                dataListBean.setPicUrl(PicSizeUtils.getSizedPicUrl(list.get(i).getImage()));
                                dataListBean.setBrokerage(list.get(i).getFan_price());
                                dataListBean.setSubsidy_price(list.get(i).getSubsidy_price());
                                dataListBean.setIntroduce(list.get(i).getIntroduce());
                                dataListBean.setCoupon(list.get(i).getQuan_price());
                                dataListBean.setOriginalPrice(list.get(i).getOrigin_price());
                                dataListBean.setRealPrice(list.get(i).getCoupon_price());
                                dataListBean.setSalesNum(list.get(i).getSales_num());
                                dataListBean.setWebType(list.get(i).getType());
                                dataListBean.setCollect(list.get(i).getIs_collect() == 1);
                                dataListBean.setStoreName(list.get(i).getShop_title());
                                dataListBean.setStoreId(list.get(i).getShop_id());
                                dataListBean.setCouponStartTime(list.get(i).getCoupon_start_time());
                                dataListBean.setCouponEndTime(list.get(i).getCoupon_end_time());
                                dataListBean.setCouponUrl(list.get(i).getQuan_link());
                                dataListBean.setDiscount(list.get(i).getDiscount());
                                dataListBean.setBrokerageDes(list.get(i).getTkmoney_des());
                                // This branch copies search_id and is_custom, while the plate
                                // branch copies the video fields and quan_id as the activity id
                                // instead.
                                dataListBean.setSearch_id(list.get(i).getSearch_id());
                                dataListBean.setIs_custom(list.get(i).getIs_custom());

                                CommodityTypeListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = list.get(i).getUpgrade_earn_msg();
                                if (upgradeEarnMsgBean != null) {
                                    dataListBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                                    dataListBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                                    dataListBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());

                                    dataListBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                                }

                                addCommodityList.add(dataListBean);
                            }


                            if (addCommodityList.size() > 0) {
                                if (pageNum == 1) {
                                    adapter.setData(addCommodityList);
                                } else {
                                    adapter.addData(addCommodityList);
                                }
                                pageNum++;
                            }

                        }

                        @Override
                        public void error(int type, String error) {
                            super.error(type, error);
                            hideSkeleton();
                            dismissProgressDialog();
                            refreshLayout.finishLoading();

                        }
                    });
        }


    }

    private void initLayoutHooks() {
        initCommodityFilters();
        initRecyclerExtras();
        initBannerArea();
        initSearchBar();
        initSkeletonConfig();
    }

    private void initCommodityFilters() {
    }

    private void initRecyclerExtras() {
    }

    private void initBannerArea() {
    }

    private void initSearchBar() {
    }

    private void initSkeletonConfig() {
    }
}
