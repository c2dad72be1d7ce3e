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
import com.melnenor.app.entity.customShop.CustomOrderRefundDetailsEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.live.adapter.CustomRefundProgessAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款进度（自营商城订单）
 */
public class RefundProgessCustomActivity extends BaseActivity {

    TitleBar titleBar;
    EmptyView pageLoading;
    TextView order_refund_state;
    TextView order_refund_money;
    TextView order_refund_pay_method;
    TextView order_refund_sn;
    RecyclerView recyclerView;

    CustomRefundProgessAdapter adapter;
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

        adapter = new CustomRefundProgessAdapter(mContext, new ArrayList<CustomOrderRefundDetailsEntity.RefundLogBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        loadProgress();
    }

    @Override
    protected void initData() {
    }

    private void loadProgress() {
        RequestManager.customQueryRefundDetail(orderId, new SimpleHttpCallback<CustomOrderRefundDetailsEntity>(mContext) {
            @Override
            public void success(CustomOrderRefundDetailsEntity entity) {
                super.success(entity);
                pageLoading.setVisibility(View.GONE);
                order_refund_state.setText(StringUtils.safeString(entity.getRefund_status_text()));
                order_refund_money.setText("退款金额：￥" + StringUtils.safeString(entity.getRefund_money()));
                order_refund_pay_method.setText("退回方式：" + StringUtils.safeString(entity.getRefund_way()));
                order_refund_sn.setText("售后单号：" + StringUtils.safeString(entity.getOrder_sn()));
                List<CustomOrderRefundDetailsEntity.RefundLogBean> list = entity.getRefund_log();
                adapter.setDataList(list == null ? new ArrayList<CustomOrderRefundDetailsEntity.RefundLogBean>() : list);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                pageLoading.showError(code, msg);
            }
        });
    }
}
