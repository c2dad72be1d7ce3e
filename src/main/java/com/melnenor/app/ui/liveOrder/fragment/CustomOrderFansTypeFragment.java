/*
 * Shows one paged list of fan orders for the fansType string, fetched through
 * RequestManager.CustomFansOrderList ten at a time into a CustomFansOrderListAdapter.
 * Pull-to-refresh and the empty view's reload both request page 1; load-more requests pageNum. The
 * callback reads pageNum to choose between replacing and appending rows, and to decide whether an
 * error is shown in the empty view. It advances pageNum after each non-empty page. A back-to-top
 * button appears once the list has scrolled past its second row.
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
import com.melnenor.app.entity.customShop.CustomFansOrderListEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.adapter.CustomFansOrderListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class CustomOrderFansTypeFragment extends BasePageFragment {
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    CustomFansOrderListAdapter adapter;
    /**
     * Handed to the adapter at construction as its starting data; later pages go through
     * adapter.setData and addData.
     */
    List<CustomFansOrderListEntity.FansOrderInfoBean> orderList = new ArrayList<>();
    /**
     * Next page to request. loadPage sets it, and each non-empty response adds one, so after page
     * 1 succeeds it is 2 and load-more asks for page 2.
     */
    private int pageNum = 1;
    /**
     * First argument of the list request. The parent passes "", "1", "0" or "-1"; it stays null if
     * the no-arg constructor is used.
     */
    String fansType;

    public CustomOrderFansTypeFragment() {
    }

    public CustomOrderFansTypeFragment(String fansType) {
        this.fansType = fansType;
    }

    @Override
    protected void setupViews(View view) {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum already points at the next page, because a successful response
                // increments it.
                loadPage(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(1);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new CustomFansOrderListAdapter(mContext, orderList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only when the first visible row is at position 2 or later is the button shown;
                // positions 0 and 1 hide it.
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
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
                loadPage(1);
            }
        });
        // The loading state is shown before the first request; a successful response hides the
        // view.
        showLoading();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // 加载内容
        loadPage(1);
        initAll();

    }

    /**
     * 加载粉丝订单列表
     *
     * @param page 分页页数
     */
    private void loadPage(final int page) {
        // Stored before the request, so the callback compares against the page that was asked for:
        // 1 means replace the list, anything else means append.
        this.pageNum = page;

        // Requests page pageNum with a page size of 10 for this fansType.
        RequestManager.CustomFansOrderList(fansType, pageNum, 10, new SimpleHttpCallback<CustomFansOrderListEntity>(mContext) {
            @Override
            public void success(CustomFansOrderListEntity data) {
                handleOrderList(data);
            }

            // Also calls the parent success handler before doing the list work.
            public void handleOrderList(CustomFansOrderListEntity customFansOrderListEntity) {
                super.success(customFansOrderListEntity);

                // The bound views are set to null when the view is unbound, so a response arriving
                // after that skips all view updates here.
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishLoading();
                    hideLoading();
                }

                List<CustomFansOrderListEntity.FansOrderInfoBean> orderList = customFansOrderListEntity.getList();
                // A missing list is treated like an empty one, so it goes down the error path
                // below.
                if (orderList == null) {
                    orderList = new ArrayList<>();
                }
                if (orderList.size() > 0) {
                    if (pageNum == 1) {
                        adapter.setData(orderList);
                    } else {
                        adapter.addData(orderList);
                    }

                    // Only advances on a non-empty page; after an empty page pageNum stays put, so
                    // the next load-more asks for the same page again.
                    pageNum++;
                } else {
                    // An empty page is reported as error type 0 together with the server's
                    // rsp_msg.
                    error(0, customFansOrderListEntity.getRsp_msg());
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);

                if (refreshLayout != null && pageLoading != null) {
                    // Type 0 is the empty-result case raised above. On page 1 the empty view shows
                    // code 5008 with the message, and false is passed to finishLoading.
                    if (type == 0) {
                        if (pageNum == 1) {
                            pageLoading.setErrorCode(5008, message);
                        }

                        refreshLayout.finishLoading(false);
                    } else {
                        // Other types are passed to the empty view unchanged on page 1. On later
                        // pages the existing rows stay visible and only the loading indicator is
                        // finished.
                        if (pageNum == 1) {
                            pageLoading.setErrorCode(type, message);
                        }

                        refreshLayout.finishLoading();
                    }
                }
            }
        });
    }

    private void showLoading() {
        pageLoading.showLoading();
    }

    private void hideLoading() {
        // Hides the whole EmptyView by setting its visibility, rather than switching it to another
        // state.
        pageLoading.setVisibility(View.GONE);
    }


    /**
     * Runs the setup hooks in a fixed order after the first load has been started; each hook
     * currently has an empty body.
     */
    private void initAll() {
        initHeader();
        initFooter();
        initOthers();
        initFilters();
        initSorting();
        initExtras();
        initLast();
    }

    private void initHeader() {
    }

    private void initFooter() {
    }

    private void initOthers() {
    }


    private void initFilters() {
    }

    private void initSorting() {
    }

    private void initExtras() {
    }

    private void initLast() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_order_type;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onPageReady() {
    }
}
