package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;

public class CommodityTaobaoDetailsEntity extends BaseEntity {
    private String ad_reward_show;
    private String ad_reward_price;
    private String ad_reward_content;
    private String subsidy_price;
    private int type;
    private String introduce;
    private String is_video;
    private String video_link;
    private String image;
    private String presale_text_color;
    private String presale_deposit;
    private String presale_start_time;
    private String presale_end_time;
    private String presale_tail_start_time;
    private String presale_tail_end_time;
    private String presale_discount_fee;
    private String presale_image;
    private int is_presale;
    private String title;
    private String sub_title;
    private String origin_price;
    private String coupon_price;
    private String fan_price;
    private String sales_num;
    private String score_text;
    private Upgrade_earn_msgBean upgrade_earn_msg;
    private String quan_price;
    private String coupon_start_time;
    private String coupon_end_time;
    private String quan_id;

    public String getAd_reward_show() {
        return ad_reward_show;
    }

    public String getAd_reward_price() {
        return ad_reward_price;
    }

    public String getAd_reward_content() {
        return ad_reward_content;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public int getType() {
        return type;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIs_video() {
        return is_video;
    }

    public String getVideo_link() {
        return video_link;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPresale_text_color() {
        return presale_text_color;
    }

    public String getPresale_deposit() {
        return presale_deposit;
    }

    public String getPresale_start_time() {
        return presale_start_time;
    }

    public String getPresale_end_time() {
        return presale_end_time;
    }

    public String getPresale_tail_start_time() {
        return presale_tail_start_time;
    }

    public String getPresale_tail_end_time() {
        return presale_tail_end_time;
    }

    public String getPresale_discount_fee() {
        return presale_discount_fee;
    }

    public String getPresale_image() {
        return presale_image;
    }

    public int getIs_presale() {
        return is_presale;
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

    public String getSales_num() {
        return sales_num;
    }

    public String getScore_text() {
        return score_text;
    }

    public Upgrade_earn_msgBean getUpgrade_earn_msg() {
        return upgrade_earn_msg;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getQuan_id() {
        return quan_id;
    }

    public static class Upgrade_earn_msgBean {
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
