/*
 * A CommodityInfoBean that carries one RankGoodsDetailEntity. The constructor only forwards
 * itemType and spanSize, so the rank entity is null until setRankGoodsDetailEntity supplies it,
 * and readers should check for null.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.CommodityInfoBean;
import com.melnenor.app.entity.goodsList.RankGoodsDetailEntity;

public class DetailRankModuleEntity extends CommodityInfoBean {

    private RankGoodsDetailEntity rankGoodsDetailEntity;

    public DetailRankModuleEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

    public RankGoodsDetailEntity getRankGoodsDetailEntity() {
        return rankGoodsDetailEntity;
    }

    public void setRankGoodsDetailEntity(RankGoodsDetailEntity rankGoodsDetailEntity) {
        this.rankGoodsDetailEntity = rankGoodsDetailEntity;
    }
}
