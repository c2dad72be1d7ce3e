package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class CheckJoinCorpsEntity extends BaseEntity {
    private int corps_id;

    public int getCorps_id() {
        return corps_id;
    }
}
