package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class CommodityListEntity extends BaseEntity {
    private Sector_infoBean sector_info;
    private List<String> images;
    private List<CommodityInfo> list;
    private List<CategoryBean> category;

    public Sector_infoBean getSector_info() {
        return sector_info;
    }

    public List<String> getImages() {
        return images;
    }

    public List<CommodityInfo> getList() {
        return list;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public static class CommodityInfo {
        private String origin_id;
        private String title;
        private String sub_title;
        private String image;
        private String fan_price;
        private String subsidy_price;
        private String introduce;
        private String quan_price;
        private String origin_price;
        private String coupon_price;
        private String sales_num;
        private int type;
        private int is_collect;
        private String shop_title;
        private String shop_id;
        private String quan_link;
        private String videoid;
        private String is_video;
        private String video_link;
        private String coupon_start_time;
        private String coupon_end_time;
        private String quan_id;
        private String discount;
        private String tkmoney_des;
        private String search_id;
        private String is_custom;
        private String member_price;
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

        public String getFan_price() {
            return fan_price;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public String getIntroduce() {
            return introduce;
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

        public String getVideoid() {
            return videoid;
        }

        public String getIs_video() {
            return is_video;
        }

        public String getVideo_link() {
            return video_link;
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

        public String getDiscount() {
            return discount;
        }

        public String getTkmoney_des() {
            return tkmoney_des;
        }

        public String getSearch_id() {
            return search_id;
        }

        public String getIs_custom() {
            return is_custom;
        }

        public String getMember_price() {
            return member_price;
        }

        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public static class UpgradeEarnMsgBean {
            private int go;
            private String money;
            private String msg;
            private String native_url;

            public int getGo() {
                return go;
            }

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

    public static class Sector_infoBean {
        private int native_list_type;
        private int is_show_sub_title;
        private String share_on;
        private String share_title;
        private String share_descr;
        private String share_icon;
        private String small_original_id;
        private String path;
        private String share_icon_xcx;
        private String name;
        private int is_show_filter;
        private String page_bg_color;

        public int getNative_list_type() {
            return native_list_type;
        }

        public int getIs_show_sub_title() {
            return is_show_sub_title;
        }

        public String getShare_on() {
            return share_on;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_descr() {
            return share_descr;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public String getSmall_original_id() {
            return small_original_id;
        }

        public String getPath() {
            return path;
        }

        public String getShare_icon_xcx() {
            return share_icon_xcx;
        }

        public String getName() {
            return name;
        }

        public int getIs_show_filter() {
            return is_show_filter;
        }

        public String getPage_bg_color() {
            return page_bg_color;
        }
    }

    public static class CategoryBean {
        private String title;
        private String id;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }
    }
}
