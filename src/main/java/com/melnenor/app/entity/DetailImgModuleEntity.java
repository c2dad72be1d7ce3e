/*
 * A CommodityInfoBean wrapping one image URL, taken at construction and replaceable later through
 * setM_img; the other two arguments pass to the superclass.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.CommodityInfoBean;

public class DetailImgModuleEntity extends CommodityInfoBean {
    private String m_img;

    public DetailImgModuleEntity(int itemType, int spanSize, String url) {
        super(itemType, spanSize);
        this.m_img = url;
    }

    public String getM_img() {
        return m_img;
    }

    public void setM_img(String m_img) {
        this.m_img = m_img;
    }
}
