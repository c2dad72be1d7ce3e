/*
 * Shows a paged list of commission entries for one agent order. The order comes from the launch
 * intent. A RecyclerViewHelper owns the refresh layout, header, adapter and paging. Each time the
 * helper asks for data, the activity requests the page the helper names and hands the result or
 * the error back to it. orderId is read before the helper is built, so any request the helper
 * makes already sees the id.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentOrderEntity;
import com.melnenor.app.entity.zongdai.AgentPushMoneyEntity;
import com.melnenor.app.manager.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PushMoneyDetailActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Order whose commissions are listed; it stays null when the intent carries no item, and is
     * then sent to the server as an empty string.
     */
    private String orderId;

    private RecyclerViewHelper recyclerViewHelper;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_money_detail;
    }

    @Override
    protected void initView() {
        setStatusBar(1);
        // The extra must be a parcelable AgentOrderEntity.ListBean under this exact key; a missing
        // extra leaves orderId null rather than failing.
        AgentOrderEntity.ListBean data = getIntent().getParcelableExtra("INTENT_ITEM_BEAN");
        if (data != null) {
            orderId = data.getOrder_id();
        }
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("提成明细");

        recyclerViewHelper = new RecyclerViewHelper<AgentPushMoneyEntity.ListBean>(refreshLayout) {
            @Override
            protected View getHeaderView() {
                return inflateView(R.layout.head_list_push_money_detail);
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                return new PushMoneyDetailListAdapter(dataList);
            }

            @Override
            protected void requestData() {
                // Uses the helper's current page index, so first load, refresh and load-more all
                // go through this one request path.
                PushMoneyDetailActivity.this.loadIncomeList(getPageIndex());
            }
        };
        initViews();
    }


    private void loadIncomeList(int page) {
        RequestManager.getAgentOrderIncomeList(
                StringUtils.nullToEmpty(orderId),
                page,
                new SimpleHttpCallback<AgentPushMoneyEntity>(mContext) {
                    @Override
                    public void success(AgentPushMoneyEntity entity) {
                        super.success(entity);
                        // Takes the item count before the new rows arrive, minus one, and passes
                        // it as the start position once onLoadSuccess has added them. For example,
                        // 11 items before the load gives a start position of 10.
                        int size = recyclerViewHelper.getItemCount() - 1;
                        recyclerViewHelper.onLoadSuccess(entity.getList());
                        recyclerViewHelper.setStartPosition(size);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // Reports the code and message to the helper, which holds the list's
                        // loading state.
                        recyclerViewHelper.onLoadError(code, msg);
                    }
                }
        );
    }


    @Override
    protected void initData() {
    }

    private void initViews() {
        initTitleBar();
        initListeners();
        initAdapter();
        initFooter();
        initEmptyView();
    }

    private void initTitleBar() {
    }

    private void initListeners() {
    }

    private void initAdapter() {
    }

    private void initFooter() {
    }

    private void initEmptyView() {
    }
}
