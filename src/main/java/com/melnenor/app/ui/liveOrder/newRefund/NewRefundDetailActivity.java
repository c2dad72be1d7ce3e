/*
 * Shows an after-sale refund's detail along with a list of its progress log. It reuses the base
 * refund screen's setup and data flow. On top of that it attaches a list adapter in initView and
 * labels the cancel button 取消退款. When the refund data arrives, showRefundOrder replaces missing
 * parts with empty ones before binding the goods, the status and the log.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.widget.TimeCountDownButton2;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.NewRefundOrderEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义订单-售后详情 - 流程图
 */
public class NewRefundDetailActivity  extends NewBaseRefundDetailActivity {

    @BindView(R.id.refund_progress_recyclerView)
    RecyclerView refundProgressRecyclerView;

    /**
     * Created with an empty list in initView and given the log each time showRefundOrder runs.
     */
    NewRefundDetailListAdapter progressAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_refund_detail;
    }

    @Override
    protected void initView() {
        // Must come first: cancelButton is inherited, and it is used only after the base setup has
        // run.
        super.initView();
        refundProgressRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        progressAdapter = new NewRefundDetailListAdapter(new ArrayList<>());
        refundProgressRecyclerView.setAdapter(progressAdapter);
        cancelButton.setText("取消退款");
        initTimerViews();
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void showRefundOrder(NewRefundOrderEntity entity) {
        NewRefundOrderEntity.OrderGoodsBean orderGoods = entity.getOrder_goods();
        if (orderGoods == null) orderGoods = new NewRefundOrderEntity.OrderGoodsBean();
        NewRefundOrderEntity.RefundBean refund = entity.getRefund();
        if (refund == null) refund = new NewRefundOrderEntity.RefundBean();
        //绑定订单主体
        bindGoodsInfo(orderGoods, refund);

        showRefundStatus(orderGoods, refund);

        //流程日志
        List<NewRefundOrderEntity.RefundLogBean> refundLog = entity.getRefund_log();
        // A missing log becomes an empty list, so the adapter still gets data and shows no
        // entries.
        if (refundLog == null) refundLog = new ArrayList<>();
        progressAdapter.setNewData(refundLog);
    }

    @Override
    protected void setupCountDown(TimeCountDownButton2 countDownView) {
        super.setupCountDown(countDownView);
        countDownView.setTextColor(R.color.text_red);
    }

    private void initTimerViews() {
        setupHeader();
        setupBody();
        setupFooter();
        setupListeners();
    }

    private void setupHeader() {
    }

    private void setupBody() {
    }

    private void setupFooter() {
    }

    private void setupListeners() {
    }
}
