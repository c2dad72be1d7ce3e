package com.melnenor.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.DateUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.CustomOrderDetailsEntity;
import com.melnenor.app.entity.customShop.CustomOrderRefundDetailsEntity;
import com.melnenor.app.entity.customShop.OrderInfoBean;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.adapter.OrderDetailsGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款详情（自营商城订单）：页面同直播商品订单，另有撤销申请、修改申请
 * 售后状态：1 待同意，2 已驳回（可修改申请），3 待退货，4 退货中，5 已完成，-1 退款失败
 */
public class RefundDetailsCustomActivity extends RefundDetailsActivity {

    View goto_cancel_refund;
    View goto_edit_refund;

    CustomOrderRefundDetailsEntity refundInfo;
    OrderDetailsGoodsListAdapter customGoodsAdapter;

    @Override
    protected void initView() {
        goto_cancel_refund = findViewById(R.id.goto_cancel_refund);
        goto_edit_refund = findViewById(R.id.goto_edit_refund);
        goto_cancel_refund.setOnClickListener(this);
        goto_edit_refund.setOnClickListener(this);
        super.initView();
    }

    @Override
    protected RecyclerView.Adapter createGoodsAdapter() {
        return customGoodsAdapter = new OrderDetailsGoodsListAdapter(mContext, new ArrayList<CustomOrderDetailsEntity.CustomGoodsBean>());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goto_cancel_refund:
                DialogManager.getInstance(mContext).showConfirmDialog("", "确定撤销退款申请吗？", "取消", "确定", new DialogManager.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        cancelRefund();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.goto_edit_refund:
                PageManager.openApplyRefundCustomById(mContext, orderId, refundInfo != null && refundInfo.getType() == 1);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    protected void openFillLogistics() {
        OrderInfoBean orderInfo = new OrderInfoBean();
        orderInfo.setOrderId(orderId);
        if (refundInfo != null) {
            orderInfo.setGoodsList(refundInfo.getGoods_list());
        }
        PageManager.openFillRefundLogisticsCustom(mContext, orderId, orderInfo);
    }

    @Override
    protected void openRefundProgress() {
        PageManager.openRefundProgressCustom(mContext, orderId);
    }

    @Override
    protected void loadRefundDetails() {
        RequestManager.customQueryRefundDetail(orderId, new SimpleHttpCallback<CustomOrderRefundDetailsEntity>(mContext) {
            @Override
            public void success(CustomOrderRefundDetailsEntity entity) {
                super.success(entity);
                pageLoading.setVisibility(View.GONE);
                refundInfo = entity;
                showRefundDetails(entity);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                pageLoading.showError(code, msg);
            }
        });
    }

    private void showRefundDetails(CustomOrderRefundDetailsEntity entity) {
        int status = entity.getRefund_status();
        order_refund_state.setText(StringUtils.safeString(entity.getRefund_status_text()));
        String rejectReason = entity.getReject_reason();
        layout_reject_reason.setVisibility(status == 2 && !TextUtils.isEmpty(rejectReason) ? View.VISIBLE : View.GONE);
        order_reject_reason.setText("驳回原因：" + StringUtils.safeString(rejectReason));
        layout_refund_address.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        showRefundAddress(entity.getShop_man(), entity.getShop_tel(), entity.getShop_address());
        goto_cancel_refund.setVisibility(status == 1 || status == 2 || status == 3 ? View.VISIBLE : View.GONE);
        goto_edit_refund.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        goto_fill_logistics.setVisibility(status == 3 ? View.VISIBLE : View.GONE);

        List<CustomOrderDetailsEntity.CustomGoodsBean> goods = entity.getGoods_list();
        customGoodsAdapter.setDataList(goods == null ? new ArrayList<CustomOrderDetailsEntity.CustomGoodsBean>() : goods);
        showRefundInfo(entity.getRefund_money(), entity.getReason(), entity.getOrder_sn(), DateUtils.formatTime(entity.getCreatetime()));
    }

    private void cancelRefund() {
        showProgressDialog();
        RequestManager.customCancelRefundApply(orderId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ToastUtils.show(mContext, "已撤销退款申请");
                EventBusManager.getInstance().post(new EventBusBean("order_has_change"));
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }
}
