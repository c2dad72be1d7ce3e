package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class LiveRoomBottomEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String origin_id;
        private List<String> image;
        private String fan_price;
        private int is_tmall;
        private String title;
        private String quan_price;
        private String coupon_price;
        private String origin_price;
        private String sales_num;

        public String getOrigin_id() {
            return origin_id;
        }

        public List<String> getImage() {
            return image;
        }

        public String getFan_price() {
            return fan_price;
        }

        public int getIs_tmall() {
            return is_tmall;
        }

        public String getTitle() {
            return title;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getSales_num() {
            return sales_num;
        }
    }
}
