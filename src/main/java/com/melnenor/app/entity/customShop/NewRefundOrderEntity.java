package com.melnenor.app.entity.customShop;

import com.belrovio.entity.BaseEntity;
import java.io.Serializable;
import java.util.List;

public class NewRefundOrderEntity extends BaseEntity {
    private OrderGoodsBean order_goods;
    private RefundBean refund;
    private ShopBean shop;
    private List<RefundLogBean> refund_log;

    public OrderGoodsBean getOrder_goods() {
        return order_goods;
    }

    public RefundBean getRefund() {
        return refund;
    }

    public ShopBean getShop() {
        return shop;
    }

    public List<RefundLogBean> getRefund_log() {
        return refund_log;
    }

    public static class OrderGoodsBean implements Serializable {
        private String id;
        private String goods_picture;
        private String goods_name;
        private String price;
        private int num;
        private int refund_status;
        private long lastTime;
        private int refund_type;
        private LastLogBean last_log;
        private String sku_name;

        public String getId() {
            return id;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public long getLastTime() {
            return lastTime;
        }

        public int getRefund_type() {
            return refund_type;
        }

        public LastLogBean getLast_log() {
            return last_log;
        }

        public String getSku_name() {
            return sku_name;
        }

        public static class LastLogBean implements Serializable {
            private String message;

            public String getMessage() {
                return message;
            }
        }
    }

    public static class RefundBean {
        private String refund_money;
        private String reason_desc;
        private String createtime;
        private String id;
        private String describe;
        private String cargo_desc;
        private String vouchers;
        private String cargo_status;
        private String reason_id;

        public String getRefund_money() {
            return refund_money;
        }

        public String getReason_desc() {
            return reason_desc;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        public String getDescribe() {
            return describe;
        }

        public String getCargo_desc() {
            return cargo_desc;
        }

        public String getVouchers() {
            return vouchers;
        }

        public String getCargo_status() {
            return cargo_status;
        }

        public String getReason_id() {
            return reason_id;
        }
    }

    public static class RefundLogBean {
        private String status_desc;
        private String createtime;

        public String getStatus_desc() {
            return status_desc;
        }

        public String getCreatetime() {
            return createtime;
        }
    }

    public static class ShopBean {
        private String shop_man;
        private String shop_tel;
        private String shop_city;
        private String shop_address;

        public String getShop_man() {
            return shop_man;
        }

        public String getShop_tel() {
            return shop_tel;
        }

        public String getShop_city() {
            return shop_city;
        }

        public String getShop_address() {
            return shop_address;
        }
    }
}
