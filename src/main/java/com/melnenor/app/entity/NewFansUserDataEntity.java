package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class NewFansUserDataEntity extends BaseEntity {
    private float fansTot;
    private float effectiveTot;
    private float activeTot;

    public float getFansTot() {
        return fansTot;
    }

    public float getEffectiveTot() {
        return effectiveTot;
    }

    public float getActiveTot() {
        return activeTot;
    }
}
