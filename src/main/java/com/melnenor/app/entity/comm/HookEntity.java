package com.melnenor.app.entity.comm;

import com.belrovio.entity.BaseEntity;

public class HookEntity extends BaseEntity {
    private String id;
    private int type;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
