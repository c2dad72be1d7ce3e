package com.melnenor.app.entity.customShop;

import java.io.Serializable;
import java.util.List;

public class OrderInfoBean implements Serializable {
    private String orderId;
    private List<CustomOrderDetailsEntity.CustomGoodsBean> goodsList;
    private String payMoney;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<CustomOrderDetailsEntity.CustomGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CustomOrderDetailsEntity.CustomGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
