package com.melnenor.app.entity.customShop;

import com.belrovio.entity.BaseEntity;

public class CustomStoreCfgEntity extends BaseEntity {
    private int boutique_goodsprice_max;
    private int boutique_status;

    public int getBoutique_goodsprice_max() {
        return boutique_goodsprice_max;
    }

    public int getBoutique_status() {
        return boutique_status;
    }
}
