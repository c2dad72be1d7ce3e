package com.melnenor.app.ui.liveOrder;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.entity.customShop.CustomOrderRefundDetailsEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.live.adapter.CustomRefundProgessAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款进度（自营商城订单）：页面同直播商品订单，进度取自营退款详情的 refund_log
 */
public class RefundProgessCustomActivity extends RefundProgessActivity {

    CustomRefundProgessAdapter customAdapter;

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return customAdapter = new CustomRefundProgessAdapter(mContext, new ArrayList<CustomOrderRefundDetailsEntity.RefundLogBean>());
    }

    @Override
    protected void loadProgress() {
        RequestManager.customQueryRefundDetail(orderId, new SimpleHttpCallback<CustomOrderRefundDetailsEntity>(mContext) {
            @Override
            public void success(CustomOrderRefundDetailsEntity entity) {
                super.success(entity);
                showRefund(entity.getRefund_status_text(), entity.getRefund_money(), entity.getRefund_way(), entity.getOrder_sn());
                List<CustomOrderRefundDetailsEntity.RefundLogBean> list = entity.getRefund_log();
                customAdapter.setDataList(list == null ? new ArrayList<CustomOrderRefundDetailsEntity.RefundLogBean>() : list);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                pageLoading.showError(code, msg);
            }
        });
    }
}
