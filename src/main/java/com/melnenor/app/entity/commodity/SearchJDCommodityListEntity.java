package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class SearchJDCommodityListEntity extends BaseEntity {
    private List<CommodityInfo> list;

    public List<CommodityInfo> getList() {
        return list;
    }

    public static class CommodityInfo {
        private String origin_id;
        private String title;
        private String sub_title;
        private String image;
        private String introduce;
        private String fan_price;
        private String subsidy_price;
        private String quan_price;
        private String origin_price;
        private String coupon_price;
        private String sales_num;
        private int type;
        private int is_collect;
        private String shop_title;
        private String shop_id;
        private String quan_link;
        private String coupon_start_time;
        private String coupon_end_time;
        private String search_id;
        private String is_custom;
        private String is_video;
        private String video_link;
        private UpgradeEarnMsgBean upgrade_earn_msg;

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

        public int getType() {
            return type;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getSearch_id() {
            return search_id;
        }

        public String getIs_custom() {
            return is_custom;
        }

        public String getIs_video() {
            return is_video;
        }

        public String getVideo_link() {
            return video_link;
        }

        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public static class UpgradeEarnMsgBean {
            private int go;
            private String money;
            private String msg;

            public int getGo() {
                return go;
            }

            public String getMoney() {
                return money;
            }

            public String getMsg() {
                return msg;
            }
        }
    }
}
