package com.melnenor.app.entity.comm;

import com.belrovio.entity.BaseEntity;

public class LocalTrackEntity extends BaseEntity {
    private String data;

    public String getData() {
        return data;
    }
}
