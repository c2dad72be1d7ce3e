package com.belrovio.entity;

public class ZDDataFilterBean {
    private int id;
    private String content;

    public ZDDataFilterBean(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
