package com.belrovio.entity;

public class SelectMonthEntity {
    private int type;

    public int getType() {
        return type;
    }
}
