/*
 * Shows a paged list of agent orders through RecyclerViewHelper, in one of two modes set by its
 * arguments. State mode (newInstanceByState) queries by order state, platform, keyword and date;
 * partner mode (newInstanceByPartner) queries by platform, keyword, partner id and partner type.
 * The activity pushes filters in through filterByPlatform and applyFilter, which reset to page 1
 * and load directly. The helper's own paging goes through requestData, which clears the filters on
 * page 1. Results and errors from loadOrders go back to the helper.
 */
package com.melnenor.app.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentOrderEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 描述：代理订单列表
 */
public class AgentOrderFragment extends BasePageFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private RecyclerViewHelper helper;
    private AgentOrderListAdapter adapter;

    /**
     * Set by applyFilter and cleared on every page-1 request from the helper; dateFilter is sent
     * only in state mode.
     */
    private String searchKeyword;
    private String dateFilter;

    /**
     * Partner instances never set PARAM_ORDER_STATE, so for them this reads as 0 and is not sent.
     */
    private int orderState;
    private int platformType;

    /**
     * partnerType -1 marks state mode; partnerId stays null in state mode.
     */
    private String partnerId;
    private int partnerType;


    /**
     * pTyep becomes the partner type (the activity's sourceType), and platType becomes the
     * platform filter.
     */
    public static AgentOrderFragment newInstanceByPartner(int pTyep, String pId, int platType) {
        AgentOrderFragment fragment = new AgentOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_PARAM_PARTNER_TYPE", pTyep);
        bundle.putInt("PARAM_PLATFORM_TYPE", platType);
        bundle.putString("PARAM_PARTNER_ID", pId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AgentOrderFragment newInstanceByState(int orderState, int typeId) {
        AgentOrderFragment fragment = new AgentOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ORDER_STATE", orderState);
        bundle.putInt("PARAM_PLATFORM_TYPE", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments partnerType keeps its field default of 0, which the -1 checks below
        // treat as partner mode.
        if (getArguments() != null) {
            orderState = getArguments().getInt("PARAM_ORDER_STATE");
            platformType = getArguments().getInt("PARAM_PLATFORM_TYPE");
            partnerType = getArguments().getInt("ARG_PARAM_PARTNER_TYPE", -1);
            partnerId = getArguments().getString("PARAM_PARTNER_ID");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_agent_order;
    }

    @Override
    protected void initView(View view) {
        // The adapter is assigned inside createAdapter, and setOnRecyclerClickListener below
        // dereferences it, so this relies on the helper calling createAdapter before its
        // constructor returns.
        helper = new RecyclerViewHelper<AgentOrderEntity.ListBean>(refreshLayout) {

            @Override
            protected RecyclerViewHelper.EmptyDataBean getEmptyDataBean() {
                return new RecyclerViewHelper.EmptyDataBean(5008, "目前还没有订单信息");
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                AgentOrderFragment.this.adapter = new AgentOrderListAdapter(dataList);
                return AgentOrderFragment.this.adapter;
            }

            @Override
            protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                AgentOrderEntity.ListBean item = (AgentOrderEntity.ListBean) adapter.getItem(position);
                // A null item for the position is ignored rather than cast and used.
                if (item == null) return;
                switch (view.getId()) {
                    case R.id.tv_order_id:
                        String orderId = item.getOrder_sn();
                        // Copies the order number to the clipboard.
                        ClipBoardUtil.copyText(AgentOrderFragment.this.mContext, orderId);
                        break;

                    case R.id.ll_goods:
                        PageManager.openCommodityTypeWithPlate(AgentOrderFragment.this.mContext, item.getProduct_id(), item.getSeller_id(), item.getType());
                        break;

                    case R.id.tv_push_money_detail:
                        PageManager.openPushMoneyDetail(AgentOrderFragment.this.mContext, item);
                        break;
                }
            }

            @Override
            protected void requestData() {
                // Page 1 from the helper is a refresh: it clears the keyword, and the date in
                // state mode, so a pull-to-refresh shows the unfiltered list while later pages
                // keep the filters. applyFilter bypasses this by calling loadOrders directly.
                if (getPageIndex() == 1) {
                    if (partnerType == -1) {
                        AgentOrderFragment.this.dateFilter = "";
                    }
                    AgentOrderFragment.this.searchKeyword = "";
                }
                loadOrders(getPageIndex());
            }
        };

        adapter.setOnRecyclerClickListener(new AgentOrderListAdapter.OnRecyclerClickListener() {
            @Override
            public void onRecyclerClick(AgentOrderEntity.ListBean item) {
                PageManager.openPushMoneyDetail(mContext, item);
            }
        });

        initViews();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    /**
     * Clears the search keyword and, in state mode, the date. If the view is not built yet, helper
     * is null and only the stored values change.
     */
    public void filterByPlatform(int newTypeId) {
        platformType = newTypeId;

        if (partnerType == -1) {
            dateFilter = "";
        }

        searchKeyword = "";

        if (helper != null) {
            helper.setPageIndex(1);
            loadOrders(1);
        }
    }

    /**
     * Has no helper null check, so the fragment's view must already exist; the date is ignored in
     * partner mode.
     */
    public void applyFilter(String date, String keyword) {
        if (partnerType == -1) {
            dateFilter = date;
        }

        searchKeyword = keyword;
        helper.setPageIndex(1);
        loadOrders(1);
    }

    private void loadOrders(int page) {
        // success runs the base success handling via onOrdersLoaded and then hands the page's list
        // to the helper; error goes only to the helper, without the base error handling.
        SimpleHttpCallback callback = new SimpleHttpCallback<AgentOrderEntity>(mContext) {
            @Override
            public void success(AgentOrderEntity entity) {
                onOrdersLoaded(entity);
            }

            public void onOrdersLoaded(AgentOrderEntity entity) {
                super.success(entity);
                helper.onLoadSuccess(entity.getList());
            }

            @Override
            public void error(int code, String msg) {
                helper.onLoadError(code, msg);
            }
        };

        // Picks the request overload by mode. In the partner overload, the partner type comes
        // after the partner id and the order state is not sent.
        if (partnerType == -1) {
            RequestManager.getAgentOrderList(page, orderState, platformType,
                    StringUtils.nonNull(searchKeyword), StringUtils.nonNull(dateFilter), callback);
        } else {
            RequestManager.getAgentOrderList(page, platformType, StringUtils.nonNull(searchKeyword),
                    StringUtils.nonNull(partnerId), partnerType, callback);
        }
    }

    private void initViews() {
        initHeader();
        initFilterBar();
        initTabs();
        initRefresh();
        initEmptyView();
        initLoadMore();
        initStatus();
        initEvents();
        initExtras();
    }

    private void initHeader() {
    }

    private void initFilterBar() {
    }

    private void initTabs() {
    }

    private void initRefresh() {
    }

    private void initEmptyView() {
    }

    private void initLoadMore() {
    }

    private void initStatus() {
    }

    private void initEvents() {
    }

    private void initExtras() {
    }
}
