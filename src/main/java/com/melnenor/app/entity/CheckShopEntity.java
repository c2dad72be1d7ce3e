package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class CheckShopEntity extends BaseEntity {
    private String score_custom_name;

    public String getScore_custom_name() {
        return score_custom_name;
    }
}
