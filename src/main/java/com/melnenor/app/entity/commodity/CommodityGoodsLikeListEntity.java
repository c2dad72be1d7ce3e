/*
 * Holds a list of GoodsLikeInfo records. Each is a flat set of goods, price, coupon, shop and
 * presale fields, plus an optional nested UpgradeEarnMsgBean with go, money and msg. Every class
 * here only stores values through getters and setters. Prices, counts, rates and coupon times are
 * all Strings, so parsing, arithmetic and date handling belong to callers. The int fields
 * is_collect, type and is_presale default to 0 when unset, which for is_collect and is_presale is
 * the documented no case.
 */
package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;

import java.util.List;

public class CommodityGoodsLikeListEntity extends BaseEntity {

    /**
     * The getter hands back the stored reference, not a copy, so changes made to the returned list
     * show up in this entity. The field is null until set.
     */
    private List<GoodsLikeInfo> list;

    public List<GoodsLikeInfo> getList() {
        return list;
    }

    public void setList(List<GoodsLikeInfo> list) {
        this.list = list;
    }

    /**
     * Static nested, so an item can be created without an enclosing list entity.
     */
    public static class GoodsLikeInfo{
        //是否收藏：1收藏|0
        private int is_collect;

        //领券按钮下面文案
        private UpgradeEarnMsgBean upgrade_earn_msg;

        /**
         * search_id and origin_id are separate identifier strings. Neither is derived from the
         * other here, so each must be set on its own.
         */
        private String search_id;
        private String origin_id;
        private String fan_price;
        private String discount;

        /**
         * Unlike the string ids, type is an int, so an unset value reads as 0 rather than null.
         */
        private int type;

        private String title;
        private String cid;
        private String sub_title;
        private String introduce;
        private String image;
        /**
         * origin_price, final_price and coupon_price are independent strings, and final_price is
         * not computed from the other two here. For example, calling setCoupon_price leaves
         * final_price exactly as it was.
         */
        private String origin_price;
        private String final_price;
        private String coupon_price;
        private String coupon_link;
        /**
         * The rate is kept as text like the prices, and this class assumes no percent or fraction
         * form.
         */
        private String tkrates;
        private String coupon_condition;
        /**
         * Stored alongside coupon_condition with no check that the two agree; both are free text.
         */
        private String coupon_condition_price;
        private String coupon_id;
        /**
         * Start and end times are Strings with no enforced format and no ordering check, so an end
         * before the start is stored as given.
         */
        private String coupon_start_time;
        private String coupon_end_time;
        /**
         * Total and received counts are text, and nothing here keeps coupon_receive at or below
         * coupon_total. A remaining-count calculation must parse both and handle nulls.
         */
        private String coupon_total;
        private String coupon_receive;
        private String sales_num;
        private String from;
        private String spuid;
        private String seller_id;
        private String shop_title;

        //是否预售    0-否    1-是
        private int is_presale;

        //定金
        private String presale_deposit;


        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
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

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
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

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public void setCoupon_link(String coupon_link) {
            this.coupon_link = coupon_link;
        }

        public String getCoupon_condition() {
            return coupon_condition;
        }

        public void setCoupon_condition(String coupon_condition) {
            this.coupon_condition = coupon_condition;
        }

        public String getCoupon_condition_price() {
            return coupon_condition_price;
        }

        public void setCoupon_condition_price(String coupon_condition_price) {
            this.coupon_condition_price = coupon_condition_price;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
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

        public String getCoupon_total() {
            return coupon_total;
        }

        public void setCoupon_total(String coupon_total) {
            this.coupon_total = coupon_total;
        }

        public String getCoupon_receive() {
            return coupon_receive;
        }

        public void setCoupon_receive(String coupon_receive) {
            this.coupon_receive = coupon_receive;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        /**
         * The matching setter for shop_title sits further down, after the presale and upgrade
         * accessors. Member order has no effect in Java.
         */
        public String getShop_title() {
            return shop_title;
        }

        public String getPresale_deposit() {
            return presale_deposit;
        }

        public void setPresale_deposit(String presale_deposit) {
            this.presale_deposit = presale_deposit;
        }

        /**
         * Null until set, so a caller reaching into getMsg or getMoney must check it first to
         * avoid a NullPointerException.
         */
        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        /**
         * Returns 0 when unset, the not-presale case. presale_deposit is stored separately and is
         * neither cleared nor checked when this flag is 0.
         */
        public int getIs_presale() {
            return is_presale;
        }

        public void setIs_presale(int is_presale) {
            this.is_presale = is_presale;
        }

        public String getSpuid() {
            return spuid;
        }

        public void setSpuid(String spuid) {
            this.spuid = spuid;
        }

        /**
         * Static nested inside GoodsLikeInfo. go is an int and reads 0 when unset, while money and
         * msg stay as text and are null until set.
         */
        public static class UpgradeEarnMsgBean {

            private int go;
            private String money;
            private String msg;

            public int getGo() {
                return go;
            }

            public void setGo(int go) {
                this.go = go;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }


    }
}
