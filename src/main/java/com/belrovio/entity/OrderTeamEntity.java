package com.belrovio.entity;

import java.util.List;

public class OrderTeamEntity extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private String order_sn;
        private String goods_id;
        private String seller_id;
        private String title;
        private String picUrl;
        private String status;
        private String order_status;
        private int is_lock;
        private String order_tag_img;
        private int flow_source;
        private String nickname;
        private String avatar;
        private String createtime;
        private String payment_price;
        private String price;
        private String rebate_type_label;
        private int is_deposit;
        private String deposit_price;
        private String tk_deposit_time_text;
        private String failuretime_text;
        private String order_receive_time_text;
        private int settlement_status;
        private String settlement_at;
        private int privacy_order;

        public int getType() {
            return type;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getStatus() {
            return status;
        }

        public String getOrder_status() {
            return order_status;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public String getOrder_tag_img() {
            return order_tag_img;
        }

        public int getFlow_source() {
            return flow_source;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getPayment_price() {
            return payment_price;
        }

        public String getPrice() {
            return price;
        }

        public String getRebate_type_label() {
            return rebate_type_label;
        }

        public int getIs_deposit() {
            return is_deposit;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public String getTk_deposit_time_text() {
            return tk_deposit_time_text;
        }

        public String getFailuretime_text() {
            return failuretime_text;
        }

        public String getOrder_receive_time_text() {
            return order_receive_time_text;
        }

        public int getSettlement_status() {
            return settlement_status;
        }

        public String getSettlement_at() {
            return settlement_at;
        }

        public int getPrivacy_order() {
            return privacy_order;
        }
    }
}
