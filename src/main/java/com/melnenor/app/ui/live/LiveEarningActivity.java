/*
 * Shows an anchor's earnings, with five summary amounts at the top and a paged order list below
 * inside a pull-to-refresh layout. initView sizes a status-bar placeholder and creates a
 * RecyclerViewHelper whose requestData callback calls loadOrders with the helper's page index. It
 * also fetches the summary once. Summary and order responses are handled separately: the summary
 * stops the refresh animation, while order results and errors are handed back to the helper. A
 * withdraw button opens the withdrawal page.
 */
package com.melnenor.app.ui.live;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.live.LiveUserCenterEntity;
import com.melnenor.app.entity.liveOrder.AliOrderListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.live.adapter.LiveEarningListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveEarningActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.anchor_money_usable)
    TextView anchor_money_usable;
    @BindView(R.id.anchor_money_today)
    TextView anchor_money_today;
    @BindView(R.id.anchor_money_yesterday)
    TextView anchor_money_yesterday;
    @BindView(R.id.anchor_money_month)
    TextView anchor_money_month;
    @BindView(R.id.anchor_money_last_month)
    TextView anchor_money_last_month;

    /**
     * Last page index requested by loadOrders; it starts at 1.
     */
    private int page = 1;


    /**
     * Owns the list data and the paging; it must exist before any loadOrders call, because the
     * order callbacks report back to it.
     */
    private RecyclerViewHelper recyclerHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_earning;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        setStatusBar(3);

        //状态栏
        ViewGroup.LayoutParams lp = statusbarBg.getLayoutParams();
        // Resizes the placeholder view above the transparent title bar to the device's status bar
        // height.
        lp.height = ScreenUtils.getStatusBarHeight(mContext);
        mytitlebar.setBackgroundColor(Color.TRANSPARENT);
        mytitlebar.setTitle("我的收益");
        mytitlebar.setFinishActivity(this);

        recyclerHelper = new RecyclerViewHelper(refreshLayout) {
            @Override
            protected BaseQuickAdapter createAdapter() {
                // dataList belongs to the helper, so the adapter and the helper share one list.
                return new LiveEarningListAdapter(dataList);
            }

            @Override
            protected void requestData() {
                // The helper decides which page to ask for; loadOrders only records that index and
                // forwards it with the request.
                loadOrders(getPageIndex());
            }
        };

        loadEarningInfo();
        initPanels();
    }

    private void loadEarningInfo() {
        RequestManager.getAnchorUserCenterInfo(new SimpleHttpCallback<LiveUserCenterEntity>(mContext) {
            @Override
            public void success(LiveUserCenterEntity entity) {
                earningInfoSuccess(entity);
            }

            public void earningInfoSuccess(LiveUserCenterEntity entity) {
                super.success(entity);

                // The binding's unbind sets refreshLayout to null, so a response that arrives
                // after the screen is torn down must not touch it.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

                LiveUserCenterEntity.AnchorInfo anchor_info = entity.getAnchor_info();
                // A missing anchor_info is replaced by an empty instance so each getter below can
                // be called, rather than failing on null.
                if (anchor_info == null) {
                    anchor_info = new LiveUserCenterEntity.AnchorInfo();
                }
                // Each of the five amount strings goes through String2SpannableStringUtil before
                // it is set on its view.
                anchor_money_usable.setText(String2SpannableStringUtil.toSpannable(anchor_info.getTotal_settlement()));
                anchor_money_today.setText(String2SpannableStringUtil.toSpannable(anchor_info.getToday_estimate()));
                anchor_money_yesterday.setText(String2SpannableStringUtil.toSpannable(anchor_info.getYesterday_estimate()));
                anchor_money_month.setText(String2SpannableStringUtil.toSpannable(anchor_info.getThis_month_estimate()));
                anchor_money_last_month.setText(String2SpannableStringUtil.toSpannable(anchor_info.getLast_month_settlement()));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    private void loadOrders(int page) {
        this.page = page;
        // The first three arguments are fixed and passed as they stand; only the page index
        // changes between calls.
        RequestManager.unionOrderList(1, 0,
                "1,2,3,4", this.page, 10, new SimpleHttpCallback<AliOrderListEntity>(mContext) {

                    @Override
                    public void success(AliOrderListEntity entity) {
                        orderListSuccess(entity);
                    }

                    public void orderListSuccess(AliOrderListEntity entity) {
                        super.success(entity);
                        // The page's items go to the helper, and the error path reports through
                        // onLoadError, so all list state stays inside the helper.
                        recyclerHelper.onLoadSuccess(entity.getList());
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        recyclerHelper.onLoadError(code, msg);
                    }
                });
    }

    @OnClick(R.id.goto_withdraw)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.goto_withdraw) {
            // Opens the withdrawal page with fixed arguments.
            PageManager.openWithdraw(mContext,0,"");
        }
    }

    private void initPanels() {
        setupHeader();
        setupTabs();
        setupFilters();
        setupSummary();
        setupList();
        setupRefresh();
        setupEmptyState();
        setupLoadMore();
    }

    private void setupHeader() {
    }

    private void setupTabs() {
    }

    private void setupFilters() {
    }

    private void setupSummary() {
    }

    private void setupList() {
    }

    private void setupRefresh() {
    }

    private void setupEmptyState() {
    }

    private void setupLoadMore() {
    }
}
