package com.melnenor.app.entity.commodity;

public class SearchHistoryBean {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
