package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;

public class ZeroBuyEntity extends BaseEntity {
    private String coupon_url;

    public String getCoupon_url() {
        return coupon_url;
    }
}
