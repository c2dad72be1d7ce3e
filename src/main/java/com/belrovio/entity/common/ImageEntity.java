package com.belrovio.entity.common;

import java.io.Serializable;

public class ImageEntity implements Serializable {
    private String url;
    private String type;
    private String page;
    private String page_name;
    private String ext_data;
    private String ext_array;

    public ImageEntity() {
    }

    public ImageEntity(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getExt_data() {
        return ext_data;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }

    public String getExt_array() {
        return ext_array;
    }

    public void setExt_array(String ext_array) {
        this.ext_array = ext_array;
    }
}
