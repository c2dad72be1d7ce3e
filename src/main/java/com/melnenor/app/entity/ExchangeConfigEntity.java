/*
 * A BaseEntity that wraps one ConfigBean, whose field names mirror the keys in the sample doc
 * comments below. Most values are Strings, including flag-like ones such as exchange_switch and
 * amounts such as exchange_must_pay_price, while exchange_detail_share, exchange_ol_rate and
 * exchange_ol_min are ints. Nothing here parses, defaults or checks a value: unset Strings stay
 * null and unset ints read 0. Callers that test a flag must therefore handle null before comparing
 * text such as "0".
 */
package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class ExchangeConfigEntity extends BaseEntity {


    /**
     * config : {"exchange_switch":"","exchange_confirm_show":"0","exchange_detail_share":1,"exchange_must_pay":"0","exchange_must_pay_price":10, "exchange_must_pay_title":"解锁会员权益",exchange_must_pay_image:"xxx.png","exchange_ol_status":0,"exchange_ol_rate":20,"","exchange_new":"0","exchange_new_amount":"10","exchange_invite":"0","exchange_invite_amount":"8","exchange_transfer":"0","exchange_transfer_msg":"","exchange_text_long": "如何兑换"}
     */

    private ConfigBean config;

    /**
     * Returns null until setConfig runs; callers must check it before reading any ConfigBean
     * field.
     */
    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    /**
     * Static nested, so a ConfigBean exists without an outer ExchangeConfigEntity and can be built
     * and filled on its own before being passed to setConfig.
     */
    public static class ConfigBean {
        /**
         * exchange_switch : "0"
         * exchange_confirm_show : 0
         * exchange_detail_share : 1
         * exchange_must_pay : 0
         * exchange_must_pay_price : 10
         * exchange_diy_name:"自定义名字"
         * exchange_must_pay_title:解锁会员权益
         * exchange_must_pay_image:xxx.png
         * exchange_ol_status : 0
         * exchange_ol_rate : 20
         * exchange_ol_min: 20
         * exchange_new : 0
         * exchange_new_amount : 10
         * exchange_invite : 0
         * exchange_invite_amount : 8
         * exchange_transfer : 0
         * exchange_transfer_msg : xxxxxxxxxxxx
         * exchange_text_long : 如何兑换
         */

        private String exchange_switch;
        /**
         * Held as text; a check for zero must compare against the string "0", and a null must be
         * handled when the key was absent.
         */
        private String exchange_confirm_show;
        /**
         * An int, so it reads 0 when unset; the sample gives 1, and an explicit 0 cannot be told
         * apart from a missing value.
         */
        private int exchange_detail_share;
        /**
         * A String flag like exchange_switch, compared as text rather than as a number or boolean.
         */
        private String exchange_must_pay;
        /**
         * Has no key in either sample above; it stays null unless its setter is called.
         */
        private String exchange_free;
        /**
         * An amount kept as a String while exchange_ol_rate below is an int; any arithmetic
         * combining them needs this one parsed first, with null and non-numeric text handled by
         * the caller.
         */
        private String exchange_must_pay_price;
        /**
         * Free text with no default; null when not supplied.
         */
        private String exchange_diy_name;
        private String exchange_must_pay_title;
        private String exchange_must_pay_image;
        /**
         * A String status, while the related exchange_ol_rate and exchange_ol_min are ints, so the
         * status is compared as text and the other two as numbers.
         */
        private String exchange_ol_status;
        /**
         * An int, 20 in the sample; it reads 0 when unset, which is indistinguishable from an
         * explicit 0.
         */
        private int exchange_ol_rate;
        /**
         * An int like exchange_ol_rate, with the same 0 default; nothing here keeps it consistent
         * with the rate.
         */
        private int exchange_ol_min;
        private String exchange_new;
        /**
         * Held as a String, "10" in the outer sample, so it must be parsed before any numeric use.
         */
        private String exchange_new_amount;
        private String exchange_invite;
        /**
         * Held as a String like exchange_new_amount, "8" in the outer sample, and parsed by the
         * caller if needed.
         */
        private String exchange_invite_amount;
        /**
         * A String flag paired with exchange_transfer_msg below; nothing ties the two together, so
         * either may be null on its own.
         */
        private String exchange_transfer;
        private String exchange_transfer_msg;
        /**
         * Plain display text; null when absent.
         */
        private String exchange_text_long;

        public String getExchange_switch() {
            return exchange_switch;
        }

        public void setExchange_switch(String exchange_switch) {
            this.exchange_switch = exchange_switch;
        }

        public String getExchange_diy_name() {
            return exchange_diy_name;
        }

        public void setExchange_diy_name(String exchange_diy_name) {
            this.exchange_diy_name = exchange_diy_name;
        }

        public String getExchange_confirm_show() {
            return exchange_confirm_show;
        }

        public void setExchange_confirm_show(String exchange_confirm_show) {
            this.exchange_confirm_show = exchange_confirm_show;
        }

        public String getExchange_free() {
            return exchange_free;
        }

        public void setExchange_free(String exchange_free) {
            this.exchange_free = exchange_free;
        }

        public int getExchange_detail_share() {
            return exchange_detail_share;
        }

        public void setExchange_detail_share(int exchange_detail_share) {
            this.exchange_detail_share = exchange_detail_share;
        }

        public String getExchange_must_pay() {
            return exchange_must_pay;
        }

        public void setExchange_must_pay(String exchange_must_pay) {
            this.exchange_must_pay = exchange_must_pay;
        }

        public String getExchange_must_pay_price() {
            return exchange_must_pay_price;
        }

        public void setExchange_must_pay_price(String exchange_must_pay_price) {
            this.exchange_must_pay_price = exchange_must_pay_price;
        }

        public String getExchange_must_pay_title() {
            return exchange_must_pay_title;
        }

        public void setExchange_must_pay_title(String exchange_must_pay_title) {
            this.exchange_must_pay_title = exchange_must_pay_title;
        }

        public String getExchange_must_pay_image() {
            return exchange_must_pay_image;
        }

        public void setExchange_must_pay_image(String exchange_must_pay_image) {
            this.exchange_must_pay_image = exchange_must_pay_image;
        }

        public String getExchange_ol_status() {
            return exchange_ol_status;
        }

        public void setExchange_ol_status(String exchange_ol_status) {
            this.exchange_ol_status = exchange_ol_status;
        }

        public int getExchange_ol_rate() {
            return exchange_ol_rate;
        }

        public void setExchange_ol_rate(int exchange_ol_rate) {
            this.exchange_ol_rate = exchange_ol_rate;
        }

        public int getExchange_ol_min() {
            return exchange_ol_min;
        }

        public void setExchange_ol_min(int exchange_ol_min) {
            this.exchange_ol_min = exchange_ol_min;
        }

        public String getExchange_new() {
            return exchange_new;
        }

        public void setExchange_new(String exchange_new) {
            this.exchange_new = exchange_new;
        }

        public String getExchange_new_amount() {
            return exchange_new_amount;
        }

        public void setExchange_new_amount(String exchange_new_amount) {
            this.exchange_new_amount = exchange_new_amount;
        }

        public String getExchange_invite() {
            return exchange_invite;
        }

        public void setExchange_invite(String exchange_invite) {
            this.exchange_invite = exchange_invite;
        }

        public String getExchange_invite_amount() {
            return exchange_invite_amount;
        }

        public void setExchange_invite_amount(String exchange_invite_amount) {
            this.exchange_invite_amount = exchange_invite_amount;
        }

        public String getExchange_transfer() {
            return exchange_transfer;
        }

        public void setExchange_transfer(String exchange_transfer) {
            this.exchange_transfer = exchange_transfer;
        }

        public String getExchange_transfer_msg() {
            return exchange_transfer_msg;
        }

        public void setExchange_transfer_msg(String exchange_transfer_msg) {
            this.exchange_transfer_msg = exchange_transfer_msg;
        }

        public String getExchange_text_long() {
            return exchange_text_long;
        }

        public void setExchange_text_long(String exchange_text_long) {
            this.exchange_text_long = exchange_text_long;
        }
    }
}
