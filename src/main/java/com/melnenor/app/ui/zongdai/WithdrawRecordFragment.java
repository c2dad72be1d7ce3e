/*
 * Shows one paged list of either withdrawal records or platform-refund records. onCreate reads the
 * mode from the arguments that newInstance stored. initView then builds a RecyclerViewHelper
 * subclass that supplies the empty state, creates the adapter for that mode and, for each page
 * request, calls loadRecords with the helper's page index. loadRecords calls the endpoint for the
 * mode and passes the result back to the helper's onLoadSuccess or onLoadError.
 */
package com.melnenor.app.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.WithdrawListEntity;
import com.melnenor.app.manager.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawRecordFragment extends BasePageFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * If there are no arguments this stays false, which means the platform-refund list. It must be
     * set in onCreate before initView runs, because createAdapter and loadRecords both read it.
     */
    private boolean isWithdraw;
    private RecyclerViewHelper recordHelper;

    /**
     * The flag goes into the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static WithdrawRecordFragment newInstance(boolean isWithdraw) {
        WithdrawRecordFragment fragment = new WithdrawRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_withdraw_record", isWithdraw);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        // The layout must contain the recyclerView and refreshLayout ids, or the binding's
        // required lookups throw.
        return R.layout.fragment_rank_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isWithdraw = getArguments().getBoolean("is_withdraw_record");
        }
    }

    @Override
    protected void initView(View view) {

        // Pull-to-refresh and load-more are both on, so the helper can request the first page
        // again or the next one; over-scroll dragging is off.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(false);
        recordHelper = new RecyclerViewHelper<WithdrawListEntity.RecordBean>(refreshLayout) {
            @Override
            protected RecyclerViewHelper.EmptyDataBean getEmptyDataBean() {
                // The helper shows this empty state when there are no records.
                return new RecyclerViewHelper.EmptyDataBean(5009, "没有记录");
            }
            @Override
            protected BaseQuickAdapter createAdapter() {
                // The adapter is created over the helper's own dataList, so the helper updates
                // that list and the rows follow it.
                return new WithdrawRecordAdapter(isWithdraw, dataList);
            }
            @Override
            protected void requestData() {
                loadRecords(getPageIndex());
            }
        };

        initHelpers();
    }

    @Override
    protected void lazyInitData() {

    }

    private void loadRecords(int pageIndex) {
        SimpleHttpCallback httpCallback = new SimpleHttpCallback<WithdrawListEntity>(mContext) {

            @Override
            public void success(WithdrawListEntity responseBean) {
                // handleRecords first runs the base success handling and then gives the page's
                // list to the helper.
                handleRecords(responseBean);
            }

            public void handleRecords(WithdrawListEntity entity) {
                super.success(entity);
                recordHelper.onLoadSuccess(entity.getList());
            }

            @Override
            public void error(int type, String message) {
                // Failures go to the helper with their type and message, so it can end the refresh
                // or load-more state.
                recordHelper.onLoadError(type, message);
            }
        };

        // Both endpoints are asked for pages of 10 records; only the request differs between the
        // two modes.
        if (isWithdraw) {
            RequestManager.withdrawRecordList(pageIndex, 10, httpCallback);
        } else {
            RequestManager.platformLogList(pageIndex, 10, httpCallback);
        }

    }

    private void initHelpers() {
        initArguments();
        initEmptyState();
        initLoadMore();
    }

    private void initArguments() {
    }

    private void initEmptyState() {
    }

    private void initLoadMore() {
    }

}
