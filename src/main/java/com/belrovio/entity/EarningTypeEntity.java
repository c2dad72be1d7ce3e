package com.belrovio.entity;

public class EarningTypeEntity {
    private String des;

    public String getDes() {
        return des;
    }
}
