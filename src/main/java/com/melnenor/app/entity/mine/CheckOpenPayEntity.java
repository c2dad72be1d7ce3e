/*
 * Carries two int status values, o2o_status and shop_status, on top of whatever BaseEntity holds;
 * each reads 0 until set or filled in.
 */
package com.melnenor.app.entity.mine;

import com.belrovio.entity.BaseEntity;

public class CheckOpenPayEntity extends BaseEntity {

    private int o2o_status;
    private int shop_status;

    public int getO2o_status() {
        return o2o_status;
    }

    public void setO2o_status(int o2o_status) {
        this.o2o_status = o2o_status;
    }

    public int getShop_status() {
        return shop_status;
    }

    public void setShop_status(int shop_status) {
        this.shop_status = shop_status;
    }
}
