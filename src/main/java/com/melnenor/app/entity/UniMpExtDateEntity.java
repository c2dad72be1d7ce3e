package com.melnenor.app.entity;

public class UniMpExtDateEntity {
    private String page;

    public String getPage() {
        return page;
    }
}
