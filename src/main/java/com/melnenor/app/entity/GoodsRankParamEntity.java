package com.melnenor.app.entity;

public class GoodsRankParamEntity {
    private String sub_id;
    private String sub_name;

    public String getSub_id() {
        return sub_id;
    }

    public String getSub_name() {
        return sub_name;
    }
}
