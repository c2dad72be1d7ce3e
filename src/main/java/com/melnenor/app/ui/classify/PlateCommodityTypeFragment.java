/*
 * Shows one commodity category as a paged, sortable two-column grid, with an optional ad banner, a
 * row of sub-category entries and a share button, all set by the category list response. initView
 * wires the title bar, refresh layout, RecyclerView and loading view, then starts with page 1 in
 * the default sort. loadCommodities is the single entry for every fetch: pull-to-refresh,
 * load-more, sort changes, reload after an error and EventBus login events all pass through it.
 * Its callback takes share settings, filter visibility, banner, sub-categories and list style from
 * each response. The share flow reads the share fields cached from the latest response, so it
 * depends on at least one successful load.
 */
package com.melnenor.app.ui.classify;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.BasePageFragment;
import com.belrovio.config.CommonConstants;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.common.ImageEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.BaseShareManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.BaseWebUrlHostUtils;
import com.belrovio.util.CheckBeiAnUtils;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.FilterView;
import com.belrovio.widget.ShipImageViewPager;
import com.belrovio.widget.ShipRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.PlatformShortUrlEntity;
import com.melnenor.app.entity.ShopShareUrlEntity;
import com.melnenor.app.entity.commodity.CommodityListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.PopWindowManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.manager.ShareManager;
import com.melnenor.app.ui.homePage.PlateCommodityTypeAdapter;
import com.melnenor.app.util.WebUrlHostUtils;
import com.melnenor.app.widget.ShareDialog;
import com.melnenor.app.widget.menuGroupView.MenuGroupBean;
import com.melnenor.app.widget.menuGroupView.MenuGroupPageView;
import com.melnenor.app.widget.menuGroupView.MenuGroupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类商品列表
 */
@SuppressLint({"ValidFragment"})
public class PlateCommodityTypeFragment extends BasePageFragment {

