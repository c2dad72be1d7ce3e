package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class GoodsDetailRewardAdConfigEntity extends BaseEntity {
    private String status;
    private String img;

    public String getStatus() {
        return status;
    }

    public String getImg() {
        return img;
    }
}
