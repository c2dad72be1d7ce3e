/*
 * Shows an order menu screen made of a title bar, a pull-to-refresh layout around a custom order
 * view, and a bottom panel. The first data load and every pull-to-refresh both call
 * loadOrderConfig. That method fetches the order configuration, hands it to the custom view, and
 * shows the bottom panel only when the config's find_order flag equals 1. Tapping the
 * ll_find_order view opens the find-order page through PageManager.
 */
package com.melnenor.app.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.OrderConfigEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.orderCustomView.OrderCustomView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@Route(path = "/android/OrderMenuPage")
public class NewOrderMainActivity extends BaseActivity {


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.customView)
    OrderCustomView customView;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_order_main;
    }

    @Override
    protected void initView() {
        mytitlebar.setFinishActivity(this);
        // The title comes from the TITLE intent extra. A missing or empty extra falls back to the
        // default title.
        String title = getIntent().getStringExtra("TITLE");
        if (TextUtils.isEmpty(title)) title = "订单";
        mytitlebar.setTitle(title);
        // Load-more is disabled, so pull-down is the only gesture, and it reloads the whole
        // configuration.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadOrderConfig();
            }
        });
        setupViews();
    }

    @Override
    protected void initData() {
        loadOrderConfig();
    }

    @OnClick({R.id.ll_find_order})
    public void onViewClicked() {
        PageManager.openFindOrder(mContext);
    }


    /**
     * 加载订单配置
     */
    private void loadOrderConfig() {
        // The request is sent with an empty string argument. Both callbacks dismiss the progress
        // dialog and stop the refresh animation, so a failed request does not leave the layout
        // spinning.
        RequestManager.getOrderCfg("", new SimpleHttpCallback<OrderConfigEntity>(mContext) {
            @Override
            public void success(OrderConfigEntity orderConfigEntity) {
                super.success(orderConfigEntity);
                dismissProgressDialog();
                refreshLayout.finishLoading();
                customView.setData(orderConfigEntity);
                OrderConfigEntity.CfgBean cfg = orderConfigEntity.getCfg();
                // When cfg is null, the bottom panel keeps its previous visibility: its layout
                // default on the first load, or the last computed value after a refresh.
                if (cfg != null) {
                    // For example, find_order 1 shows the panel, while 0 or any other value
                    // removes it from the layout with GONE.
                    flBottom.setVisibility(cfg.getFind_order() == 1 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void error(int type, String msg) {
                super.error(type, msg);
                dismissProgressDialog();
                refreshLayout.finishLoading();
            }
        });
    }


    // 初始化 View
    private void setupViews() {
        setupHeader();
        setupContent();
        setupFooter();
    }

    private void setupHeader() {
    }

    private void setupContent() {
    }

    private void setupFooter() {
    }
}
