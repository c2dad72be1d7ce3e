package com.belrovio.entity;

public class RechargeStatusBean {
    private String key;

    public String getKey() {
        return key;
    }
}
