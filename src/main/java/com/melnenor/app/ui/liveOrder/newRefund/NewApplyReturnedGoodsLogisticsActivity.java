package com.melnenor.app.ui.liveOrder.newRefund;

import com.belrovio.entity.BaseEntity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.entity.customShop.NewRefundOrderEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.FillRefundLogisticsInfoCustomActivity;

/**
 * 新售后：填写退货物流（按订单商品提交）
 */
public class NewApplyReturnedGoodsLogisticsActivity extends FillRefundLogisticsInfoCustomActivity {

    @Override
    protected void readOrderInfo() {
        NewRefundOrderEntity.OrderGoodsBean goods = (NewRefundOrderEntity.OrderGoodsBean) getIntent().getSerializableExtra("order_info");
        if (goods != null) {
            orderId = goods.getId();
            showGoodsInfo(goods.getGoods_picture(), goods.getGoods_name(), goods.getSku_name(), goods.getPrice(), String.valueOf(goods.getNum()));
        }
    }

    @Override
    protected void submitLogistics(String courierName, String courierNum, String mobile, String desc, String vouchers, SimpleHttpCallback<BaseEntity> callback) {
        RequestManager.refundCourier(orderId, courierName, courierNum, mobile, desc, vouchers, callback);
    }
}
