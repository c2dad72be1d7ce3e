/*
 * A CommodityInfoBean with one boolean flag, m_isShowImg, which stays false until
 * setM_isShowImg(true) is called; both constructor ints go to the superclass.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.CommodityInfoBean;

public class DetailImgHeadModuleEntity extends CommodityInfoBean {

    private boolean m_isShowImg;//是否显示微详情


    public boolean isM_isShowImg() {
        return m_isShowImg;
    }

    public void setM_isShowImg(boolean m_isShowImg) {
        this.m_isShowImg = m_isShowImg;
    }

    public DetailImgHeadModuleEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

}
