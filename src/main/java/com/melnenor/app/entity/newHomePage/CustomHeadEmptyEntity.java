package com.melnenor.app.entity.newHomePage;

public class CustomHeadEmptyEntity {
    private int height;

    public int getHeight() {
        return height;
    }
}
