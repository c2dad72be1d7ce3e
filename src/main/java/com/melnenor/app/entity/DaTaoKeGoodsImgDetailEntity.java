package com.melnenor.app.entity;

public class DaTaoKeGoodsImgDetailEntity {
    private String img;

    public String getImg() {
        return img;
    }
}
