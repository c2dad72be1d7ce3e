package com.melnenor.app.entity;

public class CustomModuleAdEntity {
    private int gridSize;

    public int getGridSize() {
        return gridSize;
    }
}
