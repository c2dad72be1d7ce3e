package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import com.melnenor.app.entity.commodity.CommodityVipshopDetailsEntity;
import java.util.List;

public class CommoditySuningshopDetailsEntity extends BaseEntity {
    private String ad_reward_price;
    private String ad_reward_content;
    private String ad_reward_show;
    private String subsidy_price;
    private List<String> images;
    private String title;
    private String sub_title;
    private String origin_price;
    private String final_price;
    private String fan_price;
    private String month_sales;
    private String score_text;
    private String introduce;
    private String coupon_price;
    private String coupon_start_time;
    private String coupon_end_time;
    private CommodityVipshopDetailsEntity.UpgradeEarnMsgBean upgrade_earn_msg;
    private String shop_title;
    private String seller_id;
    private String coupon_id;

    public String getAd_reward_price() {
        return ad_reward_price;
    }

    public String getAd_reward_content() {
        return ad_reward_content;
    }

    public String getAd_reward_show() {
        return ad_reward_show;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getFinal_price() {
        return final_price;
    }

    public String getFan_price() {
        return fan_price;
    }

    public void setFan_price(String fan_price) {
        this.fan_price = fan_price;
    }

    public String getMonth_sales() {
        return month_sales;
    }

    public String getScore_text() {
        return score_text;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public CommodityVipshopDetailsEntity.UpgradeEarnMsgBean getUpgrade_earn_msg() {
        return upgrade_earn_msg;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }
}
