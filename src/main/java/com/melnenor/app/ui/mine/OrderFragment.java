/*
 * Lists orders, filtered by status, platform, keyword and date. listType 0 shows the user's own
 * orders; any other value shows team orders. newInstance packs the settings into the arguments,
 * and onCreate reads them. initView then picks one of two RecyclerViewHelper subclasses, each with
 * its own entity type, adapter and click handling. Both subclasses refresh through loadPage, which
 * picks the request by listType and passes its result back to listHelper. setMoneyShow switches
 * price display on whichever adapter was created. Lifecycle methods report page events to
 * StatisticsManager.
 */
package com.melnenor.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.MinePageConfigEntityNew;
import com.belrovio.entity.OrderTeamEntity;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.order.OrderListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.mine.adapter.OrderListAdapter;
import com.melnenor.app.ui.mine.adapter.OrderTeamListAdapter;

/**
 * 订单
 */
public class OrderFragment extends BasePageFragment {
    /**
     * Raw type because it holds either the OrderInfo or the DataBean helper. listType decides
     * which, and setMoneyShow casts the adapter to match.
     */
    private RecyclerViewHelper listHelper;
    /**
     * 列表类型
     */
    private int listType;
    /**
     * 状态
     */
    private int status;
    /**
     * 平台筛选
     */
    private int platformType;
    /**
     * Whether prices are shown. It defaults to true unless the arguments or setMoneyShow change
     * it.
     */
    private boolean moneyShow = true;

