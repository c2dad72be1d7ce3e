package com.melnenor.app.ui.liveOrder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.belrovio.BaseActivity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.LogisticsInfoEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.live.adapter.LogisticsProgessAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流详情页（直播商品订单）
 */
public class LogisticsInfoActivity extends BaseActivity {

    TitleBar titleBar;
    RecyclerView recyclerView;
    EmptyView pageLoading;

    LogisticsProgessAdapter adapter;
    List<LogisticsInfoEntity.LogisticsInfo> logisticsInfoList = new ArrayList<>();
    String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_info;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.mytitlebar);
        recyclerView = findViewById(R.id.refund_progress_recyclerView);
        pageLoading = findViewById(R.id.pageLoading);
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("物流信息");
        titleBar.setFinishActivity(this);
        orderId = getIntent().getStringExtra("order_id");

        adapter = new LogisticsProgessAdapter(mContext, logisticsInfoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        loadLogisticsInfo();
    }

    @Override
    protected void initData() {
    }

    private void loadLogisticsInfo() {
        RequestManager.alibbLogisticsInfo(orderId, new SimpleHttpCallback<LogisticsInfoEntity>(mContext) {
            @Override
            public void success(LogisticsInfoEntity entity) {
                super.success(entity);
                pageLoading.setVisibility(View.GONE);
                List<LogisticsInfoEntity.LogisticsInfo> list = entity.getList();
                adapter.setDataList(list == null ? new ArrayList<LogisticsInfoEntity.LogisticsInfo>() : list);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                pageLoading.showError(code, msg);
            }
        });
    }
}
