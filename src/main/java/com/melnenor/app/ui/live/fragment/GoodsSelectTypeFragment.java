/*
 * Shows a paged, selectable list of goods for a LiveGoodsSelectActivity, with goodsType choosing
 * the source: 1 queries official goods filtered by keyword, 4 the collected goods and 3 a custom
 * shop's goods, ten rows per page. Refresh, load-more, the empty view's reload and setKeyword all
 * go through loadGoodsList, which stores the requested page in pageIndex. Replies replace rows on
 * page 1, append otherwise and advance pageIndex. Selection changes in the adapter are passed up
 * to the host activity with this fragment's goodsType, and for type 4 refreshOnResume reloads when
 * a shared static flag marks the collection as changed.
 */
package com.melnenor.app.ui.live.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.CommonConstant;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.entity.live.LiveGoodsTypeListEntity;
import com.belrovio.manager.RequestManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;
import com.melnenor.app.ui.live.LiveGoodsSelectActivity;
import com.melnenor.app.ui.live.adapter.LiveGoodsSelectTypeAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lint's ValidFragment check is silenced because of the two-argument constructor; goodsType and
 * selectMode are set only there, so an instance built with the no-argument constructor has both at
 * 0 and matches no source in loadGoodsList.
 */
@SuppressLint("ValidFragment")
public class GoodsSelectTypeFragment extends BasePageFragment {

    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    LiveGoodsSelectTypeAdapter goodsAdapter;
    List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsList = new ArrayList<>();

    /**
     * Sent only with type 1 requests; starts empty and is replaced through setKeyword.
     */
    String keyword = "";

    /**
     * Next page to request: set by loadGoodsList, advanced by one after each non-empty reply and
     * left unchanged after an error, so a failed load-more retries the same page.
     */
    private int pageIndex = 1;
    int goodsType;
    /**
     * Passed to the adapter together with goodsType through setPageMode; not read anywhere else
     * here.
     */
    int selectMode;

    public GoodsSelectTypeFragment() {
    }

    public GoodsSelectTypeFragment(int liveGoodsType, int selectMode) {
        this.goodsType = liveGoodsType;
        this.selectMode = selectMode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_goods_select_type;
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
                // Uses the field, which after a non-empty page already names the following page.
                // Example: page 1 returns rows, pageIndex becomes 2, so this requests page 2.
                loadGoodsList(pageIndex);
            }

