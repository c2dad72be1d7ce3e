package com.melnenor.app.entity.newHomePage;

import com.belrovio.entity.BaseModuleEntity;

public class CustomHeadEmptyEntity extends BaseModuleEntity {
    private int height;

    public int getHeight() {
        return height;
    }
}
