package com.melnenor.app.entity.customShop;

import com.belrovio.entity.BaseEntity;

import java.util.List;

/** 自营商城售后详情：状态 1 待同意，2 已驳回，3 待退货，4 退货中，5 已完成，-1 退款失败；type 1 仅退款，2 退货退款 */
public class CustomOrderRefundDetailsEntity extends BaseEntity {
    private int refund_status;
    private String refund_status_text;
    private int type;
    private String cargo_status;
    private String cargo_desc;
    private String reason_id;
    private String reason;
    private String refund_money;
    private String refund_way;
    private String describe;
    private String vouchers;
    private String reject_reason;
    private String order_sn;
    private String createtime;
    private String shop_man;
    private String shop_tel;
    private String shop_address;
    private List<CustomOrderDetailsEntity.CustomGoodsBean> goods_list;
    private List<RefundLogBean> refund_log;

    public int getRefund_status() {
        return refund_status;
    }

    public String getRefund_status_text() {
        return refund_status_text;
    }

    public int getType() {
        return type;
    }

    public String getCargo_status() {
        return cargo_status;
    }

    public String getCargo_desc() {
        return cargo_desc;
    }

    public String getReason_id() {
        return reason_id;
    }

    public String getReason() {
        return reason;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getRefund_way() {
        return refund_way;
    }

    public String getDescribe() {
        return describe;
    }

    public String getVouchers() {
        return vouchers;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getShop_man() {
        return shop_man;
    }

    public String getShop_tel() {
        return shop_tel;
    }

    public String getShop_address() {
        return shop_address;
    }

    public List<CustomOrderDetailsEntity.CustomGoodsBean> getGoods_list() {
        return goods_list;
    }

    public List<RefundLogBean> getRefund_log() {
        return refund_log;
    }

    public static class RefundLogBean {
        private String status_text;
        private String createtime;

        public String getStatus_text() {
            return status_text;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
