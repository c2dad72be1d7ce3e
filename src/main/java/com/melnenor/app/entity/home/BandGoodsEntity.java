package com.melnenor.app.entity.home;

public class BandGoodsEntity {

    public static class CateListBean {
    }
}
