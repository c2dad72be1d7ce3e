package com.melnenor.app.entity.comm;

import com.belrovio.entity.BaseEntity;

public class RestoreShortUrlEntity extends BaseEntity {
    private String shop_id;
    private String shop_name;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }
}
