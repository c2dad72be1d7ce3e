/*
 * Models a page of goods results: an outer BaseEntity subclass keeps a list of item records and a
 * request identifier, and a static nested class holds each item's fields. Nothing is computed
 * anywhere; each getter returns the stored field and each setter replaces it, so the data is only
 * as complete as whatever filled it. All item fields are strings except one int and one nested
 * UpgradeEarnMsgBean.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UpgradeEarnMsgBean;

import java.util.List;

public class PddChannelGoodsBean extends BaseEntity {
    /**
     * Null until setList runs or the field is filled directly; getList returns this same list, not
     * a copy, so changes made through it are seen by every holder of the bean.
     */
    private List<PddChannelGoodsListBean> list;
    /**
     * Read through getRequest_id; the class declares no setter for it, so it stays null unless
     * filled directly.
     */
    private String request_id;

    public String getRequest_id() {
        return request_id;
    }

    public List<PddChannelGoodsListBean> getList() {
        return list;
    }

    public void setList(List<PddChannelGoodsListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so an item can be built without an outer instance; each element of list
     * is one of these.
     */
    public static class PddChannelGoodsListBean {
        /**
         * Identifiers such as cid, search_id, origin_id, goods_sign and seller_id are strings, so
         * compare them with equals rather than ==.
         */
        private String cid;
        private String search_id;
        private String origin_id;
        private String goods_sign;
        /**
         * The only primitive field here; it reads 0 when never set, so a missing type and an
         * explicit 0 cannot be told apart.
         */
        private int type;
        private String title;
        private String shop_title;
        private String seller_id;
        private String introduce;
        private String image;
        /**
         * Prices, rates, counts and percents from here on are kept as String, so any sum or
         * comparison needs parsing first, and parsing a null or non-numeric value throws.
         */
        private String coupon_price;
        /**
         * Coupon start and end times are plain strings with no checked format, so nothing here
         * ensures the start comes before the end.
         */
        private String coupon_start_time;
        private String coupon_end_time;
        private String tkrates;
        private String predict_tkrates;
        private String sales_num;
        private String origin_price;
        private String final_price;
        /**
         * quan_price, coupon_price, origin_price and final_price are stored independently; no
         * method derives one from another, so a caller that needs them consistent must check that
         * itself after parsing.
         */
        private String quan_price;
        private String subsidy_percent;
        private String subsidy_price;
        private String fan_price;
        private String fan_price_share;
        private String tui_score;
        /**
         * Holds a reference to a separate bean and is null when absent, so check it before reading
         * its members.
         */
        private UpgradeEarnMsgBean upgrade_earn_msg;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getGoods_sign() {
            return goods_sign;
        }

        public void setGoods_sign(String goods_sign) {
            this.goods_sign = goods_sign;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getPredict_tkrates() {
            return predict_tkrates;
        }

        public void setPredict_tkrates(String predict_tkrates) {
            this.predict_tkrates = predict_tkrates;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public String getSubsidy_percent() {
            return subsidy_percent;
        }

        public void setSubsidy_percent(String subsidy_percent) {
            this.subsidy_percent = subsidy_percent;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
        }

        public String getTui_score() {
            return tui_score;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        /**
         * Returns the stored object itself, so edits made through it change this item.
         */
        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }
    }
}
