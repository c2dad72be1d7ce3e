package com.melnenor.app.entity;

public class OrderTypeEntity {
    private int type;

    public int getType() {
        return type;
    }
}
