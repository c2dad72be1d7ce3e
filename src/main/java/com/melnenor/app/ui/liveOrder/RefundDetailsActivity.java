package com.melnenor.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.BaseActivity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.DateUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import com.melnenor.app.entity.liveOrder.AliOrderRefundInfoEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.adapter.OrderGoodsListAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款详情（直播商品订单）
 */
public class RefundDetailsActivity extends BaseActivity implements View.OnClickListener {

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
    View goto_fill_logistics;

    String orderId;
    OrderGoodsListAdapter goodsAdapter;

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
        goto_fill_logistics = findViewById(R.id.goto_fill_logistics);
        goto_fill_logistics.setOnClickListener(this);
        findViewById(R.id.goto_refund_progress).setOnClickListener(this);
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("退款详情");
        titleBar.setFinishActivity(this);
        orderId = getIntent().getStringExtra("order_id");
        EventBusManager.getInstance().register(this);

        order_goods_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        order_goods_recyclerView.setAdapter(createGoodsAdapter());
        loadRefundDetails();
    }

    protected RecyclerView.Adapter createGoodsAdapter() {
        return goodsAdapter = new OrderGoodsListAdapter(mContext, new ArrayList<OrderGoodsInfoEntity>());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goto_fill_logistics:
                openFillLogistics();
                break;
            case R.id.goto_refund_progress:
                openRefundProgress();
                break;
        }
    }

    protected void openFillLogistics() {
        PageManager.openFillRefundLogistics(mContext, orderId, null);
    }

    protected void openRefundProgress() {
        PageManager.openRefundProgress(mContext, orderId, 1);
    }

    protected void loadRefundDetails() {
        RequestManager.alibbQueryRefundDetail(orderId, new SimpleHttpCallback<AliOrderRefundInfoEntity>(mContext) {
            @Override
            public void success(AliOrderRefundInfoEntity entity) {
                super.success(entity);
                pageLoading.setVisibility(View.GONE);
                showRefundDetails(entity);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                pageLoading.showError(code, msg);
            }
        });
    }

    private void showRefundDetails(AliOrderRefundInfoEntity entity) {
        order_refund_state.setText(StringUtils.safeString(entity.getRefund_text()));
        String rejectReason = entity.getRejectReason();
        layout_reject_reason.setVisibility(TextUtils.isEmpty(rejectReason) ? View.GONE : View.VISIBLE);
        order_reject_reason.setText("驳回原因：" + StringUtils.safeString(rejectReason));
        // 需要买家退货时显示退货地址与填写物流入口
        boolean sendGoods = entity.isBuyerSendGoods();
        layout_refund_address.setVisibility(sendGoods ? View.VISIBLE : View.GONE);
        goto_fill_logistics.setVisibility(sendGoods ? View.VISIBLE : View.GONE);
        showRefundAddress(entity.getSellerRealName(), entity.getSellerMobile(), entity.getSellerReceiveAddress());

        List<OrderGoodsInfoEntity> goods = entity.getGoods_list();
        if (goods == null) {
            goods = entity.getGoods();
        }
        goodsAdapter.setDataList(goods == null ? new ArrayList<OrderGoodsInfoEntity>() : goods);
        showRefundInfo(entity.getRefund_money(), entity.getApplyReason(), entity.getOrder_sn(), DateUtils.formatTime(entity.getApply_time()));
    }

    protected void showRefundAddress(String name, String mobile, String address) {
        refund_address_name.setText(StringUtils.safeString(name) + "  " + StringUtils.safeString(mobile));
        refund_address_info.setText(StringUtils.safeString(address));
    }

    protected void showRefundInfo(String money, String reason, String sn, String applyTime) {
        order_refund_money.setText("退款金额：￥" + StringUtils.safeString(money));
        order_refund_reason.setText("退款原因：" + StringUtils.safeString(reason));
        order_refund_sn.setText("售后单号：" + StringUtils.safeString(sn));
        order_refund_time.setText("申请时间：" + applyTime);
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
