package com.belrovio.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class BaseModuleEntity implements MultiItemEntity, Serializable {
    private int view_type;

    public BaseModuleEntity() {
    }

    public BaseModuleEntity(int view_type) {
        this.view_type = view_type;
    }

    @Override
    public int getItemType() {
        return view_type;
    }

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }
}
