package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UpgradeEarnMsgBean;
import java.util.List;

public class SearchKaolaEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String member_price;
        private String origin_id;
        private String title;
        private String sub_title;
        private String image;
        private String introduce;
        private String fan_price;
        private String subsidy_price;
        private String origin_price;
        private String coupon_price;
        private String month_sales;
        private int type;
        private int is_collect;
        private String shop_title;
        private String seller_id;
        private String coupon_link;
        private String coupon_start_time;
        private String coupon_end_time;
        private String is_custom;
        private UpgradeEarnMsgBean upgrade_earn_msg;

        public String getMember_price() {
            return member_price;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getImage() {
            return image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getMonth_sales() {
            return month_sales;
        }

        public int getType() {
            return type;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getIs_custom() {
            return is_custom;
        }

        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }
    }
}
