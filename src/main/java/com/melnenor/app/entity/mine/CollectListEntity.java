/*
 * Models a response whose "data" JSON array becomes a list of CollectInfo items, each a flat
 * record of item fields plus one nested UpgradeEarnMsgBean. Gson fills collectList from the "data"
 * key through @SerializedName. The other fields carry no annotation, so under Gson's default
 * naming each snake_case field name is itself the JSON key, and renaming a field stops it from
 * being filled. Most values, prices and counts included, are Strings, while type, is_video and
 * is_tmall are ints that stay 0 when their key is absent.
 */
package com.melnenor.app.entity.mine;

import com.belrovio.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectListEntity extends BaseEntity {
    /**
     * Maps the JSON key "data" onto collectList, so the Java name can differ from the key;
     * changing the annotation value, not the field name, changes which key is read.
     */
    @SerializedName("data")
    private List<CollectInfo> collectList;

    /**
     * Returns the stored list as is; it stays null when the response had no "data" key and nothing
     * called the setter, so callers check it before iterating.
     */
    public List<CollectInfo> getCollectList() {
        return collectList;
    }

    /**
     * Stores the given list reference, so later changes the caller makes to that list show up
     * through the getter.
     */
    public void setCollectList(List<CollectInfo> collectList) {
        this.collectList = collectList;
    }

    /**
     * One item of collectList; being static, it is built without any enclosing CollectListEntity
     * instance.
     */
    public static class CollectInfo {

        private String sub_title;
        /**
         * Price-like values such as this one are Strings, so no numeric parsing happens here and
         * an empty or non-numeric value passes through unchanged.
         */
        private String subsidy_price;
        private String tkmoney_des;
        private String member_price;
        private String tui_score;
        private String shengji_price;
        private String material_url;
        private String origin_id;
        private String discount;
        /**
         * Nested object read from the upgrade_earn_msg key; it is null when the key is absent, so
         * callers check it before reading its fields.
         */
        private UpgradeEarnMsgBean upgrade_earn_msg;
        /**
         * Ints such as type, is_video and is_tmall default to 0 when the JSON lacks the key, so a
         * stored 0 cannot be told apart from a missing value.
         */
        private int type;
        private String origin_price;
        private String image;
        private String itemsale;
        private String tkrates;
        private String quan_price;
        private String coupon_price;
        /**
         * Kept as the raw String from the response; no date parsing or time zone handling takes
         * place in this class.
         */
        private String coupon_end_time;
        private String quan_link;
        private String quan_id;
        private int is_video;
        private String sales_num;
        private String shop_id;
        private String shop_title;
        private String video_link;
        private String title;
        private String introduce;
        private String fan_price;

        private int is_tmall;
        private String search_id;

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public String getMember_price() {
            return member_price;
        }

        public void setMember_price(String member_price) {
            this.member_price = member_price;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public String getTkmoney_des() {
            return tkmoney_des;
        }

        public void setTkmoney_des(String tkmoney_des) {
            this.tkmoney_des = tkmoney_des;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }


        /**
         * Nested three-field object for upgrade_earn_msg; it is static, so it is created on its
         * own, and money and msg stay Strings like the outer price fields.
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

        /**
         * The accessors below are plain pass-throughs: each getter returns the field as stored and
         * each setter overwrites it with no validation, so a null set here reads back as null.
         */
        public String getMaterial_url() {
            return material_url;
        }

        public void setMaterial_url(String material_url) {
            this.material_url = material_url;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public int getIs_tmall() {
            return is_tmall;
        }

        public void setIs_tmall(int is_tmall) {
            this.is_tmall = is_tmall;
        }

        /**
         * Returns the raw int from the type key; it is 0 both when the key held 0 and when it was
         * missing.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getItemsale() {
            return itemsale;
        }

        public void setItemsale(String itemsale) {
            this.itemsale = itemsale;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        /**
         * Returns the stored int; it is set independently of video_link, and neither value is
         * checked against the other.
         */
        public int getIs_video() {
            return is_video;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public String getTui_score() {
            return tui_score;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public String getShengji_price() {
            return shengji_price;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }
    }
}
