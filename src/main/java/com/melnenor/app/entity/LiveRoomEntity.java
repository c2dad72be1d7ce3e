package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class LiveRoomEntity extends BaseEntity {
    private ExpandBean expand;
    private List<ListBean> list;

    public ExpandBean getExpand() {
        return expand;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private List<String> image;
        private String msg;
        private String is_tmall;
        private String introduce;
        private String coupon_price;
        private String origin_price;
        private String quan_price;
        private String id;
        private String origin_id;

        public String getTitle() {
            return title;
        }

        public List<String> getImage() {
            return image;
        }

        public String getMsg() {
            return msg;
        }

        public String getIs_tmall() {
            return is_tmall;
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

        public String getQuan_price() {
            return quan_price;
        }

        public String getId() {
            return id;
        }

        public String getOrigin_id() {
            return origin_id;
        }
    }

    public static class ExpandBean {
        private PageInfoBean pageInfo;
        private String title;
        private String bulletin;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public String getTitle() {
            return title;
        }

        public String getBulletin() {
            return bulletin;
        }

        public static class PageInfoBean {
            private int current_page;

            public int getCurrent_page() {
                return current_page;
            }
        }
    }
}
