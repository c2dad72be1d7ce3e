package com.belrovio.entity;

public class SelectMonthEntity {
    private int type;

    public SelectMonthEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