    /**
     * param1 becomes listType and is stored under "param1", and status is stored under "param2".
     * onCreate reads these exact keys.
     */
    public static OrderFragment newInstance(int param1, int status, int platformType, boolean moneyShow) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        args.putInt("param2", status);
        args.putInt("PLATFORM_TYPE", platformType);
        args.putBoolean("ARG_PARAM_MONEY_SHOW", moneyShow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, listType, status and platformType stay 0, so the own-order list is
        // used.
        if (getArguments() != null) {
            listType = getArguments().getInt("param1");
            status = getArguments().getInt("param2");
            platformType = getArguments().getInt("PLATFORM_TYPE");
            moneyShow = getArguments().getBoolean("ARG_PARAM_MONEY_SHOW", moneyShow);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.include_base_list;
    }

    @Override
    protected void initView(View rootView) {
        // The branch is chosen once per initView. listType must not change afterwards, or the
        // adapter casts in setMoneyShow would not match.
        if (listType == 0) {
            listHelper = new RecyclerViewHelper<OrderListEntity.OrderInfo>(rootView) {
                @Override
                protected EmptyDataBean getEmptyDataBean() {
                    return new EmptyDataBean(5008, "暂无数据");
                }

                @Override
                protected BaseQuickAdapter createAdapter() {
                    // The adapter receives moneyShow at creation. Later changes reach it only
                    // through setMoneyShow.
                    return new OrderListAdapter(dataList, OrderFragment.this.moneyShow);
                }

                @Override
                protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Reads the row straight from the adapter data without a null check, using the
                    // clicked position.
                    OrderListEntity.OrderInfo orderInfo = (OrderListEntity.OrderInfo) adapter.getData().get(position);

                    int orderType = orderInfo.getType();
                    // Only order types 1, 2, 3, 4, 9 and 12 open the product detail page. Taps on
                    // any other type do nothing.
                    if (orderType == 1 || orderType == 2 ||
                            orderType == 3 || orderType == 4 ||
                            orderType == 9 || orderType == 12) {

                        PageManager.openCommodityDetailsWithStory(OrderFragment.this.mContext, orderInfo.getProduct_id(),
                                orderInfo.getSeller_id(), orderInfo.getType());
                    }

                }

                @Override
                protected void onItemChildClick(BaseQuickAdapter adapter,
                                                View view, int position) {
                    super.onItemChildClick(adapter, view, position);

                    OrderListEntity.OrderInfo orderInfo = (OrderListEntity.OrderInfo) adapter.getData().get(position);

                    int viewId = view.getId();
                    if (viewId == R.id.ll_bijia) {
                        // 比价
                        MinePageConfigEntityNew minePageConfigEntity = AppConfigManager.getInstance().getMinePageConfig();

                        // If the main comparison page is empty, every type returns here. For
                        // example, a type-4 order with an empty order_bijia_page opens nothing,
                        // even when the pdd page is set.
                        if (TextUtils.isEmpty(minePageConfigEntity.getCfg().getOrder_bijia_page())) {
                            return;
                        }

                        int orderType = orderInfo.getType();
                        // Types 1 and 2 open the main comparison page, and type 4 opens the pdd
                        // page. Other types open nothing.
                        if (orderType == 1 || orderType == 2) {
                            PageManager.openApiLinkWithTitle(OrderFragment.this.mContext, minePageConfigEntity.getCfg().getOrder_bijia_page(), "");
                        } else if (orderType == 4) {
                            PageManager.openApiLinkWithTitle(OrderFragment.this.mContext, minePageConfigEntity.getCfg().getOrder_pdd_bijia_page(), "");
                        }

                    } else if (viewId == R.id.ll_order_sn) {
                        // Copies the order number, then confirms with a toast.
                        ClipBoardUtil.copyText(OrderFragment.this.mContext, orderInfo.getOrder_sn());
                        ToastUtils.show(OrderFragment.this.mContext, "订单号复制成功");
                    }
                }

                @Override
                protected void onRefresh() {
                    // Page 1 clears keyword and date, so a pull-to-refresh drops the search. Later
                    // pages keep them, so load-more continues the search.
                    if (getPageIndex() == 1) {
                        searchKeyword = "";
                        searchDate = "";
                    }
                    loadPage(getPageIndex());
                }

                @Override
                protected void beforeInit() {
                }
            };
        } else {
            listHelper = new RecyclerViewHelper<OrderTeamEntity.DataBean>(rootView) {
                @Override
                protected EmptyDataBean getEmptyDataBean() {
                    return new EmptyDataBean(5008, "没有订单");
                }

                @Override
                protected BaseQuickAdapter createAdapter() {
                    return new OrderTeamListAdapter(dataList, OrderFragment.this.moneyShow);
                }

                @Override
                protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    OrderTeamEntity.DataBean bean = (OrderTeamEntity.DataBean) adapter.getData().get(position);
                    // Orders with privacy_order equal to 1 never open the detail page.
                    if(bean.getPrivacy_order() == 1){
                        return;
                    }

                    int orderType = bean.getType();
                    if (orderType == 1 || orderType == 2 ||
                            orderType == 3 || orderType == 4 ||
                            orderType == 9 || orderType == 12) {

                        // Team orders pass goods_id as the product id, where the own-order branch
                        // passes product_id.
                        PageManager.openCommodityDetailsWithStory(OrderFragment.this.mContext, bean.getGoods_id(),
                                bean.getSeller_id(), bean.getType());
                    }
                }

                @Override
                protected void onItemChildClick(BaseQuickAdapter adapter,
                                                View view, int position) {
                    super.onItemChildClick(adapter, view, position);

                    OrderTeamEntity.DataBean bean = (OrderTeamEntity.DataBean) adapter.getData().get(position);

                    int viewId = view.getId();
                    if (viewId == R.id.ll_bijia) {
                        // 比价
                        MinePageConfigEntityNew minePageConfigEntity = AppConfigManager.getInstance().getMinePageConfig();

                        if (TextUtils.isEmpty(minePageConfigEntity.getCfg().getOrder_bijia_page())) {
                            return;
                        }

                        int orderType = bean.getType();

                        if (orderType == 1 || orderType == 2) {
                            PageManager.openApiLinkWithTitle(OrderFragment.this.mContext, minePageConfigEntity.getCfg().getOrder_bijia_page(), "");
                        } else if (orderType == 4) {
                            PageManager.openApiLinkWithTitle(OrderFragment.this.mContext, minePageConfigEntity.getCfg().getOrder_pdd_bijia_page(), "");
                        }

                    } else if (viewId == R.id.ll_order_sn) {
                        ClipBoardUtil.copyText(OrderFragment.this.mContext, bean.getOrder_sn());
                        ToastUtils.show(OrderFragment.this.mContext, "订单号复制成功");
                    }
                }

                @Override
                protected void onRefresh() {
                    if (getPageIndex() == 1) {
                        searchKeyword = "";
                        searchDate = "";
                    }
                    loadPage(getPageIndex());
                }

                @Override
                protected void beforeInit() {
                }
            };
        }

