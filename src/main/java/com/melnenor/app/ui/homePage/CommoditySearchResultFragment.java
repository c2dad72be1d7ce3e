/*
 * Shows one platform's commodity search results in a two-column recycler list, with a sort bar, a
 * coupon toggle and, for type 1 only, a price filter popup. Each user action edits shared state
 * (sortType, couponMode, the price filter fields, keyword) and then calls refreshSortState. That
 * method resets the bar styles, sets the inherited isLoadingMore flag and calls loadCommodities
 * for page 1. loadCommodities turns sortType into the chosen platform's sort code, sends one
 * request through RequestManager and converts the reply into CommodityInfoBean items.
 * showCommodities then replaces or appends those items depending on pageIndex, which is the next
 * page to ask for and grows only when a page returns items.
 */
package com.melnenor.app.ui.homePage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.BasePageFragment;
import com.belrovio.config.CommonConstants;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.UpgradeEarnMsgBean;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CheckBeiAnUtils;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.melnenor.app.R;
import com.melnenor.app.entity.SearchKaolaEntity;
import com.melnenor.app.entity.SearchSuningCommodityListEntity;
import com.melnenor.app.entity.commodity.SearchJDCommodityListEntity;
import com.melnenor.app.entity.commodity.SearchPDDCommodityListEntity;
import com.melnenor.app.entity.commodity.SearchTBCommodityListEntity;
import com.melnenor.app.entity.commodity.SearchVipshipCommodityListEntity;
import com.melnenor.app.manager.PopWindowManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.adapter.SearchResultCommodityAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索结果页
 */
public class CommoditySearchResultFragment extends BasePageFragment {

