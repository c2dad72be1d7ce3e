package com.melnenor.app.entity.home;

public class DDQEntity {

    public static class RoundsListBean {
        private String ddqTime;
        private int status;

        public String getDdqTime() {
            return ddqTime;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class GoodsListBean {
        private String image;
        private String sub_title;
        private String title;
        private String final_price;
        private String type;
        private String origin_price;
        private String coupon_price;
        private String sales_num;
        private String fan_price;
        private float discounts;
        private String coupon_total;
        private String coupon_receive;

        public String getImage() {
            return image;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getType() {
            return type;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getFan_price() {
            return fan_price;
        }

        public float getDiscounts() {
            return discounts;
        }

        public String getCoupon_total() {
            return coupon_total;
        }

        public String getCoupon_receive() {
            return coupon_receive;
        }
    }
}
