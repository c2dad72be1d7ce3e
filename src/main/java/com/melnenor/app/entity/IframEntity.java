package com.melnenor.app.entity;

public class IframEntity {
    private String page;

    public String getPage() {
        return page;
    }
}
