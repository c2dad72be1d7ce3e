package com.melnenor.app.entity;

public class NewFansTimeFilter {
    private String title;

    public String getTitle() {
        return title;
    }
}
