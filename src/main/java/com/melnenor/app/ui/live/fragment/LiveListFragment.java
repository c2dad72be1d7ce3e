/*
 * Shows a paged two-column grid of live rooms for one category, fetched ten at a time through
 * RequestManager.liveRoomList. onViewReady wires the refresh layout, the grid, the back-to-top
 * button and the reload action, then requests page 1. Pull-to-refresh, reload and a
 * "live_room_list_need_refresh" bus event all restart at page 1, while load-more asks for the page
 * held in pageNum. pageNum and requireId carry state from one request to the next: each non-empty
 * response advances pageNum and stores the response's require id for the following call.
 */
package com.melnenor.app.ui.live.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.entity.live.LiveListEntity;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.live.adapter.LiveListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播列表
 */
@SuppressLint("ValidFragment")
public class LiveListFragment extends BasePageFragment {

    /**
     * Set only by the one-argument constructor and passed unchanged with every list request; with
     * the no-argument constructor it stays null.
     */
    String categoryId;
    GridLayoutManager layoutManager;
    LiveListAdapter adapter;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    /**
     * Handed to the adapter when it is created; later pages reach the adapter through setDataList
     * and addData rather than through this list.
     */
    List<LiveListEntity.LiveInfoBean> items = new ArrayList<>();
    /**
     * Holds the next page to ask for: after a non-empty page 1 arrives it becomes 2, so the next
     * load-more requests page 2.
     */
    private int pageNum = 1;//加载页面
    /**
     * Cleared whenever page 1 is requested and replaced by the require id of each non-empty
     * response, which is then sent with the next page request.
     */
    String requireId = "";

    public LiveListFragment() {
    }

    public LiveListFragment(String categoryId) {
        this.categoryId = categoryId;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    @Override
    protected void onViewReady(View rootView) {
        //数据刷新监听
        EventBusManager.getInstance().register(this);
        // Load-more plus auto load-more let reaching the bottom of the list fire onLoadMore
        // without a manual pull.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No +1 here, because success has already advanced pageNum past the last page that
                // loaded.
                loadPage(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(1);
            }
        });

        layoutManager = new GridLayoutManager(context, 2);
        adapter = new LiveListAdapter(context, items);
        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(adapter);
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断是否到顶部，非到顶部显示返回顶部按钮
                int firstPositions = layoutManager.findFirstVisibleItemPosition();
                // The button appears from the third item onward: a first visible index of 2 shows
                // it, while 0 or 1 hides it.
                if (firstPositions > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }

            }
        });
        //重新加载页面
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadPage(1);
            }
        });

        //加载等待
        showLoading();
        //滚动监听事件
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // The loading state shown just before stays up until a successful response hides the empty
        // view.
        loadPage(1);
        // Runs four hooks whose bodies are empty.
        initAll();
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onVisibleChanged() {

    }


    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                // The button is hidden at once rather than waiting for the scroll listener to see
                // index 0.
                recycler_commodity.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * 加载页面数据列表
     */
    private void loadPage(int page) {
        // Page 1 starts a new sequence, so the previous require id must not be sent with it.
        if (page == 1) requireId = "";
        // The callbacks below read the field pageNum, not the argument page, so replace-or-append
        // and the error view both follow the field's value at response time.
        pageNum = page;
        RequestManager.liveRoomList(categoryId, pageNum, 10, requireId, new SimpleHttpCallback<LiveListEntity>(context) {
            @Override
            public void success(LiveListEntity entity) {
                super.success(entity);
                // The binding's unbind sets these fields to null, so this guard skips view work
                // once the views are unbound.
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishLoading();
                    hideLoading();
                }
                List<LiveListEntity.LiveInfoBean> list = entity.getList();
                // A null list is handled the same as an empty one and goes to the error path.
                if (list == null) list = new ArrayList<>();
                if (list.size() > 0) {
                    // Page 1 replaces the adapter contents; any later page is appended.
                    if (pageNum == 1) {
                        adapter.setDataList(list);
                    } else {
                        adapter.addData(list);
                    }
                    // Advances only on a non-empty page, so an empty or failed page is requested
                    // again under the same number.
                    pageNum++;
                    requireId = entity.getRequire_id();
                } else {
                    //错误回调
                    error(0, entity.getRsp_msg());
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                if (refreshLayout == null || pageLoading == null) return;
                // Type 0 is the empty-list case raised by success; on page 1 it shows code 5012
                // and ends loading as failed, while other types show their own code.
                if (0 == type) {
                    // Only a first-page failure covers the list with the error view; items already
                    // loaded from earlier pages stay visible.
                    if (pageNum == 1) {
                        pageLoading.setErrorCode(5012, message);
                    }
                    refreshLayout.finishLoading(false);
                } else {
                    if (pageNum == 1) {
                        pageLoading.setErrorCode(type, message);
                    }
                    refreshLayout.finishLoading();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //关闭数据刷新监听
        EventBusManager.getInstance().unregister(this);
    }

    private void showLoading() {
        pageLoading.onLoading();
    }

    private void hideLoading() {
        // Hides the whole empty view, which also removes any error shown by an earlier failure.
        pageLoading.setVisibility(View.GONE);
    }

    /**
     * 处理列表刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBean) {
        // Only EventBusBean events are handled, and only the refresh type acts; any other type is
        // ignored.
        if (eventBean instanceof EventBusBean) {
            EventBusBean eventBean1 = (EventBusBean) eventBean;
            switch (eventBean1.getType()) {
                //直播列表需刷新
                case "live_room_list_need_refresh":
                    loadPage(1);
                    break;
            }
        }
    }


    private void initAll() {
        initListeners();
        initData();
        initViews();
        initObservers();
    }

    private void initViews() {
    }

    protected void initData() {
    }

    private void initListeners() {
    }

    private void initObservers() {
    }

}
