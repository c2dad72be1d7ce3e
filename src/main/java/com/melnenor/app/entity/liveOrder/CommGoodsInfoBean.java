/*
 * Carries one goods line of an order as strings plus an int quantity, with plain accessors and no
 * checks on any value. It implements Serializable, so it can be written with Java serialization or
 * passed where a Serializable is required.
 */
package com.melnenor.app.entity.liveOrder;

import java.io.Serializable;

public class CommGoodsInfoBean implements Serializable {
    private String goode_pic;
    private String goods_title;
    private String goods_spec;
    /**
     * Price, stock, score and score money are all strings, so any arithmetic needs parsing by the
     * caller, which must handle null and non-numeric text.
     */
    private String goods_price;
    private String goods_id;

    private String score;
    private String score_money;
    private String anchor_id;

    /**
     * address_id and specId are plain strings; nothing here checks that they match an existing
     * address or spec.
     */
    private String address_id;
    private String specId;//特定的商品规格id

    private String goods_store;//库存
    /**
     * quantity is the only numeric field: it reads 0 until set, and its setter stores negative
     * values unchanged.
     */
    private int quantity;//购买数量

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScore_money() {
        return score_money;
    }

    public void setScore_money(String score_money) {
        this.score_money = score_money;
    }

    public String getGoods_store() {
        return goods_store;
    }

    public void setGoods_store(String goods_store) {
        this.goods_store = goods_store;
    }

    public String getGoode_pic() {
        return goode_pic;
    }

    public void setGoode_pic(String goode_pic) {
        this.goode_pic = goode_pic;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }
}
