package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class CommodityPddshopListEntity extends BaseEntity {
    private List<PddGoodsInfo> list;

    public List<PddGoodsInfo> getList() {
        return list;
    }

    public static class PddGoodsInfo {
        private String origin_id;
        private String title;
        private String introduce;
        private String image;
        private String quan_price;
        private String origin_price;
        private String coupon_price;
        private String sales_num;
        private String fan_price;
        private String subsidy_price;
        private int is_collect;
        private String search_id;

        public String getOrigin_id() {
            return origin_id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getImage() {
            return image;
        }

        public String getQuan_price() {
            return quan_price;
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

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public String getSearch_id() {
            return search_id;
        }
    }
}
