package com.melnenor.app.entity;

public class CustomGoodsTopEntity {
    private String img;

    public String getImg() {
        return img;
    }
}
