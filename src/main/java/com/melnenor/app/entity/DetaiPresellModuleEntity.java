/*
 * A CommodityInfoBean that also carries one PresellInfoEntity; both constructor ints go unchanged
 * to the superclass constructor, and the presell info stays null until its setter runs.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.CommodityInfoBean;
import com.melnenor.app.entity.commodity.PresellInfoEntity;

public class DetaiPresellModuleEntity extends CommodityInfoBean {

    private PresellInfoEntity m_presellInfo;

    public DetaiPresellModuleEntity(int type, int subType) {
        super(type, subType);
    }

    public PresellInfoEntity getM_presellInfo() {
        return m_presellInfo;
    }

    public void setM_presellInfo(PresellInfoEntity m_presellInfo) {
        this.m_presellInfo = m_presellInfo;
    }

}
