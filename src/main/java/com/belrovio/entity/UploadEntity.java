package com.belrovio.entity;

public class UploadEntity extends BaseEntity {
    private String url_full;

    public String getUrl_full() {
        return url_full;
    }
}
