/*
 * Holds a refund's current state, amount and order number, plus a list of progress steps, each a
 * ProgressInfoBean with text and a time value. Fields are set and read directly through accessors.
 * The timeout has an extra int overload that stores into the same long field.
 */
package com.melnenor.app.entity.liveOrder;

import com.belrovio.entity.BaseEntity;

import java.util.List;

public class AliOrderRefundProgessEntity extends BaseEntity {
    /**
     * 支付方式
     */
    private int pay_method;
    /**
     * pay_method_text is stored separately from pay_method, so the text is never derived from the
     * number here.
     */
    private String pay_method_text;
    /**
     * 进度
     */
    private int refund_status;
    private String refund_text;
    /**
     * 退款金额
     */
    private String refund_money;
    /**
     * 客户售后单号
     */
    private String order_sn;
    /**
     * 超时时间
     */
    private long refund_timeout;
    /**
     * Null until setList is called, and the list is kept by reference, so later changes by the
     * caller are visible through getList.
     */
    private List<ProgressInfoBean> list;

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public String getRefund_text() {
        return refund_text;
    }

    public void setRefund_text(String refund_text) {
        this.refund_text = refund_text;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getPay_method() {
        return pay_method;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public String getPay_method_text() {
        return pay_method_text;
    }

    public void setPay_method_text(String pay_method_text) {
        this.pay_method_text = pay_method_text;
    }

    public long getRefund_timeout() {
        return refund_timeout;
    }

    public void setRefund_timeout(long refund_timeout) {
        this.refund_timeout = refund_timeout;
    }

    /**
     * Int overload: the value widens to long without loss, so setRefund_timeout(600) stores 600L,
     * the same as the long version given 600L. An int argument picks this overload and a long
     * argument picks the one above.
     */
    public void setRefund_timeout(int refund_timeout) {
        this.refund_timeout = refund_timeout;
    }

    public List<ProgressInfoBean> getList() {
        return list;
    }

    public void setList(List<ProgressInfoBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so steps can be created without an enclosing entity instance.
     */
    public static class ProgressInfoBean {
        private String discription;
        private String operateRemark;
        /**
         * createtime is a long and reads 0 for a step whose time was never set.
         */
        private long createtime;

        public String getDiscription() {
            return discription;
        }

        public void setDiscription(String discription) {
            this.discription = discription;
        }

        public String getOperateRemark() {
            return operateRemark;
        }

        public void setOperateRemark(String operateRemark) {
            this.operateRemark = operateRemark;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }
    }
}
