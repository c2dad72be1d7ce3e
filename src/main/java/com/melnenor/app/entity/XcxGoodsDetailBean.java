package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class XcxGoodsDetailBean extends BaseEntity {
    private String title;
    private String image;
    private String page;
    private String small_original_id;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPage() {
        return page;
    }

    public String getSmall_original_id() {
        return small_original_id;
    }
}
