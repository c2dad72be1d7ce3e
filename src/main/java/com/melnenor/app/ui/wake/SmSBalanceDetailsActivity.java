/*
 * Shows a paged, pull-to-refresh list of SMS balance records under a title bar that closes the
 * activity. A RecyclerViewHelper bound to the refresh layout drives paging: its requestData hook
 * calls loadBalance with the helper's page index. The network callback then hands the rows, or the
 * error code and message, back to that helper.
 */
package com.melnenor.app.ui.wake;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.SmsBalanceDetailEntity;
import com.melnenor.app.manager.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmSBalanceDetailsActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sm_sbalance_details;
    }

    RecyclerViewHelper helper;

    @Override
    protected void initView() {

        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("余额明细");
        initSubviews();

    }


    @Override
    protected void initData() {

        // The adapter is built over the helper's inherited dataList field, and requestData routes
        // every page load through loadBalance.
        helper = new RecyclerViewHelper<SmsBalanceDetailEntity.RowsBean>(refreshLayout) {


            @Override
            protected BaseQuickAdapter createAdapter() {
                return new SmsBalanceListAdapter(dataList);
            }

            @Override
            protected void requestData() {
                loadBalance(getPageIndex());
            }
        };
    }

    /**
     * Parameter i is the page index supplied by the helper. Both callbacks run the base
     * SimpleHttpCallback handling first and then report the outcome to the helper. The helper is
     * already assigned by then, since loadBalance is only reached from the helper's own
     * requestData hook.
     */
    private void loadBalance(int i) {

        RequestManager.getSmsBalance(i, new SimpleHttpCallback<SmsBalanceDetailEntity>(mContext) {
            @Override
            public void success(SmsBalanceDetailEntity bean) {
                super.success(bean);
                helper.onLoadSuccess(bean.getRows());

            }

            @Override
            public void error(int retCode, String retdesc) {
                super.error(retCode, retdesc);
                helper.onLoadError(retCode, retdesc);
            }
        });
    }

    private void initSubviews() {
        initTitle();
        initCallbacks();
        initFilters();
        initAdapters();
        initListeners();
    }

    private void initTitle() {

    }

    private void initCallbacks() {

    }

    private void initFilters() {

    }

    private void initAdapters() {

    }

    private void initListeners() {

    }
}
