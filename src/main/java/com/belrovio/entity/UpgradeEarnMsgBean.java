package com.belrovio.entity;

public class UpgradeEarnMsgBean {
    private int go;
    private String money;
    private String msg;
    private String native_url;

    public int getGo() {
        return go;
    }

    public String getMoney() {
        return money;
    }

    public String getMsg() {
        return msg;
    }

    public String getNative_url() {
        return native_url;
    }
}
