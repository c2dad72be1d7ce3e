package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class PlatformShortUrlEntity extends BaseEntity {
    private String short_url;

    public String getShort_url() {
        return short_url;
    }
}
