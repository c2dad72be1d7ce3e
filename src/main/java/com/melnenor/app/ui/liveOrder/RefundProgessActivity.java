package com.melnenor.app.ui.liveOrder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.belrovio.BaseActivity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.AliOrderRefundProgessEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.live.adapter.RefundProgessAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款进度（直播商品订单）
 */
public class RefundProgessActivity extends BaseActivity {

    TitleBar titleBar;
    EmptyView pageLoading;
    TextView order_refund_state;
    TextView order_refund_money;
    TextView order_refund_pay_method;
    TextView order_refund_sn;
    RecyclerView recyclerView;

    RefundProgessAdapter adapter;
    String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_progess;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.mytitlebar);
        pageLoading = findViewById(R.id.pageLoading);
        order_refund_state = findViewById(R.id.order_refund_state);
        order_refund_money = findViewById(R.id.order_refund_money);
        order_refund_pay_method = findViewById(R.id.order_refund_pay_method);
        order_refund_sn = findViewById(R.id.order_refund_sn);
        recyclerView = findViewById(R.id.refund_progress_recyclerView);
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("退款进度");
        titleBar.setFinishActivity(this);
        orderId = getIntent().getStringExtra("order_id");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(createAdapter());
        loadProgress();
    }

    protected RecyclerView.Adapter createAdapter() {
        return adapter = new RefundProgessAdapter(mContext, new ArrayList<AliOrderRefundProgessEntity.ProgressInfoBean>());
    }

    @Override
    protected void initData() {
    }

    protected void loadProgress() {
        RequestManager.alibbQueryRefundOperationList(orderId, new SimpleHttpCallback<AliOrderRefundProgessEntity>(mContext) {
            @Override
            public void success(AliOrderRefundProgessEntity entity) {
                super.success(entity);
                showRefund(entity.getRefund_text(), entity.getRefund_money(), entity.getPay_method_text(), entity.getOrder_sn());
                List<AliOrderRefundProgessEntity.ProgressInfoBean> list = entity.getList();
                adapter.setDataList(list == null ? new ArrayList<AliOrderRefundProgessEntity.ProgressInfoBean>() : list);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                pageLoading.showError(code, msg);
            }
        });
    }

    protected void showRefund(String state, String money, String payMethod, String sn) {
        pageLoading.setVisibility(View.GONE);
        order_refund_state.setText(StringUtils.safeString(state));
        order_refund_money.setText("退款金额：￥" + StringUtils.safeString(money));
        order_refund_pay_method.setText("退回方式：" + StringUtils.safeString(payMethod));
        order_refund_sn.setText("售后单号：" + StringUtils.safeString(sn));
    }
}
