/*
 * A BaseEntity carrying one list of CommodityListEntity.CommodityInfo items; the getter hands back
 * the stored list itself, which is null until setData runs.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import com.melnenor.app.entity.commodity.CommodityListEntity;

import java.util.List;

public class GoodsDetailLikeListEntity extends BaseEntity {

    private List<CommodityListEntity.CommodityInfo> data;

    public List<CommodityListEntity.CommodityInfo> getData() {
        return data;
    }

    public void setData(List<CommodityListEntity.CommodityInfo> data) {
        this.data = data;
    }
}
