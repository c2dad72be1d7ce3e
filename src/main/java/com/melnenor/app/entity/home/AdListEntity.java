package com.melnenor.app.entity.home;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UpgradeEarnMsgBean;
import java.util.ArrayList;

public class AdListEntity extends BaseEntity {
    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String kw_text;
        private String origin_id;
        private String title;
        private String sub_title;
        private String image;
        private String fan_price;
        private String subsidy_price;
        private String introduce;
        private String coupon_price;
        private String origin_price;
        private String final_price;
        private String sales_num;
        private int type;
        private String shop_title;
        private String shop_id;
        private String coupon_start_time;
        private String coupon_end_time;
        private String coupon_link;
        private String coupon_id;
        private UpgradeEarnMsgBean upgrade_earn_msg;

        public String getKw_text() {
            return kw_text;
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

        public String getFan_price() {
            return fan_price;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public int getType() {
            return type;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }
    }
}
