package com.melnenor.app.entity;

import com.belrovio.entity.BaseModuleEntity;

public class CustomGoodsTopEntity extends BaseModuleEntity {
    private String img;

    public CustomGoodsTopEntity(int viewType, String img) {
        super(viewType);
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
