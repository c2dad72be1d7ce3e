package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;

public class CommodityTaobaoUrlEntity extends BaseEntity {
    private String short_url;
    private String tbk_pwd;
    private String coupon_click_url;

    public String getShort_url() {
        return short_url;
    }

    public String getTbk_pwd() {
        return tbk_pwd;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }
}
