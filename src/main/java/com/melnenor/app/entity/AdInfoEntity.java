package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class AdInfoEntity extends BaseEntity {
    private String image;
    private String type;
    private String page;
    private String ext_data;
    private String title;
    private String ext_array;

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getPage() {
        return page;
    }

    public String getExt_data() {
        return ext_data;
    }

    public String getTitle() {
        return title;
    }

    public String getExt_array() {
        return ext_array;
    }
}
