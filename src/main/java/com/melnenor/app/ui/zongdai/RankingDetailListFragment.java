/*
 * Shows one ranking list for a fixed pair of ranking kind and time range, both read from the
 * fragment arguments. A RecyclerViewHelper drives the refresh layout. Its data request goes to
 * loadData, which picks one of three ranking endpoints by rankType, passes dataType along, and
 * feeds the returned list or error back to the helper. Pull-to-refresh and load-more are switched
 * off after each response, so after the first answer the list can be neither refreshed nor paged.
 */
package com.melnenor.app.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.RankingEntity;
import com.melnenor.app.manager.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RankingDetailListFragment extends BasePageFragment {

    private static final String PARAM_RANK = "PARAM_RANK";
    private static final String PARAM_TYPE = "PARAM_TYPE";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RecyclerViewHelper recyclerViewHelper;

    /**
     * Which ranking to show, 0, 1 or 2 as listed in newInstance. It also goes to the adapter,
     * which uses it to choose what the number column shows.
     */
    private int rankType;
    /**
     * Time range code, sent to the endpoint unchanged: 1, 2, 5 or 6 as listed in newInstance.
     */
    private int dataType;

    /**
     * @param rankType 排行类型 0=邀请；1=提成；2=出单;
     * @param dataType 数据类型 1=今日；2=昨日；5=本月；6=上月;
     */
    public static RankingDetailListFragment newInstance(int rankType, int dataType) {
        // Values travel in the arguments Bundle rather than in fields set by a constructor, so
        // they survive the system recreating the fragment.
        RankingDetailListFragment fragment = new RankingDetailListFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_RANK, rankType);
        args.putInt(PARAM_TYPE, dataType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay 0, which selects the invite ranking with dataType 0.
        if (getArguments() != null) {
            rankType = getArguments().getInt(PARAM_RANK);
            dataType = getArguments().getInt(PARAM_TYPE);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_detail;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view) {
        // Turns off nested scrolling and over-scroll drag for this refresh layout. It sits in a
        // pager inside the ranking activity's collapsing app bar.
        refreshLayout.setNestedScrollingEnabled(false);
        refreshLayout.setEnableOverScrollDrag(false);
        recyclerViewHelper = new RecyclerViewHelper<RankingEntity.ListBean>(refreshLayout) {
            @Override
            protected EmptyDataBean getEmptyDataBean() {
                // Gives the helper its empty-state data in place of the default one.
                return new EmptyDataBean(5016, "暂时还没有排行");
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                return new RankingListDetailAdapter(rankType, dataList);
            }

            @Override
            protected void requestData() {
                RankingDetailListFragment.this.loadData();
            }
        };
        initAll();
    }

    private void loadData() {
        // One callback serves all three endpoints, since each of them returns a RankingEntity.
        SimpleHttpCallback callback = new SimpleHttpCallback<RankingEntity>(mContext) {

            @Override
            public void success(RankingEntity entity) {
                // Success goes through onRankingLoaded, which calls the parent success before
                // updating the list.
                onRankingLoaded(entity);
            }

            @Override
            public void error(int code, String msg) {
                // Refresh and load-more are turned off on failure too, the same as on the success
                // path.
                recyclerViewHelper.onLoadError(code, msg);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            }

            public void onRankingLoaded(RankingEntity entity) {
                super.success(entity);
                recyclerViewHelper.onLoadSuccess(entity.getList());
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            }
        };
        // A rankType outside 0 to 2 sends no request, so the helper receives neither a success nor
        // an error.
        switch (rankType) {
            case 0:
                RequestManager.getAgentInviteRanking(dataType, callback);
                break;
            case 1:
                RequestManager.getAgentCommissionRanking(dataType, callback);
                break;
            case 2:
                RequestManager.getAgentOrderRanking(dataType, callback);
                break;
        }
    }

    @Override
    protected void initData() {
    }

    private void initAll() {
        initHeader();
        initFooter();
        initDivider();
        initDecoration();
        initAnimation();
        initStatusView();
        //刷新
        initRefresh();
        initEmptyView();
        initLoadMore();
    }

    private void initHeader() {
    }

    private void initFooter() {
    }

    private void initDivider() {
    }

    private void initDecoration() {
    }

    private void initAnimation() {
    }


    private void initStatusView() {
    }

    private void initRefresh() {
    }

    private void initEmptyView() {
    }

    private void initLoadMore() {
    }
}
