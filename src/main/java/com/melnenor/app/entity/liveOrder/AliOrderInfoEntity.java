package com.melnenor.app.entity.liveOrder;

import com.belrovio.entity.BaseEntity;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import java.io.Serializable;
import java.util.List;

public class AliOrderInfoEntity extends BaseEntity {
    private String payStr;
    private String payObj;
    private String id;
    private List<OrderGoodsInfoEntity> goods_list;
    private String goods_amount;
    private int refund_type;
    private int order_status;
    private int refund_status;
    private long payTimeout;
    private long receiveTimeOut;
    private String anchor_id;
    private int source;
    private String message;
    private String order_sn;
    private String ali_sub_order_id;
    private String createtime;
    private String paytime;
    private String sendtime;
    private LogisticsBean user_address;
    private String post_fee;
    private String order_amount;
    private int waitPayNum;
    private String receivedNum;
    private int refundNum;
    private int waitReceiveNum;
    private int waitSendNum;

    public String getPayStr() {
        return payStr;
    }

    public String getPayObj() {
        return payObj;
    }

    public String getId() {
        return id;
    }

    public List<OrderGoodsInfoEntity> getGoods_list() {
        return goods_list;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public int getOrder_status() {
        return order_status;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public long getPayTimeout() {
        return payTimeout;
    }

    public long getReceiveTimeOut() {
        return receiveTimeOut;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public int getSource() {
        return source;
    }

    public String getMessage() {
        return message;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAli_sub_order_id() {
        return ali_sub_order_id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getPaytime() {
        return paytime;
    }

    public String getSendtime() {
        return sendtime;
    }

    public LogisticsBean getUser_address() {
        return user_address;
    }

    public String getPost_fee() {
        return post_fee;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public int getWaitPayNum() {
        return waitPayNum;
    }

    public String getReceivedNum() {
        return receivedNum;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public int getWaitReceiveNum() {
        return waitReceiveNum;
    }

    public int getWaitSendNum() {
        return waitSendNum;
    }

    public static class LogisticsBean implements Serializable {
        private String id;
        private String consigner;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String town;
        private String address;

        public String getId() {
            return id;
        }

        public String getConsigner() {
            return consigner;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getTown() {
            return town;
        }

        public String getAddress() {
            return address;
        }
    }
}
