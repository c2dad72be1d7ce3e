package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;

public class CommodityPinduoduoUrlEntity extends BaseEntity {
    private String short_url;
    private String url;
    private String schema_url;
    private int need_beian;

    public String getShort_url() {
        return short_url;
    }

    public String getUrl() {
        return url;
    }

    public String getSchema_url() {
        return schema_url;
    }

    public int getNeed_beian() {
        return need_beian;
    }
}
