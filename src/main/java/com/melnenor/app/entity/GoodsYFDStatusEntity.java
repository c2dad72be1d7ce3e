package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class GoodsYFDStatusEntity extends BaseEntity {
    private int status;

    public int getStatus() {
        return status;
    }
}
