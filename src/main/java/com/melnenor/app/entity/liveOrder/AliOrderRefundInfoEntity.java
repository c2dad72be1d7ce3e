/*
 * Holds the details of one after-sales refund request as plain fields with matching getters and
 * setters, and no logic ties any two fields together. Identifiers, text, money and addresses are
 * strings, flags are booleans, and status, method and time values are numbers. Unset booleans
 * therefore read false and unset numbers read 0, while unset strings and lists read null. Paired
 * code-and-text fields and two goods lists sit side by side, and nothing keeps them in step.
 */
package com.melnenor.app.entity.liveOrder;

import com.belrovio.entity.BaseEntity;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;

import java.util.List;

public class AliOrderRefundInfoEntity extends BaseEntity {
    /**
     * 退款编号
     */
    private String id;
    /**
     * 淘宝主订单号
     */
    private String orderId;
    /**
     * 淘宝售后单号
     */
    private String order_no;
    /**
     * 买家申请原因
     */
    private String applyReason;
    /**
     * 需要买家发货
     */
    private boolean buyerSendGoods;
    /**
     * 客服介入
     */
    private String disputeRequest;
    /**
     * 商品是否签收，已经签收退款
     */
    private boolean goodsReceived;
    /**
     * goodsStatus is a bare int that is not checked here, so any int is accepted, and a fresh
     * object reports 0.
     */
    private int goodsStatus;
    /**
     * onlyRefund and refundGoods are independent flags: nothing stops both being true or both
     * false, so callers must decide how to read each combination.
     */
    private boolean onlyRefund;
    private boolean refundGoods;
    /**
     * 商品预订的退货仓库地址
     */
    private String sellerReceiveAddress;
    /**
     * 商品预订的退货卖家姓名
     */
    private String sellerRealName;
    /**
     * 商品预订的退货预定手机号
     */
    private String sellerMobile;
    /**
     * 订单状态
     */
    private String status;
    /**
     * 卖家延长收货超时
     */
    private boolean sellerDelayDisburse;
    /**
     * 超时交易关闭
     */
    private boolean timeOutFreeze;
    /**
     * 商品标题
     */
    private String productName;
    /**
     * sellerLoginId is stored exactly as given, with no check for null or empty text.
     */
    private String sellerLoginId;
    /**
     * 保险标签
     */
    private String assuranceInfo;
    /**
     * 支付方式
     */
    private int pay_method;
    /**
     * pay_method_text sits beside the numeric pay_method but has its own setter, so the two can
     * disagree if only one is updated.
     */
    private String pay_method_text;
    /**
     * 进度
     */
    private int refund_status;
    /**
     * refund_text pairs with refund_status in the same way, and neither setter touches the other.
     */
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
     * 驳回原因
     */
    private String rejectReason;
    /**
     * 商家驳回次数
     */
    private long rejectTimes;
    /**
     * 用户申请时间
     */
    private int apply_time;
    /**
     * 用户同意退款或拒绝和退回超时时间
     */
    private int refund_time_out;
    /**
     * 商品信息列表
     */
    private List<OrderGoodsInfoEntity> goods;
    /**
     * goods_list has the same element type as goods but is a separate reference, so filling one
     * leaves the other null unless it is also set.
     */
    private List<OrderGoodsInfoEntity> goods_list;

    /**
     * Getter and setter names follow the snake_case field names, so renaming a field means
     * renaming its accessors as well.
     */
    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this entity.
     */
    public List<OrderGoodsInfoEntity> getGoods() {
        return goods;
    }

    public void setGoods(List<OrderGoodsInfoEntity> goods) {
        this.goods = goods;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public boolean isBuyerSendGoods() {
        return buyerSendGoods;
    }

    public void setBuyerSendGoods(boolean buyerSendGoods) {
        this.buyerSendGoods = buyerSendGoods;
    }

    public String getDisputeRequest() {
        return disputeRequest;
    }

    public void setDisputeRequest(String disputeRequest) {
        this.disputeRequest = disputeRequest;
    }

    public boolean isGoodsReceived() {
        return goodsReceived;
    }

    public void setGoodsReceived(boolean goodsReceived) {
        this.goodsReceived = goodsReceived;
    }

    /**
     * id, orderId, order_no and order_sn are four distinct string identifiers with separate
     * accessors, and setting one never fills another.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isSellerDelayDisburse() {
        return sellerDelayDisburse;
    }

    public void setSellerDelayDisburse(boolean sellerDelayDisburse) {
        this.sellerDelayDisburse = sellerDelayDisburse;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isTimeOutFreeze() {
        return timeOutFreeze;
    }

    public void setTimeOutFreeze(boolean timeOutFreeze) {
        this.timeOutFreeze = timeOutFreeze;
    }

    public String getSellerLoginId() {
        return sellerLoginId;
    }

    public void setSellerLoginId(String sellerLoginId) {
        this.sellerLoginId = sellerLoginId;
    }

    public String getAssuranceInfo() {
        return assuranceInfo;
    }

    public void setAssuranceInfo(String assuranceInfo) {
        this.assuranceInfo = assuranceInfo;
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

    /**
     * Returns the raw int with no mapping to text, unlike pay_method and refund_status, which each
     * have a text field beside them.
     */
    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    /**
     * rejectTimes is a long while the time fields below are ints, and this getter returns 0 until
     * a count is set.
     */
    public long getRejectTimes() {
        return rejectTimes;
    }

    public void setRejectTimes(long rejectTimes) {
        this.rejectTimes = rejectTimes;
    }

    public boolean isOnlyRefund() {
        return onlyRefund;
    }

    public void setOnlyRefund(boolean onlyRefund) {
        this.onlyRefund = onlyRefund;
    }

    public String getSellerReceiveAddress() {
        return sellerReceiveAddress;
    }

    public void setSellerReceiveAddress(String sellerReceiveAddress) {
        this.sellerReceiveAddress = sellerReceiveAddress;
    }

    public String getSellerMobile() {
        return sellerMobile;
    }

    public void setSellerMobile(String sellerMobile) {
        this.sellerMobile = sellerMobile;
    }

    public String getSellerRealName() {
        return sellerRealName;
    }

    public void setSellerRealName(String sellerRealName) {
        this.sellerRealName = sellerRealName;
    }

    public boolean isRefundGoods() {
        return refundGoods;
    }

    public void setRefundGoods(boolean refundGoods) {
        this.refundGoods = refundGoods;
    }

    /**
     * apply_time and refund_time_out are plain ints, so a value above Integer.MAX_VALUE cannot be
     * held here, and this class does not fix their unit.
     */
    public int getApply_time() {
        return apply_time;
    }

    public void setApply_time(int apply_time) {
        this.apply_time = apply_time;
    }

    public int getRefund_time_out() {
        return refund_time_out;
    }

    public void setRefund_time_out(int refund_time_out) {
        this.refund_time_out = refund_time_out;
    }

    /**
     * Like getGoods, hands back the stored reference and returns null when nothing has been set.
     */
    public List<OrderGoodsInfoEntity> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<OrderGoodsInfoEntity> goods_list) {
        this.goods_list = goods_list;
    }
}
