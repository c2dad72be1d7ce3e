/*
 * A BaseEntity wrapping one ExchangeInfoBean with four values whose names match the keys in the
 * sample comments. Three are Strings and exchange_detail_share is an int, so an unset share reads
 * 0 while unset Strings read null. The outer getter itself returns null until setExchange_info
 * runs.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class ExchangeInfoEntity extends BaseEntity {

    /**
     * exchange_info : {"exchange_switch":"1","exchange_detail_share":3,"exchange_text":"免费兑换","exchange_surplus": "0"}
     */

    private ExchangeInfoBean exchange_info;

    public ExchangeInfoBean getExchange_info() {
        return exchange_info;
    }

    public void setExchange_info(ExchangeInfoBean exchange_info) {
        this.exchange_info = exchange_info;
    }

    /**
     * Static nested, so it can be created and filled without an outer ExchangeInfoEntity.
     */
    public static class ExchangeInfoBean {
        /**
         * exchange_switch : 1
         * exchange_detail_share : 3
         * exchange_surplus : 0
         * exchange_text : 免费兑换
         */

        private String exchange_switch;
        /**
         * An int, 3 in the sample; it reads 0 when absent.
         */
        private int exchange_detail_share;
        private String exchange_text;
        /**
         * Kept as a String even though the sample value is a digit, so numeric use needs parsing
         * with null handled.
         */
        private String exchange_surplus;

        public String getExchange_switch() {
            return exchange_switch;
        }

        public void setExchange_switch(String exchange_switch) {
            this.exchange_switch = exchange_switch;
        }

        public int getExchange_detail_share() {
            return exchange_detail_share;
        }

        public void setExchange_detail_share(int exchange_detail_share) {
            this.exchange_detail_share = exchange_detail_share;
        }

        public String getExchange_text() {
            return exchange_text;
        }

        public void setExchange_text(String exchange_text) {
            this.exchange_text = exchange_text;
        }

        public String getExchange_surplus() {
            return exchange_surplus;
        }

        public void setExchange_surplus(String exchange_surplus) {
            this.exchange_surplus = exchange_surplus;
        }
    }
}
