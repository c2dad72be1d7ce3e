/*
 * Holds a list of WithDrawEntity records on top of BaseEntity: the outer class only stores and
 * returns the list, and the static nested class carries one record's ids, amounts, payment
 * details, times, review fields and flags. Amounts, fees and most times are strings, while the
 * ids, way, auto and apply_hour are ints and approve_at is a long, so callers mix parsing with
 * direct reads. No method validates or derives anything.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

import java.util.List;

public class WithDrawListEntity extends BaseEntity{

    /**
     * Null until setData runs; getData returns this same list, so callers share it.
     */
    private List<WithDrawEntity> data;

    public List<WithDrawEntity> getData() {
        return data;
    }

    public void setData(List<WithDrawEntity> data) {
        this.data = data;
    }

    /**
     * Static nested class, so records can be created without an outer instance; each element of
     * data is one of these.
     */
    public static class WithDrawEntity{

        /**
         * id and uid are int, reading 0 when unset and unable to hold values above 2147483647.
         */
        private int id;
        private int uid;
        /**
         * pay_to and realname are free text with no format checks here.
         */
        private String pay_to;
        private String realname;
        private String trade_sn;
        /**
         * amount, amount_fee and amount_money are stored separately as strings; no method relates
         * them, so any figure derived from them must be parsed and computed by the caller, and
         * parsing null or non-numeric text throws.
         */
        private String amount;
        private String amount_fee;
        private String amount_money;
        private String alipay_order_id;
        private String alipay_date;
        private String msg;
        /**
         * type and status are text rather than int codes, so tests on them need string equality
         * and a null check.
         */
        private String type;
        private String status;
        /**
         * The only long field, reading 0 when unset, while createtime and updatetime are strings,
         * so one record holds times in two forms that cannot be compared without converting one.
         */
        private long approve_at;
        private String createtime;
        private String updatetime;
        private String reason;
        /**
         * shen_id is a String although id and uid are ints, so compare it as text.
         */
        private String shen_id;
        private String shen_nickname;
        /**
         * way, auto and apply_hour are ints that read 0 when absent, so 0 stands both for a real
         * value and for not set.
         */
        private int way;
        /**
         * official_fee and official_amount are strings held apart from amount_fee and
         * amount_money; nothing here keeps the two pairs in step.
         */
        private String official_fee;
        private String official_amount;
        private int auto;
        private int apply_hour;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getPay_to() {
            return pay_to;
        }

        public void setPay_to(String pay_to) {
            this.pay_to = pay_to;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getTrade_sn() {
            return trade_sn;
        }

        public void setTrade_sn(String trade_sn) {
            this.trade_sn = trade_sn;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmount_fee() {
            return amount_fee;
        }

        public void setAmount_fee(String amount_fee) {
            this.amount_fee = amount_fee;
        }

        public String getAmount_money() {
            return amount_money;
        }

        public void setAmount_money(String amount_money) {
            this.amount_money = amount_money;
        }

        public String getAlipay_order_id() {
            return alipay_order_id;
        }

        public void setAlipay_order_id(String alipay_order_id) {
            this.alipay_order_id = alipay_order_id;
        }

        public String getAlipay_date() {
            return alipay_date;
        }

        public void setAlipay_date(String alipay_date) {
            this.alipay_date = alipay_date;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getApprove_at() {
            return approve_at;
        }

        public void setApprove_at(long approve_at) {
            this.approve_at = approve_at;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getShen_id() {
            return shen_id;
        }

        public void setShen_id(String shen_id) {
            this.shen_id = shen_id;
        }

        public String getShen_nickname() {
            return shen_nickname;
        }

        public void setShen_nickname(String shen_nickname) {
            this.shen_nickname = shen_nickname;
        }

        public int getWay() {
            return way;
        }

        public void setWay(int way) {
            this.way = way;
        }

        public String getOfficial_fee() {
            return official_fee;
        }

        public void setOfficial_fee(String official_fee) {
            this.official_fee = official_fee;
        }

        public String getOfficial_amount() {
            return official_amount;
        }

        public void setOfficial_amount(String official_amount) {
            this.official_amount = official_amount;
        }

        public int getAuto() {
            return auto;
        }

        public void setAuto(int auto) {
            this.auto = auto;
        }

        public int getApply_hour() {
            return apply_hour;
        }

        public void setApply_hour(int apply_hour) {
            this.apply_hour = apply_hour;
        }
    }
}
