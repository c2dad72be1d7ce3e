package com.melnenor.app.entity.customShop;

import com.belrovio.entity.BaseEntity;

public class CustomRefundShippingEntity extends BaseEntity {
    private boolean allow;
    private String shipping_money;
    private String order_goods_money;

    public boolean isAllow() {
        return allow;
    }

    public String getShipping_money() {
        return shipping_money;
    }

    public String getOrder_goods_money() {
        return order_goods_money;
    }
}
