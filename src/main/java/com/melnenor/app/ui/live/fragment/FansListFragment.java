/*
 * Shows one paged list of users in one of two modes chosen by fansMode: true requests
 * RequestManager.liveFansList and false requests liveFollowList, both ten rows per page, into a
 * shared LiveFansListAdapter. Pull-to-refresh, load-more and the empty view's reload all go
 * through loadFansList, which records the requested page in the pageIndex field. The reply
 * callbacks read that field to choose between replacing rows (page 1) and appending, then advance
 * it so the next load-more asks for the following page. Each successful reply is posted as a
 * "fans_num_success" event, and a "fans_num_change" event whose flag differs from fansMode reloads
 * from page 1.
 */
package com.melnenor.app.ui.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.live.LiveFansListEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.live.adapter.LiveFansListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lint's ValidFragment check is silenced because of the constructor that takes fansMode; fansMode
 * is set nowhere else, so an instance made through the no-argument constructor keeps false and
 * loads the follow list.
 */
@SuppressLint("ValidFragment")
public class FansListFragment extends BasePageFragment {

    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    /**
     * Created in initView over fansList; the success callbacks replace or extend its rows through
     * setDataList and addData.
     */
    LiveFansListAdapter liveFansAdapter;
    List<LiveFansListEntity.FansInfoBean> fansList = new ArrayList<>();

    /**
     * Next page to request: it is advanced by one after each non-empty reply and left unchanged
     * after an error, so load-more repeats a failed page. Example: a refresh sets 1, a non-empty
     * reply makes it 2, load-more requests 2 and a non-empty reply makes it 3.
     */
    private int pageIndex = 1;
    /**
     * True selects the fans endpoint and false the follow endpoint; the value is also given to the
     * adapter and compared against fans_num_change events.
     */
    boolean fansMode;

    public FansListFragment() {
    }

    public FansListFragment(boolean fansMode) {
        this.fansMode = fansMode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_fans_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        //刷新
        refreshLayout.setEnableLoadMore(true);
        //加载
        refreshLayout.setEnableAutoLoadMore(true);
        //监听刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //加载下一页
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex here is the fragment field, already advanced past the last page that
                // returned rows, so this requests the following page; after a failed page it
                // requests that same page again.
                loadFansList(pageIndex);
            }

            //从第一页重新加载
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadFansList(1);
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        liveFansAdapter = new LiveFansListAdapter(mContext, fansList, fansMode);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(liveFansAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition gives -1 for an empty list, so the button appears
                // only once the row at position 2 or later is at the top; -1, 0 and 1 hide it.
                if (firstPos > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });


