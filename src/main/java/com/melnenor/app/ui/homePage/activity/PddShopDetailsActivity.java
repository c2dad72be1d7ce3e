/*
 * Shows one shop: a header with its logo, name, types, sales and three score grades, and below it
 * a two-column grid of the shop's goods loaded page by page. The header comes from the
 * shop_info_bean extra when present, otherwise from a request by shop_id. The page field drives
 * the goods list. initData, refresh and reload set it and call loadGoodsList, and only a non-empty
 * response advances it. flag_need_show_loading decides whether a first-page load shows the
 * skeleton placeholder, and hideSkeleton only acts while page is still 1.
 */
package com.melnenor.app.ui.homePage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.google.android.material.appbar.AppBarLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.commodity.CommodityPddshopListEntity;
import com.melnenor.app.entity.commodity.PddShopInfoEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.adapter.SearchResultCommodityAdapter;
import com.melnenor.app.widget.ShopScoreTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼多多店铺详情
 */
public class PddShopDetailsActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.pdd_shop_info_view)
    LinearLayout pdd_shop_info_view;

    @BindView(R.id.iv_shop_photo)
    ImageView iv_shop_photo;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_shop_type)
    TextView tv_shop_type;
    @BindView(R.id.tv_shop_type2)
    TextView tv_shop_type2;
    @BindView(R.id.tv_shop_evaluate_1)
    ShopScoreTextView tv_shop_evaluate_1;
    @BindView(R.id.tv_shop_evaluate_2)
    ShopScoreTextView tv_shop_evaluate_2;
    @BindView(R.id.tv_shop_evaluate_3)
    ShopScoreTextView tv_shop_evaluate_3;
    @BindView(R.id.tv_shop_sales)
    TextView tv_shop_sales;

    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.myRecyclerView)
    RecyclerView myRecyclerView;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.go_back_top)
    View go_back_top;


    String shopId;
    String shopName;
    PddShopInfoEntity.ListBean shopInfo;

    SearchResultCommodityAdapter adapter;
    List<CommodityInfoBean> commodities = new ArrayList<>();

    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdd_shop_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the flag is already set while the base class runs its
        // creation step.
        setActivityFlag(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        titleBar.setFinishActivity(this);
        shopName = getIntent().getStringExtra("shop_name");
        shopId = getIntent().getStringExtra("shop_id");
        // May be null when the extra is missing. loadShopInfo then falls back to a request keyed
        // by shopId.
        shopInfo = (PddShopInfoEntity.ListBean) getIntent().getSerializableExtra("shop_info_bean");

        //展示店铺信息
        loadShopInfo();

        // Only a non-empty name from the intent sets the title here. showShopInfo later replaces
        // shopName but does not touch the title.
        if (!TextUtils.isEmpty(shopName)) {
            titleBar.setTitle(shopName);
        }
    }

    /**
     * Set each time showSkeleton runs and hidden through hideSkeleton. It stays null until the
     * first skeleton is shown.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    protected void initData() {
        // Load-more keeps the current page, which the last successful load already advanced.
        // Refresh and reload reset it to 1, so the response replaces the list instead of
        // appending.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadGoodsList();
            }
        });
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Re-arming the flag makes the reload show the skeleton again, since loadGoodsList
                // clears the flag after one use.
                flag_need_show_loading = true;
                page = 1;
                loadGoodsList();
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The back-to-top button appears once the app bar has collapsed past half its
                // range. With a range of 400 the half is 200: an offset of -150 gives 150 ≤ 200,
                // so the button is hidden, while -250 shows it.
                if (Math.abs(verticalOffset) <= (appBarLayout.getTotalScrollRange() / 2)) {
                    go_back_top.setVisibility(View.GONE);
                } else {
                    go_back_top.setVisibility(View.VISIBLE);
                }
            }
        });
        // The adapter starts from the empty commodities list in grid mode. A GridLayoutManager
        // with span 2 gives the two columns.
        adapter = new SearchResultCommodityAdapter(mContext, commodities, SearchResultCommodityAdapter.viewTypeGrid);
        adapter.setShowStoreName(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        myRecyclerView.setLayoutManager(gridLayoutManager);
        myRecyclerView.setAdapter(adapter);
        // Arms the flag so the very first load shows the skeleton instead of a blank grid.
        flag_need_show_loading = true;
        loadGoodsList();
    }

    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                // Scrolls the list to the top and re-expands the header. The button is hidden
                // directly rather than waiting for the offset listener.
                myRecyclerView.scrollToPosition(0);
                appBarLayout.setExpanded(true);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }

    private void loadShopInfo() {
        // An entity passed in the intent is shown without any network call.
        if (shopInfo != null) {
            showShopInfo(shopInfo);
        } else {
            RequestManager.pddShopInfo(shopId, "1", new SimpleHttpCallback<PddShopInfoEntity>(mContext) {
                @Override
                public void success(PddShopInfoEntity data) {
                    handleShopInfo(data);
                }

                // Only the first entry of the response is used. A null or empty list leaves the
                // header as laid out.
                public void handleShopInfo(PddShopInfoEntity pddShopInfoEntity) {
                    super.success(pddShopInfoEntity);
                    List<PddShopInfoEntity.ListBean> result = pddShopInfoEntity.getList();
                    if (result != null && result.size() > 0) {
                        PddShopInfoEntity.ListBean listBean = result.get(0);
                        showShopInfo(listBean);
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    // On failure the whole header is hidden, so no empty shop block stays on
                    // screen.
                    pdd_shop_info_view.setVisibility(View.GONE);
                }
            });
        }
    }

    private void showShopInfo(PddShopInfoEntity.ListBean listBean) {
        pdd_shop_info_view.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(mContext, iv_shop_photo, listBean.getShop_logo(), R.drawable.icon_tk_pdd_big);
        // shopName is replaced by the non-null name from the entity, so later readers of shopName
        // see the fetched value.
        shopName = StringUtils.nonNull(listBean.getShop_name());
        tv_shop_name.setText(shopName);
        tv_shop_type.setText(StringUtils.nonNull(listBean.getShop_type()));
        tv_shop_type2.setText(StringUtils.nonNull(listBean.getCategory_name()));
        tv_shop_sales.setText(StringUtils.nonNull(listBean.getSales_num()));
        tv_shop_evaluate_1.setPddScoreGrade(listBean.getDesc_txt());
        tv_shop_evaluate_2.setPddScoreGrade(listBean.getServ_txt());
        tv_shop_evaluate_3.setPddScoreGrade(listBean.getLgst_txt());
    }

    private void loadGoodsList() {
        // The skeleton shows only for a first-page load while the flag is armed. Clearing the flag
        // lets pull-to-refresh rely on the refresh header instead.
        if (page == 1 && flag_need_show_loading) {
            showLoading();
            flag_need_show_loading = false;
        }
        RequestManager.pddShopGoodsList(shopId, page, new SimpleHttpCallback<CommodityPddshopListEntity>(mContext) {
            @Override
            public void success(CommodityPddshopListEntity data) {
                handleGoodsList(data);
            }

            public void handleGoodsList(CommodityPddshopListEntity commodityPddshopListEntity) {
                super.success(commodityPddshopListEntity);
                // Runs before page is advanced, so on a first-page response page is still 1 and
                // hideLoading's hideSkeleton takes effect.
                hideLoading();
                refreshLayout.finishLoading();
                List<CommodityPddshopListEntity.PddGoodsInfo> goods = commodityPddshopListEntity.getList();
                // A null list is treated as empty, so the loop and the empty-state branch below
                // still work.
                if (goods == null) {
                    goods = new ArrayList<>();
                }
                //数据转化
                List<CommodityInfoBean> results = new ArrayList<>();
                for (int i = 0; i < goods.size(); i++) {
                    CommodityInfoBean resultsBean = new CommodityInfoBean();
                    resultsBean.setCommodityId(goods.get(i).getOrigin_id());
                    resultsBean.setName(goods.get(i).getTitle());
                    resultsBean.setIntroduce(goods.get(i).getIntroduce());
                    resultsBean.setPicUrl(goods.get(i).getImage());
                    resultsBean.setCoupon(goods.get(i).getQuan_price());
                    resultsBean.setOriginalPrice(goods.get(i).getOrigin_price());
                    resultsBean.setRealPrice(goods.get(i).getCoupon_price());
                    resultsBean.setSalesNum(goods.get(i).getSales_num());
                    resultsBean.setWebType(4);//拼多多
                    resultsBean.setBrokerage(goods.get(i).getFan_price());//佣金
                    resultsBean.setSubsidy_price(goods.get(i).getSubsidy_price());
                    // Only an is_collect value of 1 counts as collected; every other value maps to
                    // false.
                    resultsBean.setCollect(goods.get(i).getIs_collect() == 1);
                    resultsBean.setSearch_id(goods.get(i).getSearch_id());
                    results.add(resultsBean);
                }

                // A non-empty page replaces the grid when page is 1 and appends otherwise. page is
                // advanced only here, so after the first success page is 2 and the next load-more
                // asks for page 2.
                if (goods.size() > 0) {
                    if (page == 1) {
                        adapter.setDataList(results);
                    } else {
                        adapter.addData(results);
                    }
                    refreshLayout.finishLoading();
                    page++;
                } else {
                    // An empty first page shows the empty view with code 5007. An empty later page
                    // ends loading through finishLoading(false).
                    if (page == 1) {
                        pageLoading.setErrorCode(5007, "");
                    } else {
                        refreshLayout.finishLoading(false);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                hideSkeleton();
                // Code 0 takes the same route as an empty result: 5007 on the first page, then
                // finishLoading(false). Other codes are shown as received on the first page, and
                // loading ends with finishLoading().
                if (code == 0) {
                    if (page == 1) {
                        pageLoading.setErrorCode(5007, msg);
                    }
                    refreshLayout.finishLoading(false);
                } else {
                    if (page == 1) {
                        pageLoading.setErrorCode(code, msg);
                    }
                    refreshLayout.finishLoading();
                }
            }
        });
    }

    private void showLoading() {
        // The empty view is hidden first, so an earlier error state does not stay on screen while
        // the skeleton shows.
        pageLoading.setVisibility(View.GONE);
        showSkeleton();
    }

    private void hideLoading() {
        // The null check lets hideLoading run even if pageLoading is not bound.
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
        hideSkeleton();
    }

    private void showSkeleton() {
        // Skeleton.bind puts placeholder grid rows in the list. hide() puts the adapter given here
        // back in place.
        skeletonScreen = Skeleton.bind(myRecyclerView)
                .adapter(adapter)
                .color(R.color.skeleton_shimmer_color)
                .load(R.layout.skeleton_item_commondity_result_grid)
                .show();
    }

    private void hideSkeleton() {
        // Acts only while page is 1, matching loadGoodsList, which shows the skeleton only for
        // first-page loads.
        if (skeletonScreen != null && page == 1) {
            skeletonScreen.hide();
        }
    }





}
