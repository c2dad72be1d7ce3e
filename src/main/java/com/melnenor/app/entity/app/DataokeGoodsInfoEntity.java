package com.melnenor.app.entity.app;

import com.belrovio.entity.BaseEntity;

public class DataokeGoodsInfoEntity extends BaseEntity {
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }
}
