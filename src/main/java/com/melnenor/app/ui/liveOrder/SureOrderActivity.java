package com.melnenor.app.ui.liveOrder;

import android.view.View;
import android.widget.EditText;

import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import com.melnenor.app.entity.liveOrder.AliOrderInfoEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.Utils.ShoppingCartUtils;
import com.melnenor.app.ui.liveOrder.adapter.OrderGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单（直播商品，1688 货源）：预览订单后确认下单，再用支付宝支付
 */
public class SureOrderActivity extends SureOrderCustomActivity {

    EditText et_order_remark;
    OrderGoodsListAdapter goodsAdapter;
    String previewOrderId;

    @Override
    protected void initView() {
        et_order_remark = findViewById(R.id.et_order_remark);
        et_order_remark.setVisibility(View.VISIBLE);
        super.initView();
        // 只支持支付宝
        radioButton_wx.setVisibility(View.GONE);
        radioButton_balance.setVisibility(View.GONE);
        radio_line.setVisibility(View.GONE);
        layout_order_balance.setVisibility(View.GONE);
        layout_order_choose_coupon.setVisibility(View.GONE);
        layout_order_score.setVisibility(View.GONE);
    }

    @Override
    protected void setupGoodsList() {
        goodsAdapter = new OrderGoodsListAdapter(mContext, new ArrayList<OrderGoodsInfoEntity>());
        order_store_goods_recyclerView.setAdapter(goodsAdapter);
    }

    @Override
    protected void loadOrder() {
        String anchorId = goodsInfo != null ? StringUtils.safeString(goodsInfo.getAnchor_id()) : "";
        String goodsId = goodsInfo != null ? goodsInfo.getGoods_id() : "";
        String specId = goodsInfo != null ? StringUtils.safeString(goodsInfo.getSpecId()) : "";
        int quantity = goodsInfo != null ? goodsInfo.getQuantity() : 0;
        int source = getIntent().getIntExtra("from_type", 0);
        RequestManager.alibbPreviewOrder(anchorId, goodsId, specId, source, quantity, addressId, StringUtils.safeString(cartIds),
                new SimpleHttpCallback<AliOrderInfoEntity>(mContext) {
                    @Override
                    public void success(AliOrderInfoEntity entity) {
                        super.success(entity);
                        pageLoading.setVisibility(View.GONE);
                        previewOrderId = entity.getId();
                        showPreview(entity);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        pageLoading.showError(code, msg);
                    }
                });
    }

    private void showPreview(AliOrderInfoEntity entity) {
        AliOrderInfoEntity.LogisticsBean address = entity.getUser_address();
        if (address != null) {
            addressId = StringUtils.safeString(address.getId());
            layout_default_address.setVisibility(View.VISIBLE);
            layout_none_address.setVisibility(View.GONE);
            address_is_default.setVisibility(View.GONE);
            address_tag.setVisibility(View.GONE);
            address_area.setText(StringUtils.safeString(address.getProvince()) + StringUtils.safeString(address.getCity())
                    + StringUtils.safeString(address.getDistrict()) + StringUtils.safeString(address.getTown()));
            address_info.setText(StringUtils.safeString(address.getAddress()));
            address_name.setText(StringUtils.safeString(address.getConsigner()));
            address_phone.setText(StringUtils.safeString(address.getMobile()));
        }
        List<OrderGoodsInfoEntity> goods = entity.getGoods_list();
        goodsAdapter.setDataList(goods == null ? new ArrayList<OrderGoodsInfoEntity>() : goods);
        showMoney(entity.getGoods_amount(), entity.getPost_fee(), entity.getOrder_amount());
        order_coupon_money.setText("运费：￥" + StringUtils.safeString(entity.getPost_fee()));
    }

    @Override
    protected void payOrder(final int payType, String password) {
        showProgressDialog();
        RequestManager.alibbConfirmOrder(previewOrderId, et_order_remark.getText().toString().trim(), new SimpleHttpCallback<AliOrderInfoEntity>(mContext) {
            @Override
            public void success(AliOrderInfoEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ShoppingCartUtils.payOrder(mContext, payType, entity.getId(), 1, new ShoppingCartUtils.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        onOrderFinished();
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    @Override
    protected void onOrderFinished() {
        PageManager.openLiveOrderList(mContext, 0, 0);
        finish();
    }
}
