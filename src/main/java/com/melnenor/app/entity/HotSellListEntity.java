package com.melnenor.app.entity;

public class HotSellListEntity {

    public static class HotSellInfo {
    }
}
