/*
 * Shows one page-by-page list of sold orders for a single status and order type, loaded 10 per
 * page through RequestManager.unionOrderList with 1 as its first argument into a
 * LiveOrderSaleListAdapter. Refresh, the empty view's reload button and the first view setup
 * restart at page 1, while load-more continues from pageIndex. It registers no event handlers and
 * no order-button listener, so the list changes only through these loads.
 */
package com.melnenor.app.ui.liveOrder.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.BasePageFragment;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.AliOrderListEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.adapter.LiveOrderSaleListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单数据列表（卖出）
 */
@SuppressLint("ValidFragment")
public class LiveOrderSaleTypeFragment extends BasePageFragment {


    /**
     * This is the adapter's initial backing list. Later rows arrive through setDataList and
     * addData.
     */
    List<AliOrderListEntity.AliOrderInfoBean> orders = new ArrayList<>();
    /**
     * Holds the next page to request. It is set by loadOrderPage and advanced by one after each
     * non-empty page.
     */
    private int pageIndex = 1;

    /**
     * Set by the two-argument constructor that LiveOrderSaleFragment uses. With the no-argument
     * constructor status is null and orderType is 0.
     */
    String status;
    int orderType;

    LiveOrderSaleListAdapter adapter;

    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    public LiveOrderSaleTypeFragment() {
    }

    public LiveOrderSaleTypeFragment(String status, int orderType) {
        this.status = status;
        this.orderType = orderType;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_order_type;
    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected void lazyLoadData() {
    }

    @Override
    protected void initView(View view) {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // Load-more uses the advanced pageIndex. Refresh resets to 1, so its rows replace the
        // list.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadOrderPage(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadOrderPage(1);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new com.melnenor.app.ui.liveOrder.adapter.LiveOrderSaleListAdapter(context, orders);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // 给 RecyclerView 设置滚动监听器，实现返回顶部按钮的显示和隐藏
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The back-to-top button shows only when the first visible position is 2 or more, and
            // hides at positions 0 and 1.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 根据第一个可见项的位置判断
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    // 已离开顶部，显示返回顶部按钮
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    // 靠近顶部，隐藏返回顶部按钮
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        go_back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });

        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadOrderPage(1);
            }
        });

        // The loading state stays until a successful response hides the view.
        showLoadingView();

        // 添加滚动监听器
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        loadOrderPage(1);

        initData();
    }


    /**
     * The response handlers read the pageIndex field at the time of the response, so the most
     * recent call decides whether rows are replaced (page 1) or appended.
     */
    private void loadOrderPage(int page) {
        pageIndex = page;
        RequestManager.unionOrderList(1, orderType, status, pageIndex, 10, new SimpleHttpCallback<AliOrderListEntity>(context) {
            @Override
            public void success(AliOrderListEntity entity) {
                super.success(entity);

                // Unbinding nulls these views, so a late response skips the view calls.
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishLoading();
                    hideLoadingView();
                }

                List<AliOrderListEntity.AliOrderInfoBean> data = entity.getList();
                if (data == null) {
                    data = new ArrayList<>();
                }

                // For example, a 10-row reply to page 1 replaces the list and sets pageIndex to 2.
                if (data.size() > 0) {
                    if (pageIndex == 1) {
                        adapter.setDataList(data);
                    } else {
                        adapter.addData(data);
                    }
                    pageIndex++;
                } else {
                    // An empty or missing list is turned into error code 0 with the server
                    // message. Rows already shown are kept.
                    error(0, entity.getRsp_msg());
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout == null || pageLoading == null) {
                    return;
                }
                // Code 0 shows error code 5008 on the empty view, only for page 1, and ends
                // loading with finishLoading(false). Other codes are passed to the empty view
                // unchanged.
                if (code == 0) {
                    if (pageIndex == 1) {
                        pageLoading.setErrorCode(5008, msg);
                    }
                    refreshLayout.finishLoading(false);
                } else {
                    if (pageIndex == 1) {
                        pageLoading.setErrorCode(code, msg);
                    }
                    refreshLayout.finishLoading();
                }
            }
        });
    }

    private void showLoadingView() {
        pageLoading.showLoading();
    }

    /**
     * Only sets visibility to GONE. The view's loading or error state is left as it was.
     */
    private void hideLoadingView() {
        pageLoading.setVisibility(View.GONE);
    }

    protected void initData() {
    }
}
