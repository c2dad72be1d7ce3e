/*
 * Shows the paged after-sale list, asking for ten records per page number. The first page replaces
 * the adapter's rows and later pages append to them. The page field holds the next page to
 * request. Pull-to-refresh, the empty view's reload, two order change events from the event bus
 * and the first call in initView all restart from page 1, while load-more asks for whatever page
 * the field holds. Success and failure both end the refresh layout's loading state, and a first
 * page that is empty or fails passes an error code and message to the empty view.
 */
package com.melnenor.app.ui.liveOrder.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.NewAfterSaleEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.newRefund.NewAfterSaleListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新售后列表
 */
public class NewAfterSaleFragment extends BasePageFragment {

    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    private NewAfterSaleListAdapter adapter;
    /**
     * Next page to request: loadPage sets it to the page being fetched and a non-empty response
     * adds one, so after page 1 loads it is 2 and load-more asks for page 2.
     */
    private int page = 1;
    private List<NewAfterSaleEntity.ListBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_after_sale;
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroy, so order events reach this fragment only
        // between those two calls.
        EventBusManager.getInstance().register(this);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the field rather than a fixed number, so after an empty or failed page the
                // value is unchanged and the next load-more asks for that same page again.
                loadPage(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadPage(1);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new NewAfterSaleListAdapter(mContext, dataList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button shows once the first visible row is at position 2 or
                // later: position 1 hides it, position 2 shows it.
                int lc = linearLayoutManager.findFirstVisibleItemPosition();
                if (lc > 1) {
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
        showLoading();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView,dx,dy);

            }
        });
        loadPage(1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Runs on the main thread, so loadPage can touch views directly; every posted object arrives
     * here, and only an EventBusBean with one of the two order change types reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof EventBusBean) {
            switch (((EventBusBean) event).getType()) {
                case "order_has_change":
                case "order_has_pay_result":
                    // 刷新售后列表
                    loadPage(1);
                    break;
            }
        }
    }

    private void loadPage(int page) {
        // Set before the request so the callbacks below can tell a first-page load from a later
        // one by reading this field.
        this.page = page;
        RequestManager.getAfterSale(page, 10, new SimpleHttpCallback<NewAfterSaleEntity>(mContext) {
            @Override
            public void success(NewAfterSaleEntity entity) {
                handleSuccess(entity);
            }

            // Called from the overridden success, so it invokes the parent's success itself.
            public void handleSuccess(NewAfterSaleEntity baseEntity) {
                super.success(baseEntity);
                // The view fields are set to null when the binding is cleared (see unbind), so a
                // response that arrives after that skips the view calls.
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishLoading();
                    hideLoading();
                }
                List<NewAfterSaleEntity.ListBean> list = baseEntity.getList();
                if (list == null) list = new ArrayList<>();
                if (list.size() > 0) {
                    if (NewAfterSaleFragment.this.page == 1) {
                        adapter.setData(list);
                    } else {
                        adapter.addData(list);
                    }
                    NewAfterSaleFragment.this.page++;
                } else {
                    // An empty page is routed into error with type 0 so that empty and failed
                    // loads share one path.
                    error(0, baseEntity.getRsp_msg());
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                if (refreshLayout != null && pageLoading != null) {
                    // Type 0 is the empty-result case raised from handleSuccess: on page 1 the
                    // empty view gets code 5008 with the message, and on any page the layout
                    // finishes with false.
                    if (type == 0) {  // 当获取数据为空时，设置emptyView
                        if (NewAfterSaleFragment.this.page == 1) {
                            pageLoading.setErrorCode(5008, message);
                        }
                        refreshLayout.finishLoading(false);
                    } else {
                        // Other failures put their own type and message on the empty view only for
                        // page 1; on later pages only the loading state ends and the rows already
                        // shown stay.
                        if (NewAfterSaleFragment.this.page == 1) {
                            pageLoading.setErrorCode(type, message);
                        }
                        refreshLayout.finishLoading();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * 显示加载页面
     */
    private void showLoading() {
        pageLoading.showLoading();
    }

    /**
     * 隐藏加载页面
     */
    private void hideLoading() {
        pageLoading.setVisibility(View.GONE);
    }

}
