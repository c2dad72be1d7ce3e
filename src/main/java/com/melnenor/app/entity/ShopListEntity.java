/*
 * Wraps a list of ShopItemEntity under BaseEntity; the list stays null until setData runs, and
 * getData returns it uncopied.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

import java.util.List;

public class ShopListEntity extends BaseEntity {

    private List<ShopItemEntity> data;

    public List<ShopItemEntity> getData() {
        return data;
    }

    public void setData(List<ShopItemEntity> data) {
        this.data = data;
    }
}
