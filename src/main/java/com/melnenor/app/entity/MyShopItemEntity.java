package com.melnenor.app.entity;

import com.belrovio.entity.BaseModuleEntity;

public class MyShopItemEntity extends BaseModuleEntity {
    private String sales;
    private String goods_name;
    private String original_price;
    private String rebate_price;
    private String image;
    private String commission;
    private String goods_id;
    private String price;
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

    public String getIndex_name() {
        return index_name;
    }
}