        // Reports page creation once the helper exists. onDestroyView sends the matching destroy
        // event.
        StatisticsManager.onCreate(mContext, "OrderFragment");
        initAll();
    }

    /**
     * Stores the flag first, so an adapter created later in initView still picks it up. If the
     * helper already exists, it updates the adapter with the setter for its type. Each cast
     * matches the class created in the initView branch for the same listType.
     */
    public void setMoneyShow(boolean isShow) {
        this.moneyShow = isShow;
        if (listHelper == null) {
            return;
        }
        if (listType == 0) {
            OrderListAdapter listAdapter = (OrderListAdapter) listHelper.getAdapter();
            if (listAdapter != null) {
                listAdapter.setShowPrice(isShow);
            }
        } else {
            OrderTeamListAdapter listAdapter = (OrderTeamListAdapter) listHelper.getAdapter();
            if (listAdapter != null) {
                listAdapter.setPriceVisible(isShow);
            }
        }
    }

    /**
     * Null until search or a page-1 refresh sets them. Both are sent unchanged with every request.
     */
    String searchKeyword;
    String searchDate;

    /**
     * 搜索
     */
    public void search(String searchKeyword, String searchDate) {
        this.searchKeyword = searchKeyword;
        this.searchDate = searchDate;
        listHelper.setPageIndex(1);
        loadPage(1);
    }

    @Override
    protected void initData() {
    }

    /**
     * Uses the same listType test as initView, so the response type matches the helper's element
     * type.
     */
    private void loadPage(int page) {
        if (listType == 0) {
            loadOrderList(page);
        } else {
            loadTeamOrders(page);
        }
    }

    private void loadOrderList(int page) {
        // status is sent as text, so 3 becomes "3". Unlike the fans list, no progress dialog is
        // dismissed here.
        RequestManager.orderList(status + "", page, platformType, searchKeyword, searchDate, new SimpleHttpCallback<OrderListEntity>(mContext) {
            @Override
            public void success(OrderListEntity entity) {
                listHelper.onLoadSuccess(entity.getOrderList());
            }

            @Override
            public void error(int app_code, String msg) {
                listHelper.onLoadError(app_code, msg);
            }
        });
    }

    private void loadTeamOrders(int page) {
        RequestManager.fansOrder(status + "", page, platformType, searchKeyword, searchDate, new SimpleHttpCallback<OrderTeamEntity>(mContext) {
            @Override
            public void success(OrderTeamEntity entity) {
                listHelper.onLoadSuccess(entity.getData());
            }

            @Override
            public void error(int app_code, String msg) {
                listHelper.onLoadError(app_code, msg);
            }
        });
    }

    @Override
    protected void lazyInitData() {

    }

    /**
     * Each lifecycle hook reports the same page name to StatisticsManager after the superclass
     * call.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StatisticsManager.onPageDestroy(mContext, "OrderFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "OrderFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "OrderFragment");
    }


    /**
     * Runs three init steps in order. Each step's body is empty.
     */
    private void initAll() {
        initTitle();
        initTabs();
        initListeners();
    }

    private void initTitle() { }

    private void initTabs() { }

    private void initListeners() { }


}
