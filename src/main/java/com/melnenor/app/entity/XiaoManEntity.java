package com.melnenor.app.entity;

public class XiaoManEntity {
    private String android_place_id;

    public String getAndroid_place_id() {
        return android_place_id;
    }
}
