package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class MyShopEntity extends BaseEntity {
    private List<MyShopItemEntity> data;

    public List<MyShopItemEntity> getData() {
        return data;
    }
}
