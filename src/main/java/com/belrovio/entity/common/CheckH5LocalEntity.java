package com.belrovio.entity.common;

import com.belrovio.entity.BaseEntity;

public class CheckH5LocalEntity extends BaseEntity {
    private int h5_update_switch;

    public int getH5_update_switch() {
        return h5_update_switch;
    }
}
