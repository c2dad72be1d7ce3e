/*
 * Shows a pull-to-refresh, paged list of goods in a RecyclerView. The list is fetched ten items at
 * a time from one of two endpoints, chosen by the type passed to the constructor. initView wires
 * refresh, load-more and reload so that each calls loadGoods with a page number, and then fires
 * the first request. The callbacks either replace or append adapter data and advance the shared
 * page counter. A back-to-top button appears once the list scrolls past its first items.
 */
package com.melnenor.app.ui.live.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.live.LiveGoodsTypeListEntity;
import com.belrovio.manager.RequestManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;
import com.melnenor.app.ui.live.adapter.VideoGoodsSelectTypeAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is suppressed because the fragment keeps a constructor that takes the type
 * argument.
 */
@SuppressLint("ValidFragment")
public class VideoGoodsSelectFragment extends BasePageFragment {

    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    /**
     * The same list instance is handed to the adapter, which receives setData and addData on each
     * successful load.
     */
    List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsList = new ArrayList<>();
    /**
     * Next page to request: loadGoods sets it, and it moves up by one after each non-empty
     * success.
     */
    private int page = 1;
    VideoGoodsSelectTypeAdapter adapter;

    /**
     * Selects the endpoint: 1 for the official goods list and 3 for the custom shop list; any
     * other value sends no request.
     */
    int type;

    /**
     * With this constructor, type stays 0, so loadGoods makes no call.
     */
    public VideoGoodsSelectFragment() {
    }

    public VideoGoodsSelectFragment(int type) {
        this.type = type;
    }

    @Override
    protected void initView(View view) {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After pages 1 and 2 succeed, page is 3, so scrolling to the end asks for page 3.
                loadGoods(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down restarts at page 1, which makes the success callback replace the
                // adapter data instead of appending.
                loadGoods(1);
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new VideoGoodsSelectTypeAdapter(mContext, goodsList);
        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(adapter);
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // The button shows from position 2 onward, so it stays hidden while the first two
                // rows are at the top.
                if (firstVisibleItem > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // The retry action in the error view reloads from the first page.
                loadGoods(1);
            }
        });

        showLoading();


        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The first load is started here rather than in onLazyLoad, and then initComponents
        // attaches the back-to-top click handler.
        loadGoods(1);
        initComponents();
    }

    //localPageNum表示当前是第几页
    private void loadGoods(int localPageNum) {
        // page is assigned before the request so that the callbacks can tell a first-page load
        // (page == 1) from an append.
        page = localPageNum;
        if (type == 1) {
            // Only the page number varies between calls; the other arguments are fixed and the
            // page size is 10.
            RequestManager.liveOfficialGoodsList(
                    "",
                    1,
                    0,
                    page, 10, new SimpleHttpCallback<LiveGoodsTypeListEntity>(mContext) {
                        @Override
                        public void success(LiveGoodsTypeListEntity entity) {
                            super.success(entity);
                            // unbind sets these fields to null, so a response that arrives after
                            // the view is torn down skips the UI calls.
                            if (refreshLayout != null && pageLoading != null) {
                                refreshLayout.finishLoading();
                                hidePageLoading();
                            }

                            List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsInfoBeans = entity.getList();

                            // A missing list is treated like an empty one, so it falls through to
                            // the empty-page path.
                            if (goodsInfoBeans == null) {
                                goodsInfoBeans = new ArrayList<>();
                            }
                            if (goodsInfoBeans.size() > 0) {
                                // On page 1 the data is replaced, which clears the previous
                                // results on a refresh; later pages are appended.
                                if (page == 1) {
                                    adapter.setData(goodsInfoBeans);
                                } else {
                                    adapter.addData(goodsInfoBeans);
                                }
                                // The counter only moves on a non-empty page. If page 3 comes back
                                // empty, page stays at 3 and the next load-more asks for it again.
                                page++;
                            } else {
                                // An empty page goes through error with code 0, so no-data and
                                // failure share one display path.
                                error(0, entity.getRsp_msg());
                            }
                        }

                        @Override
                        public void error(int code, String msg) {
                            super.error(code, msg);
                            if (refreshLayout == null || pageLoading == null) {
                                return;
                            }

                            // Code 0 means an empty page. On page 1 the error view gets code 5007
                            // with the server message, and loading finishes with false; on later
                            // pages only the refresh footer is updated.
                            if (code == 0) {
                                if (page == 1) {
                                    pageLoading.setErrorCode(5007, msg);
                                }
                                refreshLayout.finishLoading(false);
                            } else {
                                // For real request errors, the code is shown as-is, but only on
                                // the first page; later pages just end the load-more spinner.
                                if (page == 1) {
                                    pageLoading.setErrorCode(code, msg);
                                }
                                refreshLayout.finishLoading();
                            }
                        }
                    });
        } else if (type == 3) {
            // The request goes through the app's own RequestManager. Its callback handling repeats
            // the type 1 branch step for step.
            com.melnenor.app.manager.RequestManager.liveCustomShopGoodsList(
                    "",
                    page, 10, new SimpleHttpCallback<LiveGoodsTypeListEntity>(mContext) {
                        @Override
                        public void success(LiveGoodsTypeListEntity entity) {
                            super.success(entity);
                            if (refreshLayout != null && pageLoading != null) {
                                refreshLayout.finishLoading();
                                hidePageLoading();
                            }

                            List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsInfoBeans = entity.getList();

                            if (goodsInfoBeans == null) {
                                goodsInfoBeans = new ArrayList<>();
                            }
                            if (goodsInfoBeans.size() > 0) {
                                if (page == 1) {
                                    adapter.setData(goodsInfoBeans);
                                } else {
                                    adapter.addData(goodsInfoBeans);
                                }
                                page++;
                            } else {
                                error(0, entity.getRsp_msg());
                            }
                        }

                        @Override
                        public void error(int code, String msg) {
                            super.error(code, msg);
                            if (refreshLayout == null || pageLoading == null) {
                                return;
                            }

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
    }

    private void showLoading() {
        pageLoading.showLoading();
    }

    private void hidePageLoading() {
        // Hidden with GONE, so the error/loading view takes no layout space while the list shows.
        pageLoading.setVisibility(View.GONE);
    }

    /**
     * 初始化组件
     */
    private void initComponents() {
        initTitle();
        initAdapter();
        initEvents();
        initOthers();
    }


    /**
     * 初始化标题栏
     */
    private void initTitle() {
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
    }

    private void initEvents() {
        go_back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the first item without animated scrolling.
                recycler_commodity.scrollToPosition(0);
            }
        });
    }

    /**
     * 初始化其他
     */
    private void initOthers() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_goods_select;
    }


    @Override
    protected void onPageHidden() {
    }

    @Override
    protected void onLazyLoad() {
    }
}