            //从第一页重新加载
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadGoodsList(1);
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        goodsAdapter = new LiveGoodsSelectTypeAdapter(mContext, goodsList);
        goodsAdapter.setPageMode(goodsType, selectMode);

        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(goodsAdapter);
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                // Shown once the row at position 2 or later is first visible; -1 for an empty
                // list, 0 and 1 hide it.
                if (firstPos > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });


        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload from the empty view restarts at page 1 with the current keyword.
                loadGoodsList(1);
            }
        });



        showLoading();

        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // First request; a goodsType other than 1, 3 or 4 sends no request.
        loadGoodsList(1);

        // Each selection change hands the adapter's selected list to the host together with
        // goodsType; getActivity() is cast, so the host must be a LiveGoodsSelectActivity.
        goodsAdapter.setOnSelectedChangeListener(new LiveGoodsSelectTypeAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelected(List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsList) {
                ((LiveGoodsSelectActivity)getActivity()).updateGoodsList(goodsType, goodsList);
            }
        });

        initSelection();

    }

    @Override
    protected void refreshOnResume() {
        // collectGoodsChanged is static and shared, and it is cleared before the reload, so one
        // change causes one reload in the first type-4 fragment to resume; other types ignore it.
        if (this.goodsType == 4 && CommonConstant.collectGoodsChanged) {
            CommonConstant.collectGoodsChanged = false;
            loadGoodsList(1);
        }
    }

    /**
     * Replaces the filter and restarts at page 1; only type 1 sends the keyword, so for types 3
     * and 4 this is a plain reload.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        loadGoodsList(1);
    }

    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                recycler_commodity.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * The shadowing parameter is copied into the field before the request; the callbacks read the
     * field when the reply arrives to choose between replacing and appending.
     */
    private void loadGoodsList(int pageIndex) {
        this.pageIndex = pageIndex;
        // Branches on goodsType: 1 requests official goods with the keyword and the fixed
        // arguments 0 and 1, 4 requests collected goods, and 3 requests the custom shop list from
        // the app's own RequestManager with an empty first argument.
        if (this.goodsType == 1) {
            //加载官方商品数据
            RequestManager.liveOfficialGoodsList(keyword, 0, 1, this.pageIndex, 10, new SimpleHttpCallback<LiveGoodsTypeListEntity>(mContext) {
                @Override
                public void success(LiveGoodsTypeListEntity listEntity) {
                    super.success(listEntity);

                    // The generated binding's unbind sets these views to null, so view updates are
                    // skipped once bindings are cleared.
                    if (refreshLayout != null && pageLoading != null) {
                        refreshLayout.finishLoading();
                        hideLoading();
                    }

                    // A null list counts as empty and is routed to error with code 0 below.
                    List<LiveGoodsTypeListEntity.GoodsInfoBean> liveDataList = listEntity.getList();
                    if (liveDataList == null) {
                        liveDataList = new ArrayList<>();
                    }


                    if (liveDataList.size() > 0) {
                        if (GoodsSelectTypeFragment.this.pageIndex == 1) {
                            goodsAdapter.setDataList(liveDataList);
                        } else {
                            goodsAdapter.addData(liveDataList);
                        }
                        GoodsSelectTypeFragment.this.pageIndex++;
                    } else {
                        // Code 0 marks an empty page. Example: load-more on page 4 returns
                        // nothing, pageIndex stays 4, the empty view is left alone and loading is
                        // finished with false; an empty page 1 sets code 5007.
                        error(0, listEntity.getRsp_msg());
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    if (refreshLayout != null && pageLoading != null) {
                        if (code == 0) {
                            if (GoodsSelectTypeFragment.this.pageIndex == 1) {
                                pageLoading.setErrorCode(5007, msg);
                            }
                            refreshLayout.finishLoading(false);//不够一页回调false
                        } else {
                            if (GoodsSelectTypeFragment.this.pageIndex == 1) {
                                // Only this type-1 branch clears the adapter when the first page
                                // fails, so a failed keyword search empties the list; types 3 and
                                // 4 keep the adapter's previous rows.
                                goodsAdapter.clearData();
                                pageLoading.setErrorCode(code, msg);
                            }
                            refreshLayout.finishLoading();
                        }
                    }
                }
            });
        } else if (this.goodsType == 4) {
            //加载收藏商品
            RequestManager.liveCollectGoodsList(this.pageIndex, 10, new SimpleHttpCallback<LiveGoodsTypeListEntity>(mContext) {
                @Override
                public void success(LiveGoodsTypeListEntity listEntity) {
                    super.success(listEntity);

                    if (refreshLayout != null && pageLoading != null) {
                        refreshLayout.finishLoading();
                        hideLoading();
                    }

                    List<LiveGoodsTypeListEntity.GoodsInfoBean> liveDataList = listEntity.getList();
                    if (liveDataList == null) {
                        liveDataList = new ArrayList<>();
                    }


                    if (liveDataList.size() > 0) {
                        if (GoodsSelectTypeFragment.this.pageIndex == 1) {
                            goodsAdapter.setDataList(liveDataList);
                        } else {
                            goodsAdapter.addData(liveDataList);
                        }
                        GoodsSelectTypeFragment.this.pageIndex++;
                    } else {
                        error(0, listEntity.getRsp_msg());
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    if (refreshLayout != null && pageLoading != null) {
                        if (code == 0) {
                            if (GoodsSelectTypeFragment.this.pageIndex == 1) {
                                // Type 4 reports an empty first page with 5003 instead of the 5007
                                // used by types 1 and 3.
                                pageLoading.setErrorCode(5003, msg);
                            }
                            refreshLayout.finishLoading(false);//不够一页回调false
                        } else {
                            if (GoodsSelectTypeFragment.this.pageIndex == 1) {
                                pageLoading.setErrorCode(code, msg);
                            }
                            refreshLayout.finishLoading();
                        }
                    }
                }
            });
        } else if (this.goodsType == 3) {
            //加载商品列表
            com.melnenor.app.manager.RequestManager.liveCustomShopGoodsList("", this.pageIndex, 10, new SimpleHttpCallback<LiveGoodsTypeListEntity>(mContext) {
                @Override
                public void success(LiveGoodsTypeListEntity listEntity) {
                    super.success(listEntity);

                    if (refreshLayout != null && pageLoading != null) {
                        refreshLayout.finishLoading();
                        hideLoading();
                    }

                    List<LiveGoodsTypeListEntity.GoodsInfoBean> liveDataList = listEntity.getList();
                    if (liveDataList == null) {
                        liveDataList = new ArrayList<>();
                    }


                    if (liveDataList.size() > 0) {
                        if (GoodsSelectTypeFragment.this.pageIndex == 1) {
                            goodsAdapter.setDataList(liveDataList);
                        } else {
                            goodsAdapter.addData(liveDataList);
                        }
                        GoodsSelectTypeFragment.this.pageIndex++;
                    } else {
                        error(0, listEntity.getRsp_msg());
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    if (refreshLayout != null && pageLoading != null) {
                        if (code == 0) {
                            if (GoodsSelectTypeFragment.this.pageIndex == 1) {
                                pageLoading.setErrorCode(5007, msg);
                            }
                            refreshLayout.finishLoading(false);//不够一页回调false
                        } else {
                            if (GoodsSelectTypeFragment.this.pageIndex == 1) {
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof EventBusBean) {
            EventBusBean data = (EventBusBean) event;
            switch (data.getType()) {
                case "login":
                    break;
                case "login_out":
                    break;


            }
        }
    }

    /**
     * 依次调用各初始化方法
     */
    private void initSelection() {
        initPresenter();
        initModel();
        initCallbacks();
        initCache();
        initFilters();
        initSorting();
        initStats();
        initExtras();
        initComponents();
    }

    private void initPresenter() {
    }

    private void initModel() {
    }

    private void initCallbacks() {
    }

    private void initCache() {
    }

    private void initFilters() {
    }

    private void initSorting() {
    }

    private void initStats() {
    }

    private void initExtras() {
    }

    private void initComponents() {
    }

}