    // Drives both pull-to-refresh and load-more; each successful or failed response finishes both
    // states, because it cannot tell which one started the request.
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.myRecyclerView)
    RecyclerView myRecyclerView;
    @BindView(R.id.myAdsVp)
    ShipImageViewPager myAdsVp;
    @BindView(R.id.ll_layout_type_commodity)
    View ll_layout_type_commodity;
    @BindView(R.id.mg_type_commodity)
    MenuGroupPageView mg_type_commodity;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.ll_page_bg)
    View ll_page_bg;
    @BindView(R.id.ll_commodity_filter)
    LinearLayout ll_commodity_filter;

    // 排序筛选项
    @BindView(R.id.filter_item_sales)
    FilterView filter_item_sales;
    @BindView(R.id.filter_item_price)
    FilterView filter_item_price;
    @BindView(R.id.filter_item_zonghe)
    FilterView filter_item_zonghe;


    // One-hot sort flags sent with every list request; applySortFilter sets at most one of these
    // five to 1, and all stay 0 for the default mode 0 (also their initial value).
    private int sortSalesAsc;
    private int sortSalesDesc;
    private int sortPriceAsc;
    private int sortPriceDesc;
    private int sortComprehensive;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;

    // Page that the next load-more will ask for; loadCommodities overwrites it with its argument,
    // and a successful response advances it only when it returned at least one item.
    int pageIndex = 1;

    private String commodityTypeId;
    private String commodityTypeName;


    /**
     * 商品列表
     **/
    private List<CommodityInfoBean> commodityList = new ArrayList<>();
    private PlateCommodityTypeAdapter adapter;

    @BindView(R.id.barBack)
    ImageView barBack;
    @BindView(R.id.barTitle)
    TextView barTitle;
    @BindView(R.id.barActionImg)
    ImageView barActionImg;
    @BindView(R.id.barActionImgShare)
    ImageView barActionImgShare;
    @BindView(R.id.statusbarBg)
    View statusbarBg;
    @BindView(R.id.checkbox_change_viewStyle)
    CheckBox checkbox_change_viewStyle;
    @BindView(R.id.filter_item_change_viewStyle)
    LinearLayout filter_item_change_viewStyle;
    // Read from the arguments; 1 makes the fragment show a back button that finishes the host
    // activity and collapses the status-bar spacer, and any other value keeps the spacer at
    // status-bar height.
    private int source;
    // Becomes true the first time the share dialog is built and is then reported as already
    // checked to CheckBeiAnUtils on later share taps.
    private boolean shareDialogShown = false;
    /**
     * 分享相关参数
     *
     * 可去商品列表分享    1: 开启分享
     */
    private String shareOn;
    // These share fields are overwritten from the sector info of every successful list response
    // and are read later by the share dialog callbacks.
    private String shareTitle;
    private String shareDescr;
    private String shareIcon;
    private String shareSmallOriginalId;
    private String sharePath;
    private String shareIconXcx;

    // The bundle keys written here must match the ones onCreate reads; a missing bundle leaves the
    // id and name null and source 0.
    public static PlateCommodityTypeFragment newInstance(String commodityTypeId, String commodityTypeName, int source) {
        PlateCommodityTypeFragment fragment = new PlateCommodityTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("commodity_type_id", commodityTypeId);
        bundle.putString("commodity_type_name", commodityTypeName);
        bundle.putInt("SOURCE", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Arguments are read before the view exists, so initView can already use source,
    // commodityTypeId and commodityTypeName.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            source = getArguments().getInt("SOURCE");
            commodityTypeId = getArguments().getString("commodity_type_id");
            commodityTypeName = getArguments().getString("commodity_type_name");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_plate_commodity_type;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    // Wires every view listener, then sets the default comprehensive sort and sends the first page
    // request; the share button stays hidden until a response turns sharing on.
    @Override
    protected void initView(View view) {
        //隐藏切换布局方式
        filter_item_change_viewStyle.setVisibility(View.GONE);

        // Standalone hosting (source 1) gets a back button and a zero-height spacer; otherwise the
        // spacer is sized to the status bar so the title bar sits below it.
        if (source == 1) {
            statusbarBg.getLayoutParams().height = 0;
            barBack.setVisibility(View.VISIBLE);
            barBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        } else {
            barBack.setVisibility(View.GONE);
            statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
        }

        barTitle.setText(commodityTypeName);
        // Share runs as a chain of three gates: login first, then the CheckBeiAnUtils check, and
        // only on its success the media picker dialog; each gate calls the next one only from its
        // callback.
        barActionImgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {

                        // The listener lets CheckBeiAnUtils show and hide the progress dialog
                        // while it checks, and asks through isChecked whether the dialog has been
                        // shown before.
                        CheckBeiAnUtils.getInstance().checkBeiAn(mContext, new CheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean isChecked() {
                                return shareDialogShown;
                            }

                            @Override
                            public void showLoading() {
                                showProgressDialog();
                            }

                            @Override
                            public void dismissLoading() {
                                dismissProgressDialog();
                            }

                            @Override
                            public void onSuccess() {
                                // Set before the dialog is shown, so any later tap reports checked
                                // right away through isChecked.
                                shareDialogShown = true;
                                ShareDialog shareDialog = new ShareDialog(mContext, "goodsPlatform");
                                shareDialog.setListener(new ShareDialog.ShareMediaSelectListener() {
                                    @Override
                                    public void onMediaSelected(ShareMedia shareMedia) {
                                        // The mini program share uses the cached share path,
                                        // original id and icon directly, with no URL request;
                                        // every other medium first needs a short web link built
                                        // through fetchShareUrlAndShare.
                                        if (shareMedia == ShareMedia.SHARE_MINI) {
                                            showProgressDialog();
                                            ShareManager.shareMiniProgram(mContext, "", shareTitle, "", "1", sharePath, shareSmallOriginalId, shareIconXcx,
                                                    new BaseShareManager.ShareActionListener() {
                                                        @Override
                                                        public void onShareFinish() {
                                                            dismissProgressDialog();
                                                        }
                                                    });
                                        } else {
                                            fetchShareUrlAndShare(shareMedia);
                                        }
                                    }
                                });
                                shareDialog.show();
                            }
                        });


                    }
                });
            }
        });
        barActionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openCommoditySearch(mContext);
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Refresh resets to page 1, while load-more asks for pageIndex, the page already advanced
        // by the previous successful response.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {//添加刷新

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadCommodities(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                loadCommodities(pageIndex);
            }
        });

        this.adapter = new PlateCommodityTypeAdapter(mContext, commodityList);


        // Two-column grid; applySpanSizeLookup lets the adapter decide how many columns each item
        // spans, so it must be called with this same manager before the adapter is attached.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        myRecyclerView.setLayoutManager(layoutManager);
        adapter.applySpanSizeLookup(layoutManager);
        myRecyclerView.setAdapter(adapter);

        //滚动时控制回到顶部按钮的显示
        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Positions 0 and 1 hide the back-to-top button; it appears only once the first
                // visible position is 2 or more.
                if (firstVisibleItemPosition > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        // A reload from the error view always restarts at page 1, whatever page had failed.
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadCommodities(1);
            }
        });
        // Mode 0 is the default comprehensive sort with every sort flag at 0; the indicator is set
        // here directly because applySortFilter would also send a request.
        sortMode = 0;
        filter_item_zonghe.setDownSelected();
        loadCommodities(1);

        initAllSections();
    }

    // Builds a web share link in up to three async steps: get a base URL (cached in
    // CommonConstants after the first success), turn it into a category page URL, then shorten it
    // and hand it to the chosen medium.
    private void fetchShareUrlAndShare(final ShareMedia shareMedia) {
        // A cached base URL from an earlier share skips the network request and the progress
        // dialog.
        if (!TextUtils.isEmpty(CommonConstants.shareBaseUrl)) {
            shareViaH5Url(shareMedia);
            return;
        }
        showProgressDialog();
        RequestManager.getShareUrl(new SimpleHttpCallback<ShopShareUrlEntity>(mContext) {
            @Override
            public void success(ShopShareUrlEntity baseEntity) {
                handleSuccess(baseEntity);
            }

            public void handleSuccess(ShopShareUrlEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                // An empty long_url ends the flow with no message and leaves the cache empty, so
                // the next share tries the request again. Otherwise only the part before the first
                // '#' is cached: for "abc#def" the stored base is "abc".
                String long_url = entity.getLong_url();
                if (TextUtils.isEmpty(long_url)) {
                    return;
                }
                //取#号之前的部分
                CommonConstants.shareBaseUrl = long_url.split("#")[0];
                shareViaH5Url(shareMedia);
            }

            @Override
            public void error(int type, String error) {
                ToastUtils.show(mContext, "分享失败");
                dismissProgressDialog();
            }
        });
    }

    // Combines the cached base URL with this category id; an empty result stops the share with a
    // toast.
    private void shareViaH5Url(final ShareMedia shareMedia) {
        WebUrlHostUtils.getShareSectorUrl(mContext, StringUtils.nonNull(CommonConstants.shareBaseUrl), commodityTypeId,
                new BaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetH5Url(String webviewUrl) {
                        if (TextUtils.isEmpty(webviewUrl)) {
                            ToastUtils.show(mContext, "获取链接失败");
                            return;
                        }
                        shareShortUrlViaPlatform(webviewUrl, shareMedia);

                    }
                });
    }

    // Asks the server for a short form of the category URL; COPY_TEXT puts it on the clipboard,
    // and every other medium shares it as a web card with the cached title, description and icon.
    private void shareShortUrlViaPlatform(String shareUrl, final ShareMedia shareMedia) {

        RequestManager.shareActivityInfo(1, StringUtils.nonNull(shareUrl),
                new SimpleHttpCallback<PlatformShortUrlEntity>(mContext) {
                    @Override
                    public void success(PlatformShortUrlEntity entity) {
                        handleSuccess(entity);
                    }

                    public void handleSuccess(PlatformShortUrlEntity entity) {
                        super.success(entity);
                        if (shareMedia == ShareMedia.COPY_TEXT) {
                            ClipBoardUtil.copyText(mContext, StringUtils.nonNull(entity.getShort_url()));
                        } else {
                            ShareManager.shareWeb(getActivity(), shareMedia, shareTitle, shareDescr,
                                    StringUtils.nonNull(entity.getShort_url()), shareIcon);
                        }
                    }

                    @Override
                    public void error(int type, String error) {
                        super.error(type, error);
                    }
                });
    }


    // Sort buttons only change sortMode; applySortFilter then maps the mode to flags and
    // indicators and reloads page 1.
    @OnClick({R.id.filter_item_change_viewStyle, R.id.filter_item_sales, R.id.filter_item_price,
            R.id.filter_item_zonghe, R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_item_change_viewStyle:
                toggleViewStyle();
                break;
            case R.id.filter_item_sales:
                // Sales toggles between mode 2 (descending) and mode 3 (ascending); the first tap
                // from any other mode gives descending, so taps go 2, 3, 2.
                if (sortMode == 2) {
                    sortMode = 3;
                } else {
                    sortMode = 2;
                }
                applySortFilter();
                break;
            case R.id.filter_item_price:
                // Price also starts descending: the first tap from another mode gives 5 and the
                // next tap gives 4 (ascending).
                if (sortMode == 5) {
                    sortMode = 4;
                } else {
                    sortMode = 5;
                }
                applySortFilter();
                break;
            case R.id.filter_item_zonghe:
                showComprehensivePopup();
                break;
            case R.id.go_back_top:
                // Scrolls the grid to the top and expands the app bar, which may have collapsed
                // while scrolling.
                myRecyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                app_bar_layout.setExpanded(true);
                break;
        }
    }

    // Kept so a second tap on the comprehensive item closes the popup instead of opening another.
    private PopupWindow filterPopup;

    private void showComprehensivePopup() {
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        } else {
            // Turns the current mode into a popup option number: 1 for mode 0, 2 for mode 6, and 0
            // while a sales or price sort is active.
            int commoditySortOpen = 0;
            if (sortMode == 0) {
                commoditySortOpen = 1;
            } else if (sortMode == 6) {
                commoditySortOpen = 2;
            }
            filterPopup = PopWindowManager.create(mContext)
                    .createFilterSortPopup(filter_item_zonghe, commoditySortOpen, new PopWindowManager
                            .FilterPopWindowOnClickListener() {
                        @Override
                        public void onSortSelected(int type) {
                            // Popup option 1 goes back to mode 0 (all flags 0) and option 2 picks
                            // mode 6 (sortComprehensive 1); other values leave the sort as it is.
                            switch (type) {
                                case 1:
                                    sortMode = 0;
                                    applySortFilter();
                                    break;
                                case 2:
                                    sortMode = 6;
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

    // Current sort: 0 default, 2 sales descending, 3 sales ascending, 4 price ascending, 5 price
    // descending, 6 comprehensive. No case uses 1.
    private int sortMode;

    // For example mode 3 sets the sales indicator to up, resets the other two, and leaves only
    // sortSalesAsc at 1 before page 1 is requested again.
    private void applySortFilter() {
        switch (sortMode) {
            case 0:
                filter_item_zonghe.setDownSelected();
                filter_item_sales.setNormal();
                filter_item_price.setNormal();

                sortSalesAsc = 0;
                sortSalesDesc = 0;
                sortPriceAsc = 0;
                sortPriceDesc = 0;
                sortComprehensive = 0;
                break;
            case 2:
                filter_item_zonghe.setNormal();
                filter_item_sales.setDownSelected();
                filter_item_price.setNormal();

                sortSalesAsc = 0;
                sortSalesDesc = 1;
                sortPriceAsc = 0;
                sortPriceDesc = 0;
                sortComprehensive = 0;
                break;
            case 3:
                filter_item_zonghe.setNormal();
                filter_item_sales.setUpSelected();
                filter_item_price.setNormal();

                sortSalesAsc = 1;
                sortSalesDesc = 0;
                sortPriceAsc = 0;
                sortPriceDesc = 0;
                sortComprehensive = 0;
                break;
            case 4:
                filter_item_zonghe.setNormal();
                filter_item_sales.setNormal();
                filter_item_price.setUpSelected();

                sortSalesAsc = 0;
                sortSalesDesc = 0;
                sortPriceAsc = 1;
                sortPriceDesc = 0;
                sortComprehensive = 0;
                break;
            case 5:
                filter_item_zonghe.setNormal();
                filter_item_sales.setNormal();
                filter_item_price.setDownSelected();

                sortSalesAsc = 0;
                sortSalesDesc = 0;
                sortPriceAsc = 0;
                sortPriceDesc = 1;
                sortComprehensive = 0;
                break;
            case 6:
                filter_item_zonghe.setDownSelected();
                filter_item_sales.setNormal();
                filter_item_price.setNormal();

                sortSalesAsc = 0;
                sortSalesDesc = 0;
                sortPriceAsc = 0;
                sortPriceDesc = 0;
                sortComprehensive = 1;
                break;

        }
        // Setting the inherited mNeedShowLoading makes the page-1 request below also show the
        // progress dialog and then clear the flag, so only the first fetch after a sort change
        // shows it.
        showLoading();
        mNeedShowLoading = true;
        loadCommodities(1);
    }

    private void toggleViewStyle() {
    }

    // Records the page, sends the request with the current sort flags, and applies the whole
    // response in the callback; page 1 replaces the list and other pages append to it.
    private void loadCommodities(final int pageindex) {
        pageIndex = pageindex;
        // The loading view and progress dialog appear only for a page-1 request after the flag was
        // set, not for load-more or a plain refresh.
        if (pageIndex == 1 && mNeedShowLoading) {
            showLoading();
            showProgressDialog();
            mNeedShowLoading = false;
        }
        // A commodityTypeId that is null or not a number is sent as 0; the page size is fixed at
        // 10.
        RequestManager.plateCommodityClassifyList(StringUtils.toLong(commodityTypeId, 0L), pageIndex, 10,
                sortSalesAsc, sortSalesDesc, sortPriceAsc, sortPriceDesc, sortComprehensive, "",
                new SimpleHttpCallback<CommodityListEntity>(mContext) {
                    @Override
                    public void success(CommodityListEntity baseEntity) {
                        handleSuccess(baseEntity);
                    }

                    // success delegates here and this calls super.success first, so the base
                    // callback's own handling runs before the fields are read.
                    public void handleSuccess(CommodityListEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        hideLoading();


                        CommodityListEntity.Sector_infoBean sectorInfo = entity.getSector_info();
                        // A missing sector info is replaced by an empty bean, so the share fields
                        // and settings below come from its defaults instead of failing.
                        if (sectorInfo == null) {
                            sectorInfo = new CommodityListEntity.Sector_infoBean();
                        }

                        shareOn = sectorInfo.getShare_on();
                        shareTitle = sectorInfo.getShare_title();
                        shareDescr = sectorInfo.getShare_descr();
                        shareIcon = sectorInfo.getShare_icon();
                        shareSmallOriginalId = sectorInfo.getSmall_original_id();
                        sharePath = sectorInfo.getPath();
                        shareIconXcx = sectorInfo.getShare_icon_xcx();
                        // Only the exact string "1" shows the share button; null or any other
                        // value hides it.
                        if (TextUtils.equals("1", shareOn)) {
                            barActionImgShare.setVisibility(View.VISIBLE);
                        } else {
                            barActionImgShare.setVisibility(View.GONE);
                        }


                        int list_type = sectorInfo.getNative_list_type();
                        String sector_title = sectorInfo.getName();
                        int is_show_filter = sectorInfo.getIs_show_filter();
                        String page_bg_color = sectorInfo.getPage_bg_color();
                        boolean isShowSubTitle = sectorInfo.getIs_show_sub_title() == 1;

                        // Only a value of exactly 1 shows the filter bar; 0, 2 or any other value
                        // is turned into 0 and hides it.
                        boolean show_filter = is_show_filter == 1;//只有在后台设置显示筛选器的时候，才显示

                        is_show_filter = show_filter ? 1 : 0;

                        // The colour string from the response is parsed by ColorUtils and applied
                        // to the page background on every response, load-more pages included.
                        int commodityListBgColor = ColorUtils.parseColor(page_bg_color);


                        ll_page_bg.setBackgroundColor(commodityListBgColor);

                        // A non-empty sector name from the server replaces the title taken from
                        // the arguments.
                        if (!TextUtils.isEmpty(sector_title)) {
                            //频道名称
                            barTitle.setText(sector_title);
                        }

                        //筛选条件
                        if (is_show_filter != 0) {
                            //展示筛选条件
                            ll_commodity_filter.setVisibility(View.VISIBLE);
                        } else {
                            //隐藏筛选条件
                            ll_commodity_filter.setVisibility(View.GONE);
                        }


                        //抽取轮播广告图
                        List<String> adImgs = entity.getImages();
                        // A null image list becomes empty, so showAdImages hides the banner
                        // instead of failing.
                        if (adImgs == null) {
                            adImgs = new ArrayList<>();
                        }
                        showAdImages(adImgs);
                        //控制分类列表
                        List<CommodityListEntity.CategoryBean> categoryBeans = entity.getCategory();
                        if (categoryBeans == null) {
                            categoryBeans = new ArrayList<>();
                        }
                        // Each category becomes a menu entry with null fields turned into empty
                        // strings, and a null entry into an empty bean, so an entry is never
                        // dropped.
                        final List<MenuGroupBean> menuGroupBeans = new ArrayList<>();
                        for (int i = 0; i < categoryBeans.size(); i++) {
                            CommodityListEntity.CategoryBean typeBean = categoryBeans.get(i);
                            if (typeBean == null) {
                                typeBean = new CommodityListEntity.CategoryBean();
                            }
                            MenuGroupBean menuGroupBean = new MenuGroupBean();
                            menuGroupBean.setName(StringUtils.nonNull(typeBean.getTitle()));
                            menuGroupBean.setId(StringUtils.nonNull(typeBean.getId()));
                            menuGroupBean.setImageUrl(StringUtils.nonNull(typeBean.getImage()));
                            menuGroupBeans.add(menuGroupBean);
                        }
                        if (menuGroupBeans.size() > 0) {
                            ll_layout_type_commodity.setVisibility(View.VISIBLE);
                            mg_type_commodity.setData(menuGroupBeans, new MenuGroupView.MenuGroupViewListener() {
                                @Override
                                public void onItemClick(int position, MenuGroupBean menuGroupBean) {
                                    // Opens the tapped sub-category with this fragment's
                                    // commodityTypeId passed as its parent.
                                    PageManager.openCommodityTypeWithPlate(mContext, menuGroupBean.getName(), menuGroupBean.getId(), "" + commodityTypeId);
                                }
                            });
                        } else {
                            ll_layout_type_commodity.setVisibility(View.GONE);
                        }

                        //控制商品列表
                        List<CommodityListEntity.CommodityInfo> list = entity.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        List<CommodityInfoBean> commodityInfoList = new ArrayList<>();

                        // Copies each server item into the CommodityInfoBean the adapter uses; the
                        // image URL goes through PicSizeUtils and the collect flag is true only
                        // for is_collect 1.
                        for (int k = 0; k < list.size(); k++) {
                            CommodityInfoBean commodityInfoBean = new CommodityInfoBean();
                            commodityInfoBean.setCommodityId(list.get(k).getOrigin_id());
                            commodityInfoBean.setName(list.get(k).getTitle());
                            commodityInfoBean.setShowSubTitle(isShowSubTitle);
                            commodityInfoBean.setSubTitle(list.get(k).getSub_title());
                            commodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(list.get(k).getImage()));
                            commodityInfoBean.setBrokerage(list.get(k).getFan_price());
                            commodityInfoBean.setSubsidy_price(list.get(k).getSubsidy_price());
                            commodityInfoBean.setIntroduce(list.get(k).getIntroduce());
                            commodityInfoBean.setCoupon(list.get(k).getQuan_price());
                            commodityInfoBean.setOriginalPrice(list.get(k).getOrigin_price());
                            commodityInfoBean.setRealPrice(list.get(k).getCoupon_price());
                            commodityInfoBean.setSalesNum(list.get(k).getSales_num());
                            commodityInfoBean.setWebType(list.get(k).getType());
                            commodityInfoBean.setCollect(list.get(k).getIs_collect() == 1);
                            commodityInfoBean.setStoreName(list.get(k).getShop_title());
                            commodityInfoBean.setStoreId(list.get(k).getShop_id());
                            commodityInfoBean.setCouponStartTime(list.get(k).getCoupon_start_time());
                            commodityInfoBean.setCouponEndTime(list.get(k).getCoupon_end_time());
                            commodityInfoBean.setCouponUrl(list.get(k).getQuan_link());
                            commodityInfoBean.setIs_video(list.get(k).getIs_video());
                            commodityInfoBean.setVideo_link(list.get(k).getVideo_link());
                            commodityInfoBean.setVideoid(list.get(k).getVideoid());
                            commodityInfoBean.setActivityId(list.get(k).getQuan_id());
                            commodityInfoBean.setDiscount(list.get(k).getDiscount());
                            commodityInfoBean.setBrokerageDes(list.get(k).getTkmoney_des());
                            commodityInfoBean.setSearch_id(list.get(k).getSearch_id());
                            commodityInfoBean.setIs_custom(list.get(k).getIs_custom());
                            commodityInfoBean.setMember_price(list.get(k).getMember_price());

                            CommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgrade_earn_msg = list.get(k).getUpgrade_earn_msg();
                            // The upgrade fields are filled only when the item has an upgrade
                            // message; otherwise they keep the bean's defaults.
                            if (upgrade_earn_msg != null) {
                                commodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                                commodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                                commodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                                commodityInfoBean.setNative_url(upgrade_earn_msg.getNative_url());
                            }

                            commodityInfoList.add(commodityInfoBean);
                        }

                        // An empty page leaves the adapter and pageIndex unchanged; page 1 also
                        // applies the server list style before replacing the data.
                        if (commodityInfoList.size() > 0) {
                            if (pageIndex == 1) {
                                adapter.setStyle(list_type);
                                adapter.setDataList(commodityInfoList);
                            } else {
                                adapter.addData(commodityInfoList);
                            }

                            // For example, after page 1 returns 10 items pageIndex becomes 2, so
                            // the next load-more requests page 2.
                            pageIndex++;
                        }

                    }

                    @Override
                    public void error(int type, String error) {
                        super.error(type, error);
                        dismissProgressDialog();
                        // Error type 0 is shown on the empty view with a fixed code instead of 0,
                        // and both refresh states are ended as failed; other types pass their own
                        // code and end normally. The empty view gets an error only for page 1.
                        if (type == 0) {
                            if (pageIndex == 1) {
                                pageLoading.setErrorCode(5007, error);
                            }
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);

                        } else {
                            if (pageIndex == 1) {
                                pageLoading.setErrorCode(type, error);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                        }
                    }
                });
    }


    // Wraps each URL as an ImageEntity and shows the banner only when there is at least one; the
    // first image is loaded before the pager gets its images.
    private void showAdImages(List<String> adImgs) {
        final ArrayList<ImageEntity> imageEntityArrayList = new ArrayList<>();
        for (int i = 0; i < adImgs.size(); i++) {
            imageEntityArrayList.add(new ImageEntity(adImgs.get(i)));
        }
        if (imageEntityArrayList.size() == 0) {
            myAdsVp.setVisibility(View.GONE);
        } else {
            myAdsVp.setVisibility(View.VISIBLE);
            // The first image is loaded into a throwaway ImageView only to learn its size; if
            // loading fails the banner stays visible but gets no images.
            ImageLoader.loadImageWithListener(mContext, new ImageView(mContext), imageEntityArrayList.get(0).getUrl(), 0, 0, new ImageLoader.ImageLoadListener() {
                @Override
                public void onSuccess(ImageView imageView, String url, Bitmap loadedImage) {
                    //对首张图片进行宽高计算
                    int currentHeight = ScreenUtils.getScreenWidth(mContext) * loadedImage.getHeight() / loadedImage.getWidth();
                    // Height is screen width times image height divided by image width, multiplied
                    // first so integer division loses little: a 1080 px screen and a 750x300 image
                    // give 1080*300/750 = 432.
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, currentHeight);
                    myAdsVp.setLayoutParams(linearParams);
                    myAdsVp.setImageResources(imageEntityArrayList, new ShipImageViewPager.ImageCycleViewListener() {
                        @Override

                        public void onImageClick(int position, View imageView) {

                        }
                    });
                }

                @Override
                public void onFailed(ImageView imageView, String url) {

                }
            });
        }

    }


    private void showLoading() {
        pageLoading.startLoading();
    }

    // Checks pageLoading for null, so a response can be handled after the bound view is gone.
    private void hideLoading() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered each time the view is created and unregistered in onDestroyView, so events
        // arrive only while a view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    // Only EventBusBean events of type "login" or "login_out" are handled; both reload page 1, so
    // fields such as the collect flag come from a response fetched under the new login state.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof EventBusBean) {
            EventBusBean eventBusBean = (EventBusBean) event;
            switch (eventBusBean.getType()) {
                case "login":
                    loadCommodities(1);
                    break;
                case "login_out":
                    loadCommodities(1);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    // ==================== Section Methods ==========

    private void initAllSections() {
        initTitleBar();
        initStatusBar();
        initFilterBar();
        initShareButton();
        initRefreshLayout();
        initBannerView();
        initRecyclerView();
        initScrollTop();
        initLoadingView();
        initMenuGroup();
        initFilterItems();
        initPriceFilter();
        initSalesFilter();
        initComprehensiveFilter();
        initExtras();
    }

    private void initTitleBar() {}

    private void initStatusBar() {}

    private void initFilterBar() {}

    private void initShareButton() {}

    private void initRefreshLayout() {}

    private void initBannerView() {}

    private void initRecyclerView() {}

    private void initScrollTop() {}

    private void initLoadingView() {}

    private void initMenuGroup() {}

    private void initFilterItems() {}

    private void initPriceFilter() {}

    private void initSalesFilter() {}

    private void initComprehensiveFilter() {}

    private void initExtras() {}
}
