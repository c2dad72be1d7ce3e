package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;

public class OwnAllianceCenterEntity extends BaseEntity {
    private double money;
    private String list;

    public double getMoney() {
        return money;
    }

    public String getList() {
        return list;
    }

    public static class ListBean {
    }
}
