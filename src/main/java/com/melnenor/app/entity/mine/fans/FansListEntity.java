package com.melnenor.app.entity.mine.fans;

public class FansListEntity {
    private String fansItemList;

    public String getFansItemList() {
        return fansItemList;
    }
}
