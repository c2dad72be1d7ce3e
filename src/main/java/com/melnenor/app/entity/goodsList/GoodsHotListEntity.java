package com.melnenor.app.entity.goodsList;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UpgradeEarnMsgBean;
import java.util.List;

public class GoodsHotListEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String image;
        private String title;
        private String daily_sales;
        private String coupon_price;
        private String origin_price;
        private String sales_num;
        private String quan_price;
        private String fan_price;
        private String origin_id;
        private String sub_title;
        private String introduce;
        private String subsidy_price;
        private String is_tmall;
        private int is_collect;
        private String quan_link;
        private String quan_start_time;
        private String quan_time;
        private String quan_id;
        private UpgradeEarnMsgBean upgrade_earn_msg;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getDaily_sales() {
            return daily_sales;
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

        public String getQuan_price() {
            return quan_price;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public String getIs_tmall() {
            return is_tmall;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public String getQuan_start_time() {
            return quan_start_time;
        }

        public String getQuan_time() {
            return quan_time;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }
    }
}
