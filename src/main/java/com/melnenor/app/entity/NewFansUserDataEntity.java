package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class NewFansUserDataEntity extends BaseEntity {
    private String fansTot;
    private String effectiveTot;
    private String activeTot;

    public String getFansTot() {
        return fansTot;
    }

    public String getEffectiveTot() {
        return effectiveTot;
    }

    public String getActiveTot() {
        return activeTot;
    }
}
