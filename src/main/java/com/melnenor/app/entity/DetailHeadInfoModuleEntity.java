/*
 * A CommodityInfoBean holding a flat set of String fields named for a title, several prices,
 * brokerage, sales, a score tag, presell labels and times, subsidy and reward text, and a native
 * URL. Every field is a String, so prices and times arrive already formatted and none is parsed,
 * derived or checked here. Fields start null and are filled only through their setters. Unlike its
 * sibling entities it also has a one-int constructor.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.CommodityInfoBean;

public class DetailHeadInfoModuleEntity extends CommodityInfoBean {
    private String m_tittle;
    /**
     * Kept as a String like every price here, so any numeric comparison, for example original
     * against real price, needs parsing by the caller, which must also allow for null.
     */
    private String m_originalPrice;
    private String m_realPrice;
    private String m_brokerage;
    private String m_salesNum;
    private String m_scoreTag;
    /**
     * Independent of the other price fields; setting one never updates another.
     */
    private String m_blackPrice;
    //  预售相关字段
    private String m_flag_presell_price_text;
    private String m_flag_presell_coupon_text;  //预售价标签
    /**
     * A String rather than a boolean, so a caller testing this flag compares text and must handle
     * null when it was never set.
     */
    private String m_flag_introduce;
    private String m_introduceDes;  //商品详情
    /**
     * Separate from m_realPrice and m_originalPrice; this class keeps no link between them, so
     * each must be set on its own.
     */
    private String m_price;
    /**
     * Stored as a String, not a date type, so its format is whatever the setter was given, and
     * nothing checks that it comes before m_endTime.
     */
    private String m_startTime;  //预售起始时间
    private String m_endTime;

    private String m_subsidy_price;//商品补贴价
    private String m_ad_reward_show;//奖励提示
    private String m_ad_reward_price;//奖励额
    private String m_moneyStr;//金额提示
    private String m_msgStr;//消息提示

    private String m_nativeUrl;//native地址

    /**
     * Like every accessor in this class, returns the stored value as is, or null when it was never
     * set.
     */
    public String getM_tittle() {
        return m_tittle;
    }

    public void setM_tittle(String m_tittle) {
        this.m_tittle = m_tittle;
    }

    public String getM_originalPrice() {
        return m_originalPrice;
    }

    public void setM_originalPrice(String m_originalPrice) {
        this.m_originalPrice = m_originalPrice;
    }

    public String getM_realPrice() {
        return m_realPrice;
    }

    public void setM_realPrice(String m_realPrice) {
        this.m_realPrice = m_realPrice;
    }

    public String getM_brokerage() {
        return m_brokerage;
    }

    public void setM_brokerage(String m_brokerage) {
        this.m_brokerage = m_brokerage;
    }

    public String getM_salesNum() {
        return m_salesNum;
    }

    public void setM_salesNum(String m_salesNum) {
        this.m_salesNum = m_salesNum;
    }

    public String getM_scoreTag() {
        return m_scoreTag;
    }

    public void setM_scoreTag(String m_scoreTag) {
        this.m_scoreTag = m_scoreTag;
    }

    public String getM_blackPrice() {
        return m_blackPrice;
    }

    public void setM_blackPrice(String m_blackPrice) {
        this.m_blackPrice = m_blackPrice;
    }

    /**
     * Set independently of m_flag_presell_coupon_text; either may be null while the other holds
     * text.
     */
    public String getM_flag_presell_price_text() {
        return m_flag_presell_price_text;
    }

    public void setM_flag_presell_price_text(String m_flag_presell_price_text) {
        this.m_flag_presell_price_text = m_flag_presell_price_text;
    }


    public String getM_subsidy_price() {
        return m_subsidy_price;
    }

    public void setM_subsidy_price(String m_subsidy_price) {
        this.m_subsidy_price = m_subsidy_price;
    }

    public String getM_ad_reward_show() {
        return m_ad_reward_show;
    }

    public void setM_ad_reward_show(String m_ad_reward_show) {
        this.m_ad_reward_show = m_ad_reward_show;
    }

    public String getM_ad_reward_price() {
        return m_ad_reward_price;
    }

    public void setM_ad_reward_price(String m_ad_reward_price) {
        this.m_ad_reward_price = m_ad_reward_price;
    }

    public String getM_moneyStr() {
        return m_moneyStr;
    }

    public void setM_moneyStr(String m_moneyStr) {
        this.m_moneyStr = m_moneyStr;
    }

    public String getM_msgStr() {
        return m_msgStr;
    }

    public void setM_msgStr(String m_msgStr) {
        this.m_msgStr = m_msgStr;
    }

    public String getM_nativeUrl() {
        return m_nativeUrl;
    }

    public void setM_nativeUrl(String m_nativeUrl) {
        this.m_nativeUrl = m_nativeUrl;
    }

    /**
     * Passes only itemType to the superclass; the two-argument form below also passes spanSize.
     */
    public DetailHeadInfoModuleEntity(int itemType) {
        super(itemType);
    }

    public DetailHeadInfoModuleEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

    public String getM_flag_introduce() {
        return m_flag_introduce;
    }

    public void setM_flag_introduce(String m_flag_introduce) {
        this.m_flag_introduce = m_flag_introduce;
    }

    public String getM_introduceDes() {
        return m_introduceDes;
    }

    public void setM_introduceDes(String m_introduceDes) {
        this.m_introduceDes = m_introduceDes;
    }

    public String getM_price() {
        return m_price;
    }

    public void setM_price(String m_price) {
        this.m_price = m_price;
    }

    public String getM_startTime() {
        return m_startTime;
    }

    public void setM_startTime(String m_startTime) {
        this.m_startTime = m_startTime;
    }

    public String getM_endTime() {
        return m_endTime;
    }

    public void setM_endTime(String m_endTime) {
        this.m_endTime = m_endTime;
    }

    public String getM_flag_presell_coupon_text() {
        return m_flag_presell_coupon_text;
    }

    public void setM_flag_presell_coupon_text(String m_flag_presell_coupon_text) {
        this.m_flag_presell_coupon_text = m_flag_presell_coupon_text;
    }
}
