package com.melnenor.app.entity.material;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class MaterialSelectedListEntity extends BaseEntity {
    private List<MaterialSelectedInfo> dataList;

    public List<MaterialSelectedInfo> getDataList() {
        return dataList;
    }

    public static class MaterialSelectedInfo {
        private List<String> itempic;
        private String copy_content;
        private String copy_comment;
        private boolean is_add;
        private String edit_id;
        private String itemid;
        private int type;
        private int is_tmall;
        private String sola_image;
        private int send_status;
        private String show_time_mew;
        private String quan_id;
        private String couponurl;
        private String title;
        private String search_id;
        private String shopId;
        private String couponmoney;
        private String itemendprice;
        private String discount;
        private String fan_price;

        public List<String> getItempic() {
            return itempic;
        }

        public String getCopy_content() {
            return copy_content;
        }

        public String getCopy_comment() {
            return copy_comment;
        }

        public boolean isIs_add() {
            return is_add;
        }

        public void setIs_add(boolean is_add) {
            this.is_add = is_add;
        }

        public String getEdit_id() {
            return edit_id;
        }

        public String getItemid() {
            return itemid;
        }

        public int getType() {
            return type;
        }

        public int getIs_tmall() {
            return is_tmall;
        }

        public String getSola_image() {
            return sola_image;
        }

        public void setSola_image(String sola_image) {
            this.sola_image = sola_image;
        }

        public int getSend_status() {
            return send_status;
        }

        public void setSend_status(int send_status) {
            this.send_status = send_status;
        }

        public String getShow_time_mew() {
            return show_time_mew;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public String getCouponurl() {
            return couponurl;
        }

        public String getTitle() {
            return title;
        }

        public String getSearch_id() {
            return search_id;
        }

        public String getShopId() {
            return shopId;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFan_price() {
            return fan_price;
        }
    }
}
