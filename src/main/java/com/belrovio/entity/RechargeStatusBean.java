package com.belrovio.entity;

public class RechargeStatusBean {
    private int icon;
    private String name;
    private String key;

    public RechargeStatusBean(int icon, String name, String key) {
        this.icon = icon;
        this.name = name;
        this.key = key;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }
}
