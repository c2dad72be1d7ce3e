package com.melnenor.app.entity;

public class CommodityJDConfigEntity {
    private boolean selectInvite;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectAppUrl;

    public boolean isSelectInvite() {
        return selectInvite;
    }

    public void setSelectInvite(boolean selectInvite) {
        this.selectInvite = selectInvite;
    }

    public boolean isSelectCommission() {
        return selectCommission;
    }

    public void setSelectCommission(boolean selectCommission) {
        this.selectCommission = selectCommission;
    }

    public boolean isSelectCustomShop() {
        return selectCustomShop;
    }

    public void setSelectCustomShop(boolean selectCustomShop) {
        this.selectCustomShop = selectCustomShop;
    }

    public boolean isSelectAppUrl() {
        return selectAppUrl;
    }

    public void setSelectAppUrl(boolean selectAppUrl) {
        this.selectAppUrl = selectAppUrl;
    }
}
