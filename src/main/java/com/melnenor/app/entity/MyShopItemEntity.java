package com.melnenor.app.entity;

public class MyShopItemEntity {
    private String sales;
    private String goods_name;
    private String original_price;
    private String rebate_price;
    private String image;
    private String commission;
    private String goods_id;
    private String price;
    private int view_type;
    private String index_name;

    public String getSales() {
        return sales;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getRebate_price() {
        return rebate_price;
    }

    public String getImage() {
        return image;
    }

    public String getCommission() {
        return commission;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getPrice() {
        return price;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public String getIndex_name() {
        return index_name;
    }
}
