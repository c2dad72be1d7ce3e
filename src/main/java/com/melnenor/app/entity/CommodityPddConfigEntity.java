package com.melnenor.app.entity;

public class CommodityPddConfigEntity extends CommodityJDConfigEntity {
    private boolean selectSingle;

    public boolean isSelectSingle() {
        return selectSingle;
    }

    public void setSelectSingle(boolean selectSingle) {
        this.selectSingle = selectSingle;
    }
}
