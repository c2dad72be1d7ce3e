/*
 * Shows a paged two-column grid of goods similar to the one whose sign arrives in the
 * PDD_GOODS_SIGN extra. initView wires the title bar, the refresh and load-more listeners and the
 * adapter, and initData puts a placeholder row in the list and fires the first load. loadGoods is
 * the only request path: each response is mapped from PddChannelGoodsBean entries into
 * CommodityInfoBean rows, page 1 replaces the list and later pages append. The page and requestId
 * fields carry the paging state from one call to the next.
 */
package com.melnenor.app.ui.activities;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.BaseActivity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.UpgradeEarnMsgBean;
import com.belrovio.manager.RequestManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.PddChannelGoodsBean;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.ui.newHomePage.MainSubCommodityAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 相似商品列表
 */
public class PddGoodsListActivity extends BaseActivity {

    /**
     * Built in initView and used by initData and both request callbacks, so initView must run
     * before either of them.
     */
    private MainSubCommodityAdapter adapter;
    /**
     * Backing list for the adapter; a new list replaces it each time page 1 returns items.
     */
    private List<CommodityInfoBean> commodityList;
    /**
     * The request_id from the last response, sent with the next request; emptied before each
     * page-1 load from initData or refresh.
     */
    private String requestId;
    private String goodsSign;
    /**
     * Next page to request. It only advances after a response with at least one item, so an empty
     * or failed page is asked for again on the next load-more; page 3 returning nothing leaves
     * page at 3.
     */
    private int page = 1;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdd_goods_detail;
    }

    @Override
    protected void initView() {
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("相似商品");
        mytitlebar.setActionImgRes(R.mipmap.icon_search);
        mytitlebar.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openCommoditySearch(mContext);
            }
        });

        // Read once here and sent with every request after passing through
        // StringUtils.nullToEmpty.
        goodsSign = getIntent().getStringExtra("PDD_GOODS_SIGN");
        // 刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新数据
                page = 1;
                // Together with page = 1, restarts paging so the response is handled as a first
                // page and replaces the list instead of appending to it.
                requestId = "";
                loadGoods();
            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Leaves page and requestId as they are, so it asks for the page after the last one
            // that returned items.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // 加载更多数据
                loadGoods();
            }
        });

        // Two columns; the same layout manager is passed to the adapter through setSpanSizeLookup.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        commodityList = new ArrayList<>();
        adapter = new MainSubCommodityAdapter(mContext, commodityList);
        adapter.setSpanSizeLookup(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // page is still 1 on the first call, so the placeholder goes in before the request;
        // loadGoods removes it at index 0 once page 1 returns items, or clears it on an empty
        // result or an error.
        if (page == 1) {
            // 999 为缺省页类型
            CommodityInfoBean bean = new CommodityInfoBean();
            bean.setViewType(999);
            // This placeholder gets view state 0; the empty-result and error paths build the same
            // view type with state 1.
            bean.setView_state(0);
            adapter.addItem(bean);
            requestId = "";
        }
        loadGoods();
    }

    private void loadGoods() {
        RequestManager.getPddChannelGoodsList(page, 3, StringUtils.nullToEmpty(requestId),
                StringUtils.nullToEmpty(goodsSign),
                new SimpleHttpCallback<PddChannelGoodsBean>(mContext) {
                    @Override
                    public void success(PddChannelGoodsBean result) {
                        super.success(result);
                        // unbind sets refreshLayout to null, so a response that arrives after the
                        // views are released does nothing beyond super.success.
                        if (null != refreshLayout) {
                            // Stored before the list is checked, so even an empty page updates the
                            // token for the next request.
                            requestId = result.getRequest_id();
                            refreshLayout.finishLoading();
                            List<PddChannelGoodsBean.PddChannelGoodsListBean> allList = result.getList();
                            // A null list is handled as an empty one, which on page 1 leads to the
                            // state-1 placeholder.
                            if (null == allList) {
                                allList = new ArrayList<>();
                            }
                            List<CommodityInfoBean> resultList = new ArrayList<>();
                            CommodityInfoBean commodityInfoBean = null;
                            for (int i = 0; i < allList.size(); i++) {
                                // Each entry becomes one row: fan_price goes to brokerage,
                                // quan_price to coupon, coupon_price to the real price and
                                // origin_price to the original price, and the subtitle is always
                                // hidden.
                                commodityInfoBean = new CommodityInfoBean();
                                commodityInfoBean.setCommodityId(allList.get(i).getOrigin_id());
                                commodityInfoBean.setName(allList.get(i).getTitle());
                                commodityInfoBean.setPicUrl(PicSizeUtils.resizePicUrl(allList.get(i).getImage()));
                                commodityInfoBean.setBrokerage(allList.get(i).getFan_price());
                                commodityInfoBean.setSubsidy_price(allList.get(i).getSubsidy_price());
                                commodityInfoBean.setIntroduce(allList.get(i).getIntroduce());
                                commodityInfoBean.setCoupon(allList.get(i).getQuan_price());
                                commodityInfoBean.setOriginalPrice(allList.get(i).getOrigin_price());
                                commodityInfoBean.setRealPrice(allList.get(i).getCoupon_price());
                                commodityInfoBean.setSalesNum(allList.get(i).getSales_num());
                                commodityInfoBean.setWebType(allList.get(i).getType());
                                commodityInfoBean.setStoreName(allList.get(i).getShop_title());
                                commodityInfoBean.setStoreId(allList.get(i).getSeller_id());
                                commodityInfoBean.setCouponStartTime(allList.get(i).getCoupon_start_time());
                                commodityInfoBean.setCouponEndTime(allList.get(i).getCoupon_end_time());
                                commodityInfoBean.setShowSubTitle(false);
                                commodityInfoBean.setSearch_id(allList.get(i).getSearch_id());


                                //升级提示信息
                                UpgradeEarnMsgBean upgradeEarnMsgBean = allList.get(i).getUpgrade_earn_msg();
                                // Upgrade fields are copied only when the entry carries an upgrade
                                // message; otherwise they keep CommodityInfoBean's defaults.
                                if (upgradeEarnMsgBean != null) {
                                    commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                                    commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                                    commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                                    commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                                }

                                resultList.add(commodityInfoBean);
                            }

                            //设置缺省页
                            if (page == 1 && resultList.size() == 0) {
                                // Empty first page: every item, the initial placeholder included,
                                // is cleared and one state-1 placeholder is shown; page stays at
                                // 1.
                                commodityInfoBean = new CommodityInfoBean();
                                commodityInfoBean.setViewType(999);
                                commodityInfoBean.setView_state(1);
                                adapter.clearItems();
                                adapter.addItem(commodityInfoBean);
                            }

                            if (resultList.size() > 0) {
                                if (page == 1) {
                                    // Drops the first adapter item, which on the first load is the
                                    // placeholder added in initData, before the list is replaced.
                                    adapter.removeItem(0);
                                    commodityList = new ArrayList<>();
                                    commodityList.addAll(resultList);
                                    adapter.setItems(commodityList);
                                } else {
                                    adapter.addItems(resultList);
                                }
                                // Example: page 1 with 20 items replaces the list and sets page to
                                // 2; the next load-more then sends 2 and appends what comes back.
                                page++;
                            }
                        }
                    }

                    @Override
                    public void error(int type, String msg) {
                        super.error(type, msg);
                        if (null != refreshLayout) {
                            refreshLayout.finishLoading();
                            // Only a failed first page swaps the list for the state-1 placeholder;
                            // a failed later page keeps the shown items and page unchanged, so the
                            // next load-more asks for it again.
                            if (page == 1) {
                                CommodityInfoBean commodityInfoBean = new CommodityInfoBean();
                                commodityInfoBean.setViewType(999);
                                commodityInfoBean.setView_state(1);
                                adapter.clearItems();
                                adapter.addItem(commodityInfoBean);
                            }

                        }

                    }
                });

    }
}
