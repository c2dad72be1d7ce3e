package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class NewFansLevelEntity extends BaseEntity {
    private LevelBean level;

    public LevelBean getLevel() {
        return level;
    }
}