        // Tapping reload on the empty view restarts from page 1, the same as a pull-to-refresh.
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadFansList(1);
            }
        });



        // The empty view stays in its loading state until a successful reply calls hideLoading.
        showLoading();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // The first page request; an empty or failed first page sets an error code on the same
        // view that showed the loading state.
        loadFansList(1);
        initComponents();

    }

    @Override
    protected void refreshOnResume() {

    }

    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                // Jumps to the first row without animation and hides the button directly instead
                // of waiting for the scroll listener.
                recyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * The parameter shadows the field, so it is copied into the field first; both callbacks read
     * the field when the reply arrives to pick between replacing and appending.
     */
    private void loadFansList(int pageIndex) {
        this.pageIndex = pageIndex;
        if (fansMode) {
            //加载数据
            RequestManager.liveFansList(this.pageIndex, 10, new SimpleHttpCallback<LiveFansListEntity>(mContext) {
                @Override
                public void success(LiveFansListEntity liveFansListEntity) {
                    super.success(liveFansListEntity);

                    // The binding's unbind sets these fields to null, so view updates are skipped
                    // once bindings are cleared.
                    if (refreshLayout != null && pageLoading != null) {
                        refreshLayout.finishLoading();
                        hideLoading();
                    }

                    // Posted on every successful reply, before the emptiness check, carrying the
                    // response's extend value.
                    EventBusManager.getInstance().post(new EventBusBean("fans_num_success", liveFansListEntity.getExtend()));

                    List<LiveFansListEntity.FansInfoBean> liveDataList = liveFansListEntity.getList();
                    // A missing list is treated as an empty page and ends on the error(0) path
                    // below.
                    if (liveDataList == null) {
                        liveDataList = new ArrayList<>();
                    }


                    if (liveDataList.size() > 0) {
                        // Page 1 replaces the adapter's rows so a refresh drops old entries; later
                        // pages append.
                        if (FansListFragment.this.pageIndex == 1) {
                            liveFansAdapter.setDataList(liveDataList);
                        } else {
                            liveFansAdapter.addData(liveDataList);
                        }
                        FansListFragment.this.pageIndex++;
                    } else {
                        // An empty page is sent to this callback's own error with code 0. Example:
                        // page 3 returns no rows, pageIndex is still 3, so the empty view is left
                        // alone and loading is finished with false; an empty page 1 instead sets
                        // code 5006.
                        error(0, liveFansListEntity.getRsp_msg());
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    if (refreshLayout != null && pageLoading != null) {
                        // Code 0 is the empty-page case raised by success, any other code comes
                        // from the request; in both cases the empty view is only changed while on
                        // page 1.
                        if (code == 0) {
                            if (FansListFragment.this.pageIndex == 1) {
                                pageLoading.setErrorCode(5006, msg);
                            }
                            refreshLayout.finishLoading(false);//不够一页回调false
                        } else {
                            if (FansListFragment.this.pageIndex == 1) {
                                pageLoading.setErrorCode(code, msg);
                            }
                            refreshLayout.finishLoading();
                        }
                    }
                }
            });

        } else {
            // Same flow as the fans branch against the follow endpoint; only the empty-page code
            // differs (5011).
            RequestManager.liveFollowList(this.pageIndex, 10, new SimpleHttpCallback<LiveFansListEntity>(mContext) {
                @Override
                public void success(LiveFansListEntity listEntity) {
                    super.success(listEntity);

                    if (refreshLayout != null && pageLoading != null) {
                        refreshLayout.finishLoading();
                        hideLoading();
                    }

                    List<LiveFansListEntity.FansInfoBean> liveDataList = listEntity.getList();
                    if (liveDataList == null) {
                        liveDataList = new ArrayList<>();
                    }

                    EventBusManager.getInstance().post(new EventBusBean("fans_num_success", listEntity.getExtend()));

                    if (liveDataList.size() > 0) {
                        if (FansListFragment.this.pageIndex == 1) {
                            liveFansAdapter.setDataList(liveDataList);
                        } else {
                            liveFansAdapter.addData(liveDataList);
                        }
                        FansListFragment.this.pageIndex++;
                    } else {
                        error(0, listEntity.getRsp_msg());
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    if (refreshLayout != null && pageLoading != null) {
                        if (code == 0) {
                            if (FansListFragment.this.pageIndex == 1) {
                                pageLoading.setErrorCode(5011, msg);
                            }
                            refreshLayout.finishLoading(false);//不够一页回调false
                        } else {
                            if (FansListFragment.this.pageIndex == 1) {
                                pageLoading.setErrorCode(code, msg);
                            }
                            refreshLayout.finishLoading();
                        }
                    }
                }
            });
        }
    }


    /**
     * 显示加载框
     */
    private void showLoading() {
        pageLoading.onLoading();
    }


    /**
     * 隐藏加载框
     */
    private void hideLoading() {
        pageLoading.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView, so onEventChange receives events only while the
        // view exists.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can start loads that touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof EventBusBean) {
            EventBusBean data = (EventBusBean) event;
            switch (data.getType()) {
                case "fans_num_change":
                    // The bean is cast to boolean, so a fans_num_change event must carry a
                    // Boolean. Example: a follow-list fragment (fansMode false) reloads page 1
                    // when the flag is true and ignores false.
                    boolean isFans = (boolean) data.getBean();
                    if (this.fansMode != isFans) {
                        loadFansList(1);
                    }
                    break;
            }
        }
    }

    /**
     * 依次调用各初始化方法
     */
    private void initComponents() {
        initPresenter();
        initModel();
        initCallbacks();
        initCache();
    }

    private void initPresenter() {
    }

    private void initModel() {
    }

    private void initCallbacks() {
    }

    private void initCache() {
    }

}
