package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class CommodityVipshopDetailsEntity extends BaseEntity {
    private String ad_reward_price;
    private String ad_reward_content;
    private String ad_reward_show;
    private String subsidy_price;
    private List<String> images;
    private List<String> images_detail;
    private String title;
    private String sub_title;
    private String origin_price;
    private String coupon_price;
    private String fan_price;
    private String discount;
    private String score_text;
    private String introduce;
    private String quan_price;
    private String coupon_start_time;
    private String coupon_end_time;
    private UpgradeEarnMsgBean upgrade_earn_msg;
    private String brand_logo;
    private String shop_title;
    private String shop_id;
    private String image;
    private String quan_id;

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

    public List<String> getImages_detail() {
        return images_detail;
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

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getFan_price() {
        return fan_price;
    }

    public void setFan_price(String fan_price) {
        this.fan_price = fan_price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public String getQuan_price() {
        return quan_price;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public UpgradeEarnMsgBean getUpgrade_earn_msg() {
        return upgrade_earn_msg;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getQuan_id() {
        return quan_id;
    }

    public static class UpgradeEarnMsgBean {
        private String money;
        private String msg;
        private String native_url;

        public String getMoney() {
            return money;
        }

        public String getMsg() {
            return msg;
        }

        public String getNative_url() {
            return native_url;
        }
    }
}
