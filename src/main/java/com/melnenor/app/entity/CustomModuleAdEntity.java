package com.melnenor.app.entity;

import com.belrovio.entity.BaseModuleEntity;

public class CustomModuleAdEntity extends BaseModuleEntity {
    private int gridSize;

    public CustomModuleAdEntity(int viewType, int gridSize) {
        super(viewType);
        this.gridSize = gridSize;
    }

    public int getGridSize() {
        return gridSize;
    }
}
