package com.melnenor.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.DateUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.CustomOrderDetailsEntity;
import com.melnenor.app.entity.customShop.CustomOrderRefundDetailsEntity;
import com.melnenor.app.entity.customShop.OrderInfoBean;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.adapter.OrderDetailsGoodsListAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款详情（自营商城订单）
 * 售后状态：1 待同意，2 已驳回（可修改申请），3 待退货，4 退货中，5 已完成，-1 退款失败
 */
public class RefundDetailsCustomActivity extends BaseActivity implements View.OnClickListener {

    TitleBar titleBar;
    EmptyView pageLoading;
    TextView order_refund_state;
    View layout_reject_reason;
    TextView order_reject_reason;
    View layout_refund_address;
    TextView refund_address_name;
    TextView refund_address_info;
    RecyclerView order_goods_recyclerView;
    TextView order_refund_money;
    TextView order_refund_reason;
    TextView order_refund_sn;
    TextView order_refund_time;
    View goto_cancel_refund;
    View goto_edit_refund;
    View goto_fill_logistics;

    String orderId;
    CustomOrderRefundDetailsEntity refundInfo;
    OrderDetailsGoodsListAdapter goodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_details;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.mytitlebar);
        pageLoading = findViewById(R.id.pageLoading);
        order_refund_state = findViewById(R.id.order_refund_state);
        layout_reject_reason = findViewById(R.id.layout_reject_reason);
        order_reject_reason = findViewById(R.id.order_reject_reason);
        layout_refund_address = findViewById(R.id.layout_refund_address);
        refund_address_name = findViewById(R.id.refund_address_name);
        refund_address_info = findViewById(R.id.refund_address_info);
        order_goods_recyclerView = findViewById(R.id.order_goods_recyclerView);
        order_refund_money = findViewById(R.id.order_refund_money);
        order_refund_reason = findViewById(R.id.order_refund_reason);
        order_refund_sn = findViewById(R.id.order_refund_sn);
        order_refund_time = findViewById(R.id.order_refund_time);
        goto_cancel_refund = findViewById(R.id.goto_cancel_refund);
        goto_edit_refund = findViewById(R.id.goto_edit_refund);
        goto_fill_logistics = findViewById(R.id.goto_fill_logistics);
        goto_cancel_refund.setOnClickListener(this);
        goto_edit_refund.setOnClickListener(this);
        goto_fill_logistics.setOnClickListener(this);
        findViewById(R.id.goto_refund_progress).setOnClickListener(this);

        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("退款详情");
        titleBar.setFinishActivity(this);
        orderId = getIntent().getStringExtra("order_id");
        EventBusManager.getInstance().register(this);

        goodsAdapter = new OrderDetailsGoodsListAdapter(mContext, new ArrayList<CustomOrderDetailsEntity.CustomGoodsBean>());
        order_goods_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        order_goods_recyclerView.setAdapter(goodsAdapter);
        loadRefundDetails();
    }

    @Override
    protected void initData() {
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
            case R.id.goto_fill_logistics:
                OrderInfoBean orderInfo = new OrderInfoBean();
                orderInfo.setOrderId(orderId);
                if (refundInfo != null) {
                    orderInfo.setGoodsList(refundInfo.getGoods_list());
                }
                PageManager.openFillRefundLogisticsCustom(mContext, orderId, orderInfo);
                break;
            case R.id.goto_refund_progress:
                PageManager.openRefundProgressCustom(mContext, orderId);
                break;
        }
    }

    private void loadRefundDetails() {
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
        refund_address_name.setText(StringUtils.safeString(entity.getShop_man()) + "  " + StringUtils.safeString(entity.getShop_tel()));
        refund_address_info.setText(StringUtils.safeString(entity.getShop_address()));
        goto_cancel_refund.setVisibility(status == 1 || status == 2 || status == 3 ? View.VISIBLE : View.GONE);
        goto_edit_refund.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        goto_fill_logistics.setVisibility(status == 3 ? View.VISIBLE : View.GONE);

        List<CustomOrderDetailsEntity.CustomGoodsBean> goods = entity.getGoods_list();
        goodsAdapter.setDataList(goods == null ? new ArrayList<CustomOrderDetailsEntity.CustomGoodsBean>() : goods);
        order_refund_money.setText("退款金额：￥" + StringUtils.safeString(entity.getRefund_money()));
        order_refund_reason.setText("退款原因：" + StringUtils.safeString(entity.getReason()));
        order_refund_sn.setText("售后单号：" + StringUtils.safeString(entity.getOrder_sn()));
        order_refund_time.setText("申请时间：" + DateUtils.formatTime(entity.getCreatetime()));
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof EventBusBean && "order_has_change".equals(((EventBusBean) object).getType())) {
            loadRefundDetails();
        }
    }

    @Override
    protected void onDestroy() {
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();
    }
}
