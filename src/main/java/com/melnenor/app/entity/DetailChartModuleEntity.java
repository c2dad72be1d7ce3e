/*
 * A CommodityInfoBean carrying one GoodsHistoryEntity; itemType and spanSize pass straight to the
 * superclass, and m_entity is null until setM_entity is called.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.GoodsHistoryEntity;

public class DetailChartModuleEntity extends CommodityInfoBean {
    private GoodsHistoryEntity m_entity;

    public DetailChartModuleEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

    public GoodsHistoryEntity getM_entity() {
        return m_entity;
    }

    public void setM_entity(GoodsHistoryEntity m_entity) {
        this.m_entity = m_entity;
    }
}
