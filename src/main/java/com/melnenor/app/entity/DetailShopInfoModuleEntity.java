/*
 * A CommodityInfoBean holding shop data: an id, name, logo, a default icon, three scores, three
 * text fields, a sales count and a cover photo. All are Strings except m_shopIcon_default, an int
 * that is 0 until set. Nothing is derived or validated; the constructor only forwards its two
 * ints, and each value is filled through its own setter.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.CommodityInfoBean;

public class DetailShopInfoModuleEntity extends CommodityInfoBean {

    /**
     * Stored separately from the score fields below; the class keeps no link between a text and a
     * score, so updating one leaves the other as it was.
     */
    private String m_desc_txt;
    private String m_lgst_txt;
    private String m_serv_txt;
    /**
     * A String like the scores, not a number, so counting or sorting by it needs parsing with null
     * handled.
     */
    private String m_sales_num;

    private String m_shopId;
    private String m_shopName;//店铺名称
    private String m_shopLogo;
    /**
     * An int rather than a URL string, unlike m_shopLogo; when never set it reads 0, so callers
     * cannot tell an unset value from an explicit 0.
     */
    private int m_shopIcon_default;
    /**
     * Scores are kept as Strings, so any display or comparison is left to the caller, which must
     * allow for null.
     */
    private String m_dsrScore;
    private String m_serviceScore;
    private String m_shipScore;

    private String m_storePhoto;//直播店铺封面

    public String getM_shopName() {
        return m_shopName;
    }

    public void setM_shopName(String m_shopName) {
        this.m_shopName = m_shopName;
    }

    public String getM_storePhoto() {
        return m_storePhoto;
    }

    public void setM_storePhoto(String m_storePhoto) {
        this.m_storePhoto = m_storePhoto;
    }

    public String getM_shopId() {
        return m_shopId;
    }

    public void setM_shopId(String m_shopId) {
        this.m_shopId = m_shopId;
    }

    public String getM_dsrScore() {
        return m_dsrScore;
    }

    public void setM_dsrScore(String m_dsrScore) {
        this.m_dsrScore = m_dsrScore;
    }


    public String getM_serviceScore() {
        return m_serviceScore;
    }

    public void setM_serviceScore(String m_serviceScore) {
        this.m_serviceScore = m_serviceScore;
    }

    public String getM_shopLogo() {
        return m_shopLogo;
    }

    public void setM_shopLogo(String m_shopLogo) {
        this.m_shopLogo = m_shopLogo;
    }

    public String getM_shipScore() {
        return m_shipScore;
    }

    public void setM_shipScore(String m_shipScore) {
        this.m_shipScore = m_shipScore;
    }

    public String getM_desc_txt() {
        return m_desc_txt;
    }

    public void setM_desc_txt(String m_desc_txt) {
        this.m_desc_txt = m_desc_txt;
    }

    public String getM_lgst_txt() {
        return m_lgst_txt;
    }

    public void setM_lgst_txt(String m_lgst_txt) {
        this.m_lgst_txt = m_lgst_txt;
    }

    public String getM_serv_txt() {
        return m_serv_txt;
    }

    public void setM_serv_txt(String m_serv_txt) {
        this.m_serv_txt = m_serv_txt;
    }

    public String getM_sales_num() {
        return m_sales_num;
    }

    public void setM_sales_num(String m_sales_num) {
        this.m_sales_num = m_sales_num;
    }

    public int getM_shopIcon_default() {
        return m_shopIcon_default;
    }

    public void setM_shopIcon_default(int m_shopIcon_default) {
        this.m_shopIcon_default = m_shopIcon_default;
    }

    public DetailShopInfoModuleEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

}
