package com.melnenor.app.entity.customShop;

import com.belrovio.entity.BaseEntity;

public class CustomShopPayCheckEntity extends BaseEntity {
    private int wxpay;
    private int zfbpay;

    public int getWxpay() {
        return wxpay;
    }

    public int getZfbpay() {
        return zfbpay;
    }
}
