package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.ArrayList;

public class DouQuanBean extends BaseEntity {
    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String dy_video_url;
        private String dy_video_title;
        private String itempic;
        private String itemtitle;
        private String itemendprice;
        private String couponmoney;
        private String fan_price;
        private String dy_video_like_count;
        private String itemprice;
        private String itemsale;
        private String first_frame;
        private String itemid;

        public String getDy_video_url() {
            return dy_video_url;
        }

        public String getDy_video_title() {
            return dy_video_title;
        }

        public String getItempic() {
            return itempic;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getDy_video_like_count() {
            return dy_video_like_count;
        }

        public String getItemprice() {
            return itemprice;
        }

        public String getItemsale() {
            return itemsale;
        }

        public String getFirst_frame() {
            return first_frame;
        }

        public String getItemid() {
            return itemid;
        }
    }
}
