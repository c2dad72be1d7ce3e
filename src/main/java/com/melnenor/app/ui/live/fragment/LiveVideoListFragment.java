/*
 * Shows a paged two-column staggered grid of videos for one category, fetched ten at a time
 * through RequestManager.videoList. Refresh, reload and a "video_publish_success" bus event
 * restart at page 1, while load-more asks for the page held in pageNum, which each non-empty
 * response advances. A "live_video_list_request" event loads a page along the same path, and its
 * outcome is posted as a "live_video_list_request_result" event carrying a LiveVideoListMsg. Bus
 * registration lasts from onViewReady until onDestroyView.
 */
package com.melnenor.app.ui.live.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.entity.live.VideoListEntity;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.eventbusBean.LiveVideoListMsg;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.live.adapter.LiveVideoListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频列表
 */
@SuppressLint("ValidFragment")
public class LiveVideoListFragment extends BasePageFragment {

    String categoryId;
    LiveVideoListAdapter adapter;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    /**
     * Handed to the adapter at creation; later pages reach the adapter through its own methods.
     */
    List<VideoListEntity.VideoInfoBean> videos = new ArrayList<>();
    /**
     * Next page to request; it advances only after a non-empty response.
     */
    private int pageNum = 1;//加载页面
    /**
     * Reused between scroll callbacks as the output array of findFirstVisibleItemPositions, with
     * one entry per span.
     */
    int[] positions = null;

    public LiveVideoListFragment() {
    }

    public LiveVideoListFragment(String categoryId) {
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
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum already points past the last page that loaded.
                loadPage(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(1);
            }
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets the layout move items between the two spans to close gaps left by items of
        // different heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        adapter = new LiveVideoListAdapter(context, videos);
        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(adapter);
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断是否到顶部，非到顶部显示返回顶部按钮
                positions = layoutManager.findFirstVisibleItemPositions(positions);
                int lastPositions = 0;
                if (positions != null && positions.length > 0) {
                    // Uses the last span's first visible position: {3, 4} gives 4 and shows the
                    // button, while {0, 1} gives 1 and hides it.
                    lastPositions = positions[positions.length - 1];
                }
                if (lastPositions > 2) {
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
        // The loading state set just before stays up until a successful response hides it.
        loadPage(1);
        // Runs six hooks whose bodies are empty.
        initExtras();
    }


    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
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
        // Plain paging never publishes its result; only the bus-driven path does.
        requestPage(page, false);
    }

    private void requestPage(int page, boolean isSendResult) {
        // The callbacks read this field rather than page, so what a response does depends on the
        // field's value when it arrives.
        pageNum = page;
        // Arguments are category, page, page size 10 and a fixed 1; no require id is carried
        // between pages.
        RequestManager.videoList(categoryId, pageNum, 10, 1, new SimpleHttpCallback<VideoListEntity>(context) {
            @Override
            public void success(VideoListEntity entity) {
                super.success(entity);
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishLoading();
                    hideLoading();
                }
                List<VideoListEntity.VideoInfoBean> list = entity.getList();
                // A null list is handled the same as an empty one and goes to the error path.
                if (list == null) list = new ArrayList<>();
                if (list.size() > 0) {
                    // Page 1 replaces the adapter contents; any later page is appended.
                    if (pageNum == 1) {
                        adapter.setDataList(list);
                    } else {
                        adapter.addData(list);
                    }
                    // Published before the increment, so the message reports the page that was
                    // just loaded, not the next one.
                    if (isSendResult) {
                        publishResult(pageNum, true, list);
                    }
                    pageNum++;
                } else {
                    //错误回调
                    error(0, entity.getRsp_msg());
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                // Runs on every error, including the empty-list case from success, and whatever
                // the isSendResult flag, with an empty list and success false; it is also placed
                // before the unbind guard.
                publishResult(pageNum, false, new ArrayList<>());
                if (refreshLayout == null || pageLoading == null) return;
                //错误回调
                if (0 == type) {
                    if (pageNum == 1) {
                        pageLoading.setErrorCode(5014, message);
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

    /**
     * The page number, success flag and list (empty on failure) are wrapped in one message under a
     * fixed type string.
     */
    private void publishResult(int pageNum, boolean success, List<VideoListEntity.VideoInfoBean> videoInfoBeanList) {
        LiveVideoListMsg msg = new LiveVideoListMsg();
        msg.setList(videoInfoBeanList);
        msg.setPageNum(pageNum);
        msg.setSuccess(success);
        EventBusManager.getInstance().post(new EventBusBean("live_video_list_request_result", msg));
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onViewReady.
        super.onDestroyView();
        //关闭数据刷新监听
        EventBusManager.getInstance().unregister(this);
    }

    private void showLoading() {
        pageLoading.onLoading();
    }

    private void hideLoading() {
        // Hides the whole empty view, including any error an earlier failure left on it.
        pageLoading.setVisibility(View.GONE);
    }

    /**
     * 处理视频列表事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBean) {
        if (eventBean instanceof EventBusBean) {
            EventBusBean eventBean1 = (EventBusBean) eventBean;
            switch (eventBean1.getType()) {
                case "video_publish_success":
                    loadPage(1);
                    break;
                case "live_video_list_request":
                    //参数为1时从第一页重新请求
                    if (eventBean1.getBean() != null && (Integer) eventBean1.getBean() == 1) {
                        pageNum = 1;
                    }
                    // Same request path as loadPage, but with the result published on the bus.
                    requestPage(pageNum, true);
                    break;
            }
        }
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onVisibleChanged() {

    }


    /**
     * Calls its hooks in a fixed order; every one of them has an empty body.
     */
    private void initExtras() {
        initListeners();
        initData();
        initViews();
        initObservers();
        initState();
        initAll();
    }

    private void initViews() {
    }

    protected void initData() {
    }

    private void initListeners() {
    }

    private void initObservers() {
    }

    private void initState() {
    }


    private void initAll() {
    }

}
