package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class CloudBillCfgEntity extends BaseEntity {
    private String click_hair_ring_switch;

    public String getClick_hair_ring_switch() {
        return click_hair_ring_switch;
    }
}
