/*
 * Holds refund reason choices in two separate lists of the same ReasonsInfo type. Each setter
 * replaces only its own list, so list and reasons can hold different contents or be null
 * independently.
 */
package com.melnenor.app.entity.liveOrder;

import com.belrovio.entity.BaseEntity;

import java.util.List;

public class OrderRefundReasonListEntity extends BaseEntity {
    private List<ReasonsInfo> list;
    private List<ReasonsInfo> reasons;

    public List<ReasonsInfo> getList() {
        return list;
    }

    public void setList(List<ReasonsInfo> list) {
        this.list = list;
    }

    public List<ReasonsInfo> getReasons() {
        return reasons;
    }

    public void setReasons(List<ReasonsInfo> reasons) {
        this.reasons = reasons;
    }

    /**
     * Each reason carries an id, display text, a tip, two flags and a refund amount, all reached
     * through plain accessors.
     */
    public static class ReasonsInfo {
        private String id;
        /**
         * 文字描述
         */
        private String name;
        private String tip;
        /**
         * needVoucher and noRefundCarriage are independent flags, and both read false until set.
         */
        private boolean needVoucher;
        private boolean noRefundCarriage;
        /**
         * refund_money is a string, so callers parse it themselves and must handle null.
         */
        private String refund_money;

        public String getRefund_money() {
            return refund_money;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isNeedVoucher() {
            return needVoucher;
        }

        public void setNeedVoucher(boolean needVoucher) {
            this.needVoucher = needVoucher;
        }

        public boolean isNoRefundCarriage() {
            return noRefundCarriage;
        }

        public void setNoRefundCarriage(boolean noRefundCarriage) {
            this.noRefundCarriage = noRefundCarriage;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