    @BindView(R.id.iv_sort_zh)
    ImageView iv_sort_zh;
    @BindView(R.id.ll_all_sort)
    LinearLayout llAllSort;
    @BindView(R.id.tv_sort_all)
    TextView tvSortAll;
    @BindView(R.id.tv_sort_commission_per_high)
    TextView tvSortCommissionPerHigh;
    @BindView(R.id.tv_sort_commission_per_low)
    TextView tvSortCommissionPerLow;
    /**
     * Hidden for every type except 1 in initView, so the price filter popup can only be opened on
     * type 1 results.
     */
    @BindView(R.id.ll_filter_item_filtrate)
    View ll_filter_item_filtrate;
    @BindView(R.id.cddv_item_price)
    ImageView cddvItemPrice;
    @BindView(R.id.cddv_item_sales)
    ImageView cddvItemSales;
    @BindView(R.id.recyclerView)
    RecyclerView myRecyclerView;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.filter_item_change_viewStyle)
    LinearLayout filterItemChangeViewStyle;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.checkbox_change_viewStyle)
    CheckBox checkbox_change_viewStyle;
    @BindView(R.id.filter_item_filtrate)
    TextView filter_item_filtrate;
    @BindView(R.id.ll_commodity_filter)
    LinearLayout llCommodityFilter;
    /**
     * Shown and hidden together with the sort panel llAllSort by the ll_filter_zh and ll_all_sort
     * clicks, by refreshSortState and by setUserVisibleHint.
     */
    @BindView(R.id.ll_anim_sort)
    View ll_anim_sort;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    @BindView(R.id.ll_filter_item_sales)
    LinearLayout llFilterItemSales;
    @BindView(R.id.ll_filter_item_price)
    LinearLayout llFilterItemPrice;
    @BindView(R.id.ll_filter_coupon)
    LinearLayout ll_filter_coupon;
    @BindView(R.id.iv_filter_coupon)
    ImageView iv_filter_coupon;//是否有优惠券
    @BindView(R.id.tv_filter_coupon)
    TextView tv_filter_coupon;//是否有优惠券
    @BindView(R.id.filter_item_sales)
    TextView filter_item_sales;
    @BindView(R.id.filter_item_zonghe)
    TextView filter_item_zonghe;
    @BindView(R.id.filter_item_price)
    TextView filter_item_price;

    /**
     * Replaced on every showSkeleton call. hideSkeleton only hides it while pageIndex is 1, so a
     * skeleton shown for a first page is removed by that page's reply.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;
    private SearchResultCommodityAdapter adapter;

    /**
     * Only the starting list handed to the adapter. Later loads pass fresh lists to the adapter's
     * setDataList and addDataList rather than writing into this field.
     */
    private List<CommodityInfoBean> commodityList = new ArrayList<>();

    /**
     * Platform selector read from the "param1" argument. initView and loadCommodities act on 1, 3,
     * 4, 9, 11 and 12; any other value sends no request and leaves sortAnimDistance at 0.
     */
    private int fragmentType;
    /**
     * Keyword of the current results. loadCommodities overwrites it with the null-safe form of
     * whatever keyword it is given.
     */
    private String keyword;
    /**
     * Keyword waiting to be applied. applyPendingKeyword copies it into keyword and empties it, so
     * the same value is applied once.
     */
    private String pendingKeyword;
    private int sortType; // 0 - 综合  2 - 销量并从高到低 3-销量并从低到高；4-价格并从低到高；5-价格并从高到低;6-佣金并从高到低；7-佣金并从低到高
    /**
     * Next page to request. showCommodities adds one after each non-empty page, so onLoadMore can
     * pass it straight to loadCommodities; a refresh or any sort or filter change resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Pixel distance the sort panel options slide in and out over. initView sets it per type
     * before setupSortAnimation reads it.
     */
    private int sortAnimDistance;

    /**
     * Picks the grid skeleton layout in showSkeleton. Only setGridStyle changes it;
     * toggleGridStyle switches the adapter and checkbox without touching this field.
     */
    boolean gridStyle = false;//是否九宫格的style

    //优惠券
    private int couponMode = 0; //0 查询所有  1 仅查询优惠券商品
    /**
     * Set from the config search mode in initView: true for modes 0 and 1, false for mode 2.
     * initView re-shows the coupon toggle when it is true, before the per-type switch may hide it
     * again.
     */
    boolean couponFilterEnabled; //是否显示优惠券筛选

    //筛选条件
    private String minPrice = "";
    private String maxPrice = "";
    /**
     * Takes getTmall() from the confirmed popup condition; 1 is the unfiltered default that the
     * label-reset checks compare against.
     */
    private int filterMode = 1;
    /**
     * Takes getPinkage() from the confirmed popup condition; 0 is the unfiltered default.
     */
    private int filterSort = 0;
    /**
     * Fixed at 1 and passed only in the type 11 request.
     */
    private int searchType = 1;

    /**
     * Reset to empty whenever a type 1 request is for page 1, and replaced by getRequest_id() on
     * each type 1 success, so page 2 and later carry the id from the previous reply.
     */
    private String requestId = ""; //第一页为空，之后用上次返回的值分页

    /**
     * Last condition confirmed in the filter popup. It is handed back to the popup each time it
     * opens, so the popup can start from the previous choice.
     */
    private PopWindowManager.CommoditySearchFilterConditionBean filterCondition
            = new PopWindowManager.CommoditySearchFilterConditionBean("", "", 0, 1);

    /**
     * Returned by the isChecked callback that checkBeiAnThen gives to CheckBeiAnUtils.
     */
    private boolean beiAnChecking = false;

    /**
     * Stores type and keyword under "param1" and "param2"; onCreate reads them back under the same
     * keys.
     */
    public static CommoditySearchResultFragment newInstance(int type, String keyword) {
        CommoditySearchResultFragment fragment = new CommoditySearchResultFragment();
        Bundle args = new Bundle();
        args.putInt("param1", type);
        args.putString("param2", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_commodity_search_result;
    }



    /**
     * Reads the arguments only when they exist. Without them fragmentType stays 0 and keyword
     * stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fragmentType = getArguments().getInt("param1");
            keyword = getArguments().getString("param2");
        }
    }

    /**
     * Sets up the coupon toggle from the app config, builds the adapter and grid, wires
     * pull-to-refresh and load-more, then adjusts the bar per platform type. The sort animation is
     * built last because it needs sortAnimDistance, which the type switch sets.
     */
    @Override
    protected void initView(View rootView) {
        // Mode 0 shows the coupon toggle already on, mode 1 shows it off, mode 2 hides it. Any
        // other value leaves couponMode at 0 and the toggle as the layout defines it.
        int searchMode = AppConfigManager.getInstance().getAppConfig().getTaobao_search_mode();

        if (searchMode == 0) {//显示优惠券筛选，默认选中
            couponMode = 1;
            ll_filter_coupon.setVisibility(View.VISIBLE);
            setCouponFilterSelected(true);
            couponFilterEnabled = true;
        } else if (searchMode == 1) {//显示优惠券筛选，默认不选
            couponMode = 0;
            ll_filter_coupon.setVisibility(View.VISIBLE);
            setCouponFilterSelected(false);
            couponFilterEnabled = true;
        } else if (searchMode == 2) {//不显示优惠券筛选
            couponMode = 0;
            ll_filter_coupon.setVisibility(View.GONE);
            setCouponFilterSelected(false);
            couponFilterEnabled = false;
        }
        // The adapter gets 18 as its grid spacing and, through setupSpanSize, the same two-column
        // GridLayoutManager the RecyclerView uses.
        adapter = new SearchResultCommodityAdapter(mContext, commodityList);
        adapter.setGridSpacing(18);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        myRecyclerView.setLayoutManager(gridLayoutManager);

        adapter.setupSpanSize(gridLayoutManager);
        myRecyclerView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Load-more passes the current pageIndex, which showCommodities already moved past the
        // last non-empty page. Refresh forces page 1 and sets pageIndex first, so the first-page
        // rules in showCommodities and hideSkeleton apply to the reply.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadCommodities(pageIndex, keyword);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadCommodities(1, keyword);
            }
        });
        // Hidden by default; the switch below shows it again for type 1 only.
        ll_filter_item_filtrate.setVisibility(View.GONE);//只有淘宝显示筛选

        if (couponFilterEnabled) {
            ll_filter_coupon.setVisibility(View.VISIBLE);
        }
        cddvItemSales.setVisibility(View.VISIBLE);
        llCommodityFilter.setVisibility(View.VISIBLE);

        // sortAnimDistance is 35 dp per option in the sort panel: times 3 where
        // tvSortCommissionPerLow stays visible (types 3, 4 and 12), times 2 where it is hidden
        // (types 1, 9 and 11). If dp2px gave 105 px for 35 dp, types 3, 4 and 12 would slide 315
        // px.
        switch (fragmentType) {
            case 1://淘宝
                ll_filter_item_filtrate.setVisibility(View.VISIBLE);
                tvSortCommissionPerLow.setVisibility(View.GONE);
                sortAnimDistance = CommonUtils.dp2px(mContext, 35.0f) * 2;
                break;
            case 9://唯品会
                tvSortCommissionPerLow.setVisibility(View.GONE);
                sortAnimDistance = CommonUtils.dp2px(mContext, 35.0f) * 2;
                ll_filter_coupon.setVisibility(View.GONE);
                break;
            case 3://京东
            case 4://拼多多
                tvSortCommissionPerLow.setVisibility(View.VISIBLE);
                sortAnimDistance = CommonUtils.dp2px(mContext, 35.0f) * 3;
                break;
            // Type 11 only restyles the coupon toggle as selected and relabels it "佣金", then hides
            // it, so couponMode keeps the value set from the search mode.
            case 11://考拉
                tvSortCommissionPerLow.setVisibility(View.GONE);
                sortAnimDistance = CommonUtils.dp2px(mContext, 35.0f) * 2;
                cddvItemSales.setVisibility(View.INVISIBLE);
                ll_filter_coupon.setVisibility(View.GONE);
                setCouponFilterSelected(true);
                tv_filter_coupon.setText("佣金");
                llCommodityFilter.setVisibility(View.VISIBLE);
                break;
            case 12://苏宁
                tvSortCommissionPerLow.setVisibility(View.VISIBLE);
                sortAnimDistance = CommonUtils.dp2px(mContext, 35.0f) * 3;
                cddvItemSales.setVisibility(View.INVISIBLE);
                break;
        }
        // Must follow the switch, because the animators are built from the sortAnimDistance value
        // chosen there.
        setupSortAnimation();
        initPlaceholders();
    }

    /**
     * Starts the record check with an empty callback and then applies any pending keyword right
     * away, so the first load does not wait for the check. The "param2" keyword alone starts no
     * load here; one only happens if setSearchKeyword has stored a non-empty keyword.
     */
    @Override
    protected void lazyInitData() {
        Log.d("lazyInitData", "lazyInitData===");

        //第一次默认查询
        checkBeiAnThen(fragmentType, new PddCallback() {
            @Override
            public void onComplete() {

            }
        });
        applyPendingKeyword();
    }

    /**
     * With loadNow false the keyword is only stored, and lazyInitData or a later call with loadNow
     * true applies it.
     */
    public void setSearchKeyword(String kw, boolean loadNow) {
        pendingKeyword = kw;
        if (loadNow) {
            applyPendingKeyword();
        }
    }

    /**
     * An empty or null pending keyword is ignored. Otherwise refreshSortState reloads page 1 with
     * the new keyword and keeps the current sort and coupon settings.
     */
    private void applyPendingKeyword() {
        if (!TextUtils.isEmpty(pendingKeyword)) {
            keyword = pendingKeyword;
            pendingKeyword = "";
            pageIndex = 1;
            refreshSortState();
        }
    }

    /**
     * Adds slide animations to the layout transition of llAllSort. Options that appear move from
     * -sortAnimDistance to 0 on the Y axis, and options that disappear move the opposite way. Each
     * animator ends up with a duration of 200 ms, since setDuration(200) overrides the
     * transition's own duration. The animators have a null target because the transition applies
     * them to each child that changes.
     */
    private void setupSortAnimation() {
        LayoutTransition layoutTransition = new LayoutTransition();
        llAllSort.setLayoutTransition(layoutTransition);
        ObjectAnimator header = ObjectAnimator
                .ofFloat(null, "translationY", -sortAnimDistance, 0f).setDuration(layoutTransition.getDuration(LayoutTransition.APPEARING));
        header.setDuration(200);
        layoutTransition.setAnimator(LayoutTransition.APPEARING, header);

        ObjectAnimator headerOut = ObjectAnimator
                .ofFloat(null, "translationY", 0f, -sortAnimDistance).setDuration(layoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        headerOut.setDuration(200);
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, headerOut);
    }

    /**
     * Sends one search request for the given page to the platform chosen by fragmentType. The
     * callbacks close the refresh and load-more indicators, convert the reply and pass it to
     * showCommodities.
     */
    public void loadCommodities(int page, String kw) {
        // An empty or null keyword stops the load with a toast and an empty result. pageIndex is
        // not reset first, so the empty page view only appears if pageIndex is already 1.
        keyword = StringUtils.safeString(kw);
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(mContext, "搜索内容不能为空哦");
            hideSkeleton();
            showCommodities(new ArrayList<>());
            return;
        }
        pageIndex = page;

        // isLoadingMore is set to true by refreshSortState and by the filter popup just before
        // they ask for page 1. Only those first-page loads show the skeleton, while
        // pull-to-refresh and load-more do not.
        if (pageIndex == 1 && isLoadingMore) {
            showSkeleton();
            isLoadingMore = false;
        }

        //判断参数
        int coupon = (couponMode == 0 || couponMode != 1) ? 2 : 1;

        //各平台接口的排序参数
        int vipshipSort = 0; //唯品会
        // Each platform variable starts at its default, which is what sortType 0 sends. The coupon
        // value computed above is 1 when couponMode is 1 and 2 otherwise, and only the type 3
        // request uses it; types 1, 4 and 12 send couponMode itself.
        int jdSort = 0;      //京东
        int pddSort = 0;     //拼多多
        int kaolaSort = 0;   //考拉
        int fanli = 1;       //考拉
        int suningSort = 1;  //苏宁
        int tbSort = 0;      //淘宝
        // Translates sortType into each platform's own code. For example, sortType 5 sends 3 to
        // type 3, 4 to type 4, 4 to type 9, 1 to type 11, 3 to type 12 and 4 to type 1. sortType 7
        // only sets the type 3, 4 and 12 codes, so the other platforms keep their defaults. fanli
        // drops to 0 only for sortType 4.
        switch (sortType) {
            case 2:
                vipshipSort = 2;
                jdSort = 7;
                pddSort = 6;
                kaolaSort = 2;
                suningSort = 2;
                tbSort = 2;
                break;
            case 3:
                vipshipSort = 3;
                jdSort = 8;
                pddSort = 5;
                kaolaSort = 2;
                suningSort = 2;
                tbSort = 3;
                break;
            case 5:
                vipshipSort = 4;
                jdSort = 3;
                pddSort = 4;
                kaolaSort = 1;
                suningSort = 3;
                tbSort = 4;
                break;
            case 4:
                vipshipSort = 5;
                jdSort = 4;
                pddSort = 3;
                kaolaSort = 1;
                fanli = 0;
                suningSort = 4;
                tbSort = 5;
                break;
            case 6:
                vipshipSort = 6;
                jdSort = 1;
                pddSort = 2;
                kaolaSort = 10;
                suningSort = 5;
                tbSort = 6;
                break;
            case 7:
                jdSort = 5;
                pddSort = 14;
                suningSort = 6;
                break;
        }
        // Only one branch runs per call, and each branch repeats the same steps in its callbacks:
        // close loading, hide the skeleton, stop the refresh indicators, convert the list and show
        // it.
        switch (this.fragmentType) {
            case 3://京东
                RequestManager.searchJD(keyword, jdSort, pageIndex, coupon, 0,
                        0, new SimpleHttpCallback<SearchJDCommodityListEntity>(mContext) {

                            @Override
                            public void success(SearchJDCommodityListEntity data) {
                                super.success(data);

                                dismissLoading();
                                hideSkeleton();
                                // If the RefreshLayout reference is null when the reply arrives,
                                // the callback stops here after closing the dialog and skeleton,
                                // and changes no list view.
                                if (refreshLayout == null) {
                                    return;
                                }
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                // A null list is treated as an empty page, so the empty page view
                                // and the coupon fallback below still run.
                                List<SearchJDCommodityListEntity.CommodityInfo> list = data.getList();
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                List<CommodityInfoBean> commodityInfoBeans = new ArrayList<>();
                                // Copies each item's fields into the shared bean the adapter
                                // shows. Here origin_id becomes the commodity id, fan_price the
                                // brokerage, quan_price the coupon amount and coupon_price the
                                // real price.
                                for (int i = 0; i < list.size(); i++) {
                                    CommodityInfoBean commodityInfoBean = new CommodityInfoBean();
                                    commodityInfoBean.setCommodityId(list.get(i).getOrigin_id());
                                    commodityInfoBean.setName(list.get(i).getTitle());
                                    commodityInfoBean.setSubTitle(list.get(i).getSub_title());
                                    commodityInfoBean.setPicUrl(list.get(i).getImage());
                                    commodityInfoBean.setIntroduce(list.get(i).getIntroduce());
                                    commodityInfoBean.setBrokerage(list.get(i).getFan_price());
                                    commodityInfoBean.setSubsidy_price(list.get(i).getSubsidy_price());
                                    commodityInfoBean.setCoupon(list.get(i).getQuan_price());
                                    commodityInfoBean.setOriginalPrice(list.get(i).getOrigin_price());
                                    commodityInfoBean.setRealPrice(list.get(i).getCoupon_price());
                                    commodityInfoBean.setSalesNum(list.get(i).getSales_num());
                                    commodityInfoBean.setWebType(list.get(i).getType());
                                    // is_collect is an int in the reply; only the value 1 marks
                                    // the item as collected.
                                    commodityInfoBean.setCollect(list.get(i).getIs_collect() == 1);
                                    commodityInfoBean.setStoreName(list.get(i).getShop_title());
                                    commodityInfoBean.setStoreId(list.get(i).getShop_id());
                                    commodityInfoBean.setCouponUrl(list.get(i).getQuan_link());
                                    commodityInfoBean.setCouponStartTime(list.get(i).getCoupon_start_time());
                                    commodityInfoBean.setCouponEndTime(list.get(i).getCoupon_end_time());
                                    commodityInfoBean.setSearch_id(list.get(i).getSearch_id());
                                    commodityInfoBean.setIs_custom(list.get(i).getIs_custom());
                                    // Concatenation with "" turns the value into a String, so a
                                    // null value is stored as the text "null".
                                    commodityInfoBean.setIs_video("" + list.get(i).getIs_video());
                                    commodityInfoBean.setVideo_link("" + list.get(i).getVideo_link());
                                    // The upgrade message is optional; without it the three
                                    // upgrade fields keep the bean's defaults.
                                    SearchJDCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgbean = list.get(i).getUpgrade_earn_msg();
                                    if (upgradeEarnMsgbean != null) {
                                        commodityInfoBean.setUpgrade_go(upgradeEarnMsgbean.getGo());
                                        commodityInfoBean.setUpgrade_money(upgradeEarnMsgbean.getMoney());
                                        commodityInfoBean.setUpgrade_msg(upgradeEarnMsgbean.getMsg());
                                    }
                                    commodityInfoBeans.add(commodityInfoBean);
                                }
                                showCommodities(commodityInfoBeans);

                                // When the first page comes back empty with the coupon filter on,
                                // the filter is switched off and page 1 is loaded again without
                                // it. The reload turns couponMode to 0, so this cannot run a
                                // second time in a row.
                                if (commodityInfoBeans.size() == 0 && couponMode == 1 && pageIndex == 1) { //只在第一页
                                    couponMode = 0;
                                    setCouponFilterSelected(false);//change UI
                                    refreshSortState();
                                }
                            }

                            @Override
                            public void error(int code, String msg) {
                                super.error(code, msg);
                                dismissLoading();
                                hideSkeleton();
                                if (refreshLayout == null) {
                                    return;
                                }
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                if (code == 0) {
                                    showCommodities(new ArrayList<>());
                                    if (couponMode == 1 && pageIndex == 1) { //只在第一页
                                        couponMode = 0;
                                        setCouponFilterSelected(false);//change UI
                                        refreshSortState();
                                    }
                                }

                            }
                        });
                break;
            case 4://拼多多
                // The type 4 request receives couponMode (0 or 1) directly rather than the 1 or 2
                // value used by type 3.
                RequestManager.searchPdd(keyword, pddSort, pageIndex, couponMode, 0, new SimpleHttpCallback<SearchPDDCommodityListEntity>(mContext) {
                    @Override
                    public void success(SearchPDDCommodityListEntity data) {
                        super.success(data);
                        dismissLoading();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<SearchPDDCommodityListEntity.CommodityInfo> list = data.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        List<CommodityInfoBean> commodityInfoBeans = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            CommodityInfoBean commodityInfoBean = new CommodityInfoBean();
                            commodityInfoBean.setCommodityId(list.get(i).getOrigin_id());
                            commodityInfoBean.setName(list.get(i).getTitle());
                            commodityInfoBean.setSubTitle(list.get(i).getSub_title());
                            commodityInfoBean.setPicUrl(list.get(i).getImage());
                            commodityInfoBean.setIntroduce(list.get(i).getIntroduce());
                            commodityInfoBean.setBrokerage(list.get(i).getFan_price());
                            commodityInfoBean.setSubsidy_price(list.get(i).getSubsidy_price());
                            commodityInfoBean.setCoupon(list.get(i).getQuan_price());
                            commodityInfoBean.setOriginalPrice(list.get(i).getOrigin_price());
                            commodityInfoBean.setRealPrice(list.get(i).getCoupon_price());
                            commodityInfoBean.setSalesNum(list.get(i).getSales_num());
                            commodityInfoBean.setWebType(list.get(i).getType());
                            commodityInfoBean.setCollect(list.get(i).getIs_collect() == 1);
                            commodityInfoBean.setStoreName(list.get(i).getShop_title());
                            commodityInfoBean.setStoreId(list.get(i).getShop_id());

                            commodityInfoBean.setCouponUrl(list.get(i).getQuan_link());
                            commodityInfoBean.setCouponStartTime(list.get(i).getCoupon_start_time());
                            commodityInfoBean.setCouponEndTime(list.get(i).getCoupon_end_time());
                            commodityInfoBean.setSearch_id(list.get(i).getSearch_id());
                            commodityInfoBean.setIs_custom(list.get(i).getIs_custom());
                            commodityInfoBean.setIs_video("" + list.get(i).getIs_video());
                            commodityInfoBean.setVideo_link("" + list.get(i).getVideo_link());

                            SearchPDDCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean commodityInfoBeanUpgradeEarnMsgbean = list.get(i).getUpgrade_earn_msg();
                            if (commodityInfoBeanUpgradeEarnMsgbean != null) {
                                commodityInfoBean.setUpgrade_go(commodityInfoBeanUpgradeEarnMsgbean.getGo());
                                commodityInfoBean.setUpgrade_money(commodityInfoBeanUpgradeEarnMsgbean.getMoney());
                                commodityInfoBean.setUpgrade_msg(commodityInfoBeanUpgradeEarnMsgbean.getMsg());
                            }


                            commodityInfoBeans.add(commodityInfoBean);
                        }

                        showCommodities(commodityInfoBeans);
                        // Same first-page coupon fallback as type 3. On error, type 4 only clears
                        // the list on code 0 and does not retry without the coupon filter.
                        if (commodityInfoBeans.size() == 0 && couponMode == 1 && pageIndex == 1) {
                            couponMode = 0;
                            setCouponFilterSelected(false);//change UI
                            refreshSortState();
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissLoading();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (code == 0) {
                            showCommodities(new ArrayList<>());
                        }
                    }
                });

                break;
            case 9://唯品会
                // The type 9 request carries no coupon or filter value, only the keyword, sort
                // code and page.
                RequestManager.searchVipship(keyword, vipshipSort, pageIndex, new SimpleHttpCallback<SearchVipshipCommodityListEntity>(mContext) {

                    @Override
                    public void success(SearchVipshipCommodityListEntity data) {
                        super.success(data);
                        dismissLoading();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<SearchVipshipCommodityListEntity.CommodityInfo> list = data.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        List<CommodityInfoBean> commodityInfoBeans = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            CommodityInfoBean commodityInfoBean = new CommodityInfoBean();
                            commodityInfoBean.setCommodityId(list.get(i).getOrigin_id());
                            commodityInfoBean.setName(list.get(i).getTitle());
                            commodityInfoBean.setSubTitle(list.get(i).getSub_title());
                            commodityInfoBean.setPicUrl(list.get(i).getImage());
                            commodityInfoBean.setIntroduce(list.get(i).getIntroduce());
                            commodityInfoBean.setBrokerage(list.get(i).getFan_price());
                            commodityInfoBean.setSubsidy_price(list.get(i).getSubsidy_price());
                            commodityInfoBean.setCoupon(list.get(i).getQuan_price());
                            commodityInfoBean.setOriginalPrice(list.get(i).getOrigin_price());
                            commodityInfoBean.setRealPrice(list.get(i).getCoupon_price());
                            commodityInfoBean.setSalesNum(list.get(i).getSales_num());
                            commodityInfoBean.setWebType(list.get(i).getType());
                            commodityInfoBean.setCollect(list.get(i).getIs_collect() == 1);
                            commodityInfoBean.setStoreName(list.get(i).getShop_title());
                            commodityInfoBean.setStoreId(list.get(i).getShop_id());

                            commodityInfoBean.setCouponUrl(list.get(i).getQuan_link());
                            commodityInfoBean.setCouponStartTime(list.get(i).getCoupon_start_time());
                            commodityInfoBean.setCouponEndTime(list.get(i).getCoupon_end_time());
                            // Type 9 items also carry a discount and a brokerage description, and
                            // no upgrade message is read for them.
                            commodityInfoBean.setDiscount(list.get(i).getDiscount());
                            commodityInfoBean.setBrokerageDes(list.get(i).getTkmoney_des());
                            commodityInfoBean.setSearch_id(list.get(i).getSearch_id());

                            commodityInfoBeans.add(commodityInfoBean);
                        }

                        // No coupon fallback after an empty type 9 page, because the coupon toggle
                        // is hidden for this type.
                        showCommodities(commodityInfoBeans);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissLoading();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (code == 0) {
                            showCommodities(new ArrayList<>());
                        }
                    }
                });
                break;
            case 11://考拉
                // Type 11 asks for 20 items per page and also sends fanli and searchType.
                RequestManager.searchKaoLaGoods(keyword, kaolaSort, fanli, searchType, pageIndex, 20, new SimpleHttpCallback<SearchKaolaEntity>(mContext) {

                    @Override
                    public void success(SearchKaolaEntity data) {
                        super.success(data);
                        dismissLoading();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<SearchKaolaEntity.ListBean> list = data.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        List<CommodityInfoBean> commodityInfoBeans = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            CommodityInfoBean commodityInfoBean = new CommodityInfoBean();
                            // Type 11 items set a member price and no coupon amount. Sales come
                            // from month_sales and the store id from seller_id.
                            commodityInfoBean.setMember_price(list.get(i).getMember_price());
                            commodityInfoBean.setCommodityId(list.get(i).getOrigin_id());
                            commodityInfoBean.setName(list.get(i).getTitle());
                            commodityInfoBean.setSubTitle(list.get(i).getSub_title());
                            commodityInfoBean.setPicUrl(list.get(i).getImage());
                            commodityInfoBean.setIntroduce(list.get(i).getIntroduce());
                            commodityInfoBean.setBrokerage(list.get(i).getFan_price());
                            commodityInfoBean.setSubsidy_price(list.get(i).getSubsidy_price());
                            commodityInfoBean.setOriginalPrice(list.get(i).getOrigin_price());
                            commodityInfoBean.setRealPrice(list.get(i).getCoupon_price());
                            commodityInfoBean.setSalesNum(list.get(i).getMonth_sales());
                            commodityInfoBean.setWebType(list.get(i).getType());
                            commodityInfoBean.setCollect(list.get(i).getIs_collect() == 1);
                            commodityInfoBean.setStoreName(list.get(i).getShop_title());
                            commodityInfoBean.setStoreId(list.get(i).getSeller_id());
                            commodityInfoBean.setCouponUrl(list.get(i).getCoupon_link());
                            commodityInfoBean.setCouponStartTime(list.get(i).getCoupon_start_time());
                            commodityInfoBean.setCouponEndTime(list.get(i).getCoupon_end_time());
                            commodityInfoBean.setIs_custom(list.get(i).getIs_custom());
                            UpgradeEarnMsgBean upgradeEarnMsgbean = list.get(i).getUpgrade_earn_msg();
                            if (upgradeEarnMsgbean != null) {
                                commodityInfoBean.setUpgrade_go(upgradeEarnMsgbean.getGo());
                                commodityInfoBean.setUpgrade_money(upgradeEarnMsgbean.getMoney());
                                commodityInfoBean.setUpgrade_msg(upgradeEarnMsgbean.getMsg());
                            }

                            commodityInfoBeans.add(commodityInfoBean);
                        }
                        // After an empty type 11 success there is no coupon retry; only error code
                        // 0 on page 1 with couponMode 1 triggers it.
                        showCommodities(commodityInfoBeans);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissLoading();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (code == 0) {
                            showCommodities(new ArrayList<>());
                            if (couponMode == 1 && pageIndex == 1) { //只在第一页
                                couponMode = 0;
                                setCouponFilterSelected(false);//change UI
                                refreshSortState();
                            }
                        }

                    }
                });
                break;
            case 12://苏宁
                // Type 12 asks for 10 items per page and sends couponMode directly.
                RequestManager.searchSuningCommodity(keyword, suningSort, couponMode, pageIndex, 10, new SimpleHttpCallback<SearchSuningCommodityListEntity>(mContext) {

                    @Override
                    public void success(SearchSuningCommodityListEntity searchSuningCommodityListEntity) {
                        super.success(searchSuningCommodityListEntity);
                        dismissLoading();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<SearchSuningCommodityListEntity.ListBean> list = searchSuningCommodityListEntity.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        List<CommodityInfoBean> commodityInfoBeans = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            CommodityInfoBean commodityInfoBean = new CommodityInfoBean();
                            commodityInfoBean.setCommodityId(list.get(i).getOrigin_id());
                            commodityInfoBean.setName(list.get(i).getTitle());
                            commodityInfoBean.setSubTitle(list.get(i).getSub_title());
                            commodityInfoBean.setPicUrl(list.get(i).getImage());
                            commodityInfoBean.setIntroduce(list.get(i).getIntroduce());
                            commodityInfoBean.setBrokerage(list.get(i).getFan_price());
                            commodityInfoBean.setSubsidy_price(list.get(i).getSubsidy_price());
                            // For type 12, coupon_price is the coupon amount and final_price is
                            // the real price, unlike the other types, where coupon_price is the
                            // real price.
                            commodityInfoBean.setCoupon(list.get(i).getCoupon_price());
                            commodityInfoBean.setOriginalPrice(list.get(i).getOrigin_price());
                            commodityInfoBean.setRealPrice(list.get(i).getFinal_price());
                            commodityInfoBean.setSalesNum(list.get(i).getMonth_sales());
                            commodityInfoBean.setWebType(list.get(i).getType());
                            commodityInfoBean.setCollect(list.get(i).getIs_collect() == 1);
                            commodityInfoBean.setStoreName(list.get(i).getShop_title());
                            commodityInfoBean.setStoreId(list.get(i).getSeller_id());
                            commodityInfoBean.setCouponUrl(list.get(i).getCoupon_link());
                            commodityInfoBean.setCouponStartTime(list.get(i).getCoupon_start_time());
                            commodityInfoBean.setCouponEndTime(list.get(i).getCoupon_end_time());
                            commodityInfoBean.setIs_custom(list.get(i).getIs_custom());
                            commodityInfoBean.setIs_video(""+list.get(i).getIs_video());
                            commodityInfoBean.setVideo_link(""+list.get(i).getVideo_link());

                            commodityInfoBeans.add(commodityInfoBean);
                        }
                        // As with type 11, the coupon retry for type 12 happens only in the error
                        // path with code 0 on page 1.
                        showCommodities(commodityInfoBeans);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissLoading();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (code == 0) {
                            showCommodities(new ArrayList<>());
                            if (couponMode == 1 && pageIndex == 1) { //只在第一页
                                couponMode = 0;
                                setCouponFilterSelected(false);//change UI
                                refreshSortState();
                            }
                        }

                    }
                });
                break;
            case 1://淘宝
                // A first page always starts a new paging session, so an id left over from an
                // earlier search is not sent.
                if (pageIndex == 1) {
                    requestId = "";
                }
                // Only type 1 sends the price bounds, filterMode, filterSort and requestId from
                // the filter popup, plus the platform string "Android".
                RequestManager.searchTB(keyword, tbSort, "Android", pageIndex, couponMode, 0, minPrice, maxPrice, filterMode,
                        filterSort, requestId, 1, new SimpleHttpCallback<SearchTBCommodityListEntity>(mContext) {

                            @Override
                            public void success(SearchTBCommodityListEntity data) {
                                super.success(data);
                                // This branch hides the skeleton before the null check and closes
                                // the loading dialog only after it, so with a null RefreshLayout
                                // the dialog stays open.
                                hideSkeleton();
                                if (refreshLayout == null) {
                                    return;
                                }
                                dismissLoading();
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                // Stored for the next page of type 1 results; a page 1 request
                                // clears it again.
                                requestId = data.getRequest_id();
                                List<SearchTBCommodityListEntity.CommodityInfo> list = data.getList();
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                List<CommodityInfoBean> commodityInfoBeans = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    CommodityInfoBean commodityInfoBean = new CommodityInfoBean();
                                    commodityInfoBean.setCommodityId(list.get(i).getOrigin_id());
                                    commodityInfoBean.setName(list.get(i).getTitle());
                                    commodityInfoBean.setSubTitle(list.get(i).getSub_title());
                                    commodityInfoBean.setIntroduce(list.get(i).getIntroduce());
                                    commodityInfoBean.setPicUrl(list.get(i).getImage());
                                    commodityInfoBean.setBrokerage(list.get(i).getFan_price());
                                    commodityInfoBean.setSubsidy_price(list.get(i).getSubsidy_price());
                                    commodityInfoBean.setCoupon(list.get(i).getQuan_price());
                                    commodityInfoBean.setOriginalPrice(list.get(i).getOrigin_price());
                                    commodityInfoBean.setRealPrice(list.get(i).getCoupon_price());
                                    commodityInfoBean.setSalesNum(list.get(i).getSales_num());
                                    commodityInfoBean.setWebType(list.get(i).getType());
                                    commodityInfoBean.setCollect(list.get(i).getIs_collect() == 1);
                                    commodityInfoBean.setStoreName(list.get(i).getShop_title());
                                    commodityInfoBean.setStoreId(list.get(i).getShop_id());
                                    commodityInfoBean.setCouponUrl(list.get(i).getQuan_link());
                                    commodityInfoBean.setCouponStartTime(list.get(i).getCoupon_start_time());
                                    commodityInfoBean.setCouponEndTime(list.get(i).getCoupon_end_time());
                                    // Type 1 keeps quan_id as the activity id, and its upgrade
                                    // message also sets the native url.
                                    commodityInfoBean.setActivityId(list.get(i).getQuan_id());
                                    commodityInfoBean.setSearch_id(list.get(i).getSearch_id());
                                    commodityInfoBean.setIs_custom(list.get(i).getIs_custom());
                                    commodityInfoBean.setIs_video("" + list.get(i).getIs_video());
                                    commodityInfoBean.setVideo_link("" + list.get(i).getVideo_link());

                                    SearchTBCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgbean = list.get(i).getUpgrade_earn_msg();
                                    if (upgradeEarnMsgbean != null) {
                                        commodityInfoBean.setUpgrade_go(upgradeEarnMsgbean.getGo());
                                        commodityInfoBean.setUpgrade_money(upgradeEarnMsgbean.getMoney());
                                        commodityInfoBean.setUpgrade_msg(upgradeEarnMsgbean.getMsg());
                                        commodityInfoBean.setNative_url(upgradeEarnMsgbean.getNative_url());
                                    }

                                    commodityInfoBeans.add(commodityInfoBean);
                                }
                                showCommodities(commodityInfoBeans);

                                // First-page coupon fallback, the same as for type 3.
                                if (commodityInfoBeans.size() == 0 && couponMode == 1 && pageIndex == 1) { //只在第一页
                                    couponMode = 0;
                                    setCouponFilterSelected(false);//change UI
                                    refreshSortState();
                                }
                            }

                            @Override
                            public void error(int code, String msg) {
                                super.error(code, msg);
                                dismissLoading();
                                hideSkeleton();
                                if (refreshLayout == null) {
                                    return;
                                }
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                if (code == 0) {
                                    showCommodities(new ArrayList<>());
                                    if (couponMode == 1 && pageIndex == 1) { //只在第一页
                                        couponMode = 0;
                                        setCouponFilterSelected(false);//change UI
                                        refreshSortState();
                                    }
                                }

                            }
                        });
                break;
        }
    }

    /**
     * Page 1 replaces the adapter data and page 2 and later append, with the choice based on
     * pageIndex before the increment at the end. The callbacks run this before anything else
     * changes pageIndex, so it still names the page that was requested.
     */
    private void showCommodities(List<CommodityInfoBean> commodityInfoBeans) {
        if (pageIndex == 1) {

            // The empty page view is shown only for an empty first page. An empty later page adds
            // nothing and leaves pageIndex where it is, so the next load-more asks for the same
            // page again.
            if (commodityInfoBeans.size() == 0) {//加载页面什么都没有
                pageLoading.setVisibility(View.VISIBLE);
                pageLoading.setErrorCode(5007, "");
            } else {

                pageLoading.setVisibility(View.GONE);

                //添加广点通广告
                if (commodityInfoBeans.size() > 4 && AppUnionAdManager.isAdEnabled(CommonConstants.UnionAdConfig.SEARCH_RESULT)) {
                    // The size check runs before the insert, so the ad needs at least 5 real
                    // items. With 10 items the ad becomes row 5 (index 4) and the list grows to
                    // 11.
                    CommodityInfoBean commodityInfoBeanAd = new CommodityInfoBean();
                    commodityInfoBeanAd.setViewType(SearchResultCommodityAdapter.viewTypeAd);
                    commodityInfoBeans.add(4, commodityInfoBeanAd);
                }

            }

            // Static flags shared with the ad code; each new first page marks the ads to be loaded
            // and their views rebuilt.
            CommonConstants.TencentAd.needReloadAd = true;
            CommonConstants.TencentAd.needReloadAdView = true;

            adapter.setDataList(commodityInfoBeans);
        } else {
            adapter.addDataList(commodityInfoBeans);
        }
        // Example: page 1 returns 20 items, pageIndex goes from 1 to 2, and the next load-more
        // requests page 2.
        if (commodityInfoBeans.size() > 0) {
            pageIndex++;
        }
    }

    /**
     * Handles every tap in the sort and filter bar. Sort and coupon taps change state and reload
     * through refreshSortState, the two panel taps only open or close the sort panel, the filter
     * tap opens the popup, and the style tap switches between grid and list.
     */
    @OnClick({R.id.filter_item_change_viewStyle,
            R.id.ll_filter_item_price, R.id.ll_filter_item_sales, R.id.ll_all_sort, R.id.tv_sort_all, R.id.tv_sort_commission_per_high, R.id.tv_sort_commission_per_low, R.id.ll_filter_zh, R.id.ll_filter_item_filtrate, R.id.ll_filter_coupon})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Flips couponMode between 0 and 1 and updates the toggle icon and text before
            // reloading page 1.
            case R.id.ll_filter_coupon://优惠券选择
                if (couponMode == 1) {
                    couponMode = 0;
                    setCouponFilterSelected(false);
                } else {
                    couponMode = 1;
                    setCouponFilterSelected(true);
                }
                refreshSortState();//每一次都会重新加载，和筛选一样
                break;
            // The three options in the sort panel set sortType 0, 6 or 7 directly;
            // refreshSortState then reloads and closes the panel.
            case R.id.tv_sort_all:
                sortType = 0;
                refreshSortState();
                break;
            case R.id.tv_sort_commission_per_high:
                sortType = 6;
                refreshSortState();
                break;
            case R.id.tv_sort_commission_per_low:
                sortType = 7;
                refreshSortState();
                break;
            // The first tap sorts by sales as type 2 and each later tap alternates between 2 and
            // 3. Coming from any other sort always starts at 2.
            case R.id.ll_filter_item_sales:
                if (sortType == 2) {
                    sortType = 3;
                } else {
                    sortType = 2;
                }
                refreshSortState();
                break;
            // The first tap sorts by price as type 5 and later taps alternate between 5 and 4, so
            // the high-to-low order comes first.
            case R.id.ll_filter_item_price:
                if (sortType == 5) {
                    sortType = 4;
                } else {
                    sortType = 5;
                }
                refreshSortState();
                break;
            // Opens or closes the sort panel depending on whether llAllSort is visible.
            // ll_anim_sort is hidden before the panel fades out and shown after the fade-in
            // starts.
            case R.id.ll_filter_zh:
                if (llAllSort.getVisibility() == View.VISIBLE) {
                    ll_anim_sort.setVisibility(View.GONE);
                    animateSortPanel(true);
                } else {
                    //设置综合排序展开时背景颜色渐变
                    animateSortPanel(false);
                    ll_anim_sort.setVisibility(View.VISIBLE);
                }
                break;
            // Tapping the panel's own background closes it without changing the sort.
            case R.id.ll_all_sort:
                ll_anim_sort.setVisibility(View.GONE);
                animateSortPanel(true);
                break;
            // The filter label is highlighted while the popup is open and reset when it closes,
            // unless a filter is still in effect.
            case R.id.ll_filter_item_filtrate:
                setFilterItemActive(filter_item_filtrate, true);//字体变深
                PopWindowManager.create(mContext).createSearchFilterPopup(llCommodityFilter, filterCondition, new PopWindowManager.CommoditySearchFilterPopOnClickListener() {
                    // Leaves the label highlighted if any stored value differs from the defaults
                    // (empty prices, filterMode 1, filterSort 0).
                    @Override
                    public void onDismiss3() {
                        //字体恢复原状态
                        if (TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice) && filterMode == 1 && filterSort == 0) {
                            setFilterItemActive(filter_item_filtrate, false);
                        }
                    }

                    @Override
                    public void onConfirm(PopWindowManager.CommoditySearchFilterConditionBean newConditin) {
                        // The new condition is kept even when nothing changed, so the popup
                        // reopens with it.
                        filterCondition = newConditin;
                        //1、筛选文字判断
                        if (TextUtils.isEmpty(newConditin.getMinPrice())
                                && TextUtils.isEmpty(newConditin.getMaxPrice())
                                && newConditin.getTmall() == 1
                                && newConditin.getPinkage() == 0) {
                            setFilterItemActive(filter_item_filtrate, false);
                        }

                        // Compares against the stored fields, not against filterCondition.
                        // Confirming the same values leaves the results as they are and makes no
                        // request.
                        boolean isNoChange = TextUtils.equals(minPrice, newConditin.getMinPrice()) && TextUtils.equals(maxPrice, newConditin.getMaxPrice())
                                && filterMode == newConditin.getTmall() && filterSort == newConditin.getPinkage();

                        if (isNoChange) { //筛选文字点击了 但是筛选数据没有变，就不刷新
                            return;
                        }
                        //2、保存新的筛选条件并重新加载第一页
                        isLoadingMore = true;
                        // isLoadingMore is set just before this, so loadCommodities shows the
                        // skeleton. The fields are stored before loading because the type 1
                        // request reads them. This path calls loadCommodities directly and keeps
                        // the sort bar styles.
                        minPrice = newConditin.getMinPrice();
                        maxPrice = newConditin.getMaxPrice();
                        filterMode = newConditin.getTmall();
                        filterSort = newConditin.getPinkage();

                        loadCommodities(1, keyword);


                    }

                });

                break;
            // Switches the adapter between grid and list through the checkbox state.
            case R.id.filter_item_change_viewStyle:
                toggleGridStyle();

                break;

        }
    }

    /**
     * Can be called before initView; the adapter is then updated only if it already exists, and
     * gridStyle still selects the skeleton layout later.
     */
    public void setGridStyle(boolean grid) {
        gridStyle = grid;
        if (adapter != null) {
            adapter.setGridMode(grid);
        }
    }

    /**
     * Fades the background of llAllSort between alpha 0 and 80 over 200 ms. Showing makes the
     * panel visible before the fade-in, and hiding makes it GONE only once the fade-out ends, so
     * it stays visible while it fades.
     */
    private void animateSortPanel(boolean hide) {
        if (llAllSort == null) {
            return;
        }
        ValueAnimator valueAnimator;
        if (hide) {
            valueAnimator = ValueAnimator.ofInt(80, 0);
        } else {
            llAllSort.setVisibility(View.VISIBLE);
            valueAnimator = ValueAnimator.ofInt(0, 80);
        }
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value's decimal digits fill the two alpha characters of the colour
                // string. A value of 5 gives "#05000000" and 80 gives "#80000000".
                int tempValue = (int) animation.getAnimatedValue();
                String hexString;
                if (tempValue < 10) {
                    hexString = "0" + tempValue;
                } else {
                    hexString = tempValue + "";
                }

                // The animation can outlive the bound views, so each frame and the end listener
                // check llAllSort for null first.
                if (llAllSort != null) {
                    llAllSort.setBackgroundColor(ColorUtils.parseColor("#" + hexString + "000000"));
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (hide) {
                    if (llAllSort != null)
                        llAllSort.setVisibility(View.GONE);

                }

            }
        });
        valueAnimator.start();

    }

    /**
     * 重置筛选和排序的样式，重新加载第一页，再按当前排序方式高亮
     */
    private void refreshSortState() {

        // Every bar label, panel option and arrow is reset first, so only the branch below for the
        // current sortType ends up highlighted.
        setFilterItemActive(filter_item_filtrate, false);//默认为false
        setFilterItemActive(filter_item_zonghe, false);
        setFilterItemActive(filter_item_sales, false);
        setFilterItemActive(filter_item_price, false);

        setSortItemActive(tvSortAll, false);
        setSortItemActive(tvSortCommissionPerHigh, false);
        setSortItemActive(tvSortCommissionPerLow, false);
        setSortArrowDown(iv_sort_zh, false);

        setSortArrowState(cddvItemSales, 0);
        setSortArrowState(cddvItemPrice, 0);

        // Closing the sort panel here means any sort or coupon change also dismisses the open
        // panel.
        ll_anim_sort.setVisibility(View.GONE);
        animateSortPanel(true);

        // The request below is sent before the highlighting, and the highlighting does not wait
        // for the reply.
        isLoadingMore = true;//下次再loadCommodities，里面会showSkeleton
        loadCommodities(1, keyword);

        // Sorts 0, 6 and 7 come from the sort panel, so they highlight the combined label and down
        // arrow plus the chosen panel option. Sorts 2 to 5 mark the sales or price arrow: state 2
        // (down icon) for 2 and 5, state 1 (up icon) for 3 and 4.
        switch (sortType) {
            case 0:
                setFilterItemActive(filter_item_zonghe, true);
                setSortArrowDown(iv_sort_zh, true);
                setSortItemActive(tvSortAll, true);
                break;
            case 2:
                setFilterItemActive(filter_item_sales, true);//字体加粗
                setSortArrowState(cddvItemSales, 2);
                break;
            case 3:
                setFilterItemActive(filter_item_sales, true);
                setSortArrowState(cddvItemSales, 1);
                break;
            case 5:
                setFilterItemActive(filter_item_price, true);
                setSortArrowState(cddvItemPrice, 2);

                break;
            case 4:
                setFilterItemActive(filter_item_price, true);
                setSortArrowState(cddvItemPrice, 1);
                break;
            case 6:
                setSortArrowDown(iv_sort_zh, true);
                setFilterItemActive(filter_item_zonghe, true);
                setSortItemActive(tvSortCommissionPerHigh, true);
                break;
            case 7:
                setSortArrowDown(iv_sort_zh, true);
                setFilterItemActive(filter_item_zonghe, true);
                setSortItemActive(tvSortCommissionPerLow, true);
                break;
        }

    }

    /**
     * True selects the ic_search_sort_down icon and false selects ic_search_sort_down_black.
     */
    private void setSortArrowDown(ImageView imageView, boolean down) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(down ?
                R.drawable.ic_search_sort_down : R.drawable.ic_search_sort_down_black);
    }

    /**
     * State 0 is the neutral arrow, 1 is up, and any other value is down.
     */
    private void setSortArrowState(ImageView imageView, int state) {
        if (imageView == null) {
            return;
        }
        int resId;
        if (state == 0) {
            resId = R.drawable.ic_search_sort_default;
        } else if (state == 1) {
            resId = R.drawable.ic_search_sort_up;
        } else {
            resId = R.drawable.ic_search_sort_down;
        }
        imageView.setImageResource(resId);
    }

    /**
     * The icon follows the View selected state and the label follows setFilterItemActive, so the
     * two always change together.
     */
    private void setCouponFilterSelected(boolean selected) {
        iv_filter_coupon.setSelected(selected);//图控制
        setFilterItemActive(tv_filter_coupon, selected);//文字控制
    }

    /**
     * Active text uses colour "#333333" and fake bold, and inactive text uses "#333334" without
     * bold. Null views are skipped.
     */
    private void setFilterItemActive(TextView textView, boolean active) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(ColorUtils.parseColor(active ? "#333333" : "#333334"));
        textView.getPaint().setFakeBoldText(active);
    }

    /**
     * Same colour and bold rules as setFilterItemActive, plus a left-hand marker icon while
     * active.
     */
    private void setSortItemActive(TextView textView, boolean active) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(ColorUtils.parseColor(active ? "#333333" : "#333334"));
        textView.getPaint().setFakeBoldText(active);
        if (active) {
            // setCompoundDrawables draws the drawable at the bounds set here, so a 48×48 icon
            // shows at 24×24.
            Drawable drawable = getResources().getDrawable(R.drawable.ic_search_sort_right);

            //按一半尺寸显示
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    //切换视图样式
    private void toggleGridStyle() {
        // The checkbox flips before the adapter is told the new mode, so both always hold the same
        // value.
        boolean currentChecked = checkbox_change_viewStyle.isChecked();
        checkbox_change_viewStyle.setChecked(!currentChecked);
        if (adapter != null) {
            adapter.setGridMode(!currentChecked);
        }
    }

    /**
     * Called when the page's visibility to the user changes; leaving it closes the sort panel at
     * once with no fade, so it is not left open on return.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && llAllSort != null) {
            ll_anim_sort.setVisibility(View.GONE);
            llAllSort.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the skeleton over the RecyclerView and passes in the real adapter, so hide can put the
     * result adapter back.
     */
    private void showSkeleton() {
        int skeletonViewStyle = R.layout.skeleton_item_commondity_result;
        if (gridStyle) {
            skeletonViewStyle = R.layout.skeleton_item_commondity_result_grid;
        }
        skeletonScreen = Skeleton.bind(myRecyclerView)
                .adapter(adapter)
                .color(R.color.skeleton_shimmer_color)
                .load(skeletonViewStyle)
                .show();
    }

    /**
     * Only hides during a first-page load, so a load-more reply leaves any skeleton state
     * untouched.
     */
    private void hideSkeleton() {

        if (skeletonScreen != null && pageIndex == 1) {
            skeletonScreen.hide();
        }

    }

    /**
     * Ads held by the adapter are released when the view goes; onDestroy releases them again and
     * also notifies AppUnionAdManager.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            adapter.releaseAds();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUnionAdManager.onDestroy();
        if (adapter != null) {
            adapter.releaseAds();
        }
    }

    /**
     * Forwards the resume to the shared ad manager.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppUnionAdManager.onResume();
    }

    //checkBeiAnThen判断
    public void checkBeiAnThen(int sourceType, PddCallback callback) {
        // Only type 4 with a logged-in user goes through CheckBeiAnUtils. Every other case calls
        // the callback at once, and a null callback is allowed.
        if (sourceType != 4) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }
        //只有拼多多才进行备案判断
        if (!UserManager.getInstance().isLogin()) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }
        // CheckBeiAnUtils drives the fragment's progress dialog through these callbacks and calls
        // onSuccess when the check passes; the callback does not run in any other case.
        CheckBeiAnUtils.getInstance().checkBeiAn(mContext, 4, new CheckBeiAnUtils.BeiAnListener() {
            @Override
            public boolean isChecked() {
                return beiAnChecking;
            }

            @Override
            public void showLoading() {
                CommoditySearchResultFragment.this.showLoading();
            }

            @Override
            public void dismissLoading() {
                CommoditySearchResultFragment.this.dismissLoading();
            }

            // The caller's onComplete runs only from here in the checked path.
            @Override
            public void onSuccess() {

                if (callback != null) {
                    callback.onComplete();
                }
            }

        });
    }

    /**
     * Wraps the base class progress dialog so the request callbacks and CheckBeiAnUtils can share
     * it.
     */
    private void showLoading() {
        showProgressDialog();
    }

    private void dismissLoading() {
        dismissProgressDialog();
    }


    //以下均为空实现的占位方法
    private void initPlaceholders() {
        placeholderInit();
        placeholderPrepare();
        placeholderSetup();
        placeholderConfigure();
        placeholderBind();
        placeholderAttach();
        placeholderRegister();
        placeholderLoad();
        placeholderApply();
        placeholderCheck();
        placeholderVerify();
        placeholderUpdate();
        placeholderRefresh();
        placeholderSync();
        placeholderReset();
        placeholderClear();
        placeholderMeasure();
        placeholderLayout();
        placeholderRender();
        placeholderNotify();
        placeholderFinish();
        placeholderRelease();
    }

    private void placeholderInit() {
    }

    private void placeholderPrepare() {
    }

    private void placeholderSetup() {
    }

    private void placeholderConfigure() {
    }

    private void placeholderBind() {
    }

    private void placeholderAttach() {
    }

    private void placeholderRegister() {
    }

    private void placeholderLoad() {
    }

    private void placeholderApply() {
    }

    private void placeholderCheck() {
    }

    private void placeholderVerify() {
    }

    private void placeholderUpdate() {
    }

    private void placeholderRefresh() {
    }

    private void placeholderSync() {
    }

    private void placeholderReset() {
    }

    private void placeholderClear() {
    }

    private void placeholderMeasure() {
    }

    private void placeholderLayout() {
    }

    private void placeholderRender() {
    }

    private void placeholderNotify() {
    }

    private void placeholderFinish() {
    }

    private void placeholderRelease() {
    }


    /**
     * Completion hook for checkBeiAnThen. It runs at once for types other than 4 or when no user
     * is logged in, and otherwise after CheckBeiAnUtils reports success.
     */
    public interface PddCallback {
        void onComplete();
    }
}
