package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;

public class AgentOrderEntity extends BaseEntity {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListBean {
        private String order_sn;
        private String product_id;
        private String seller_id;
        private String type;
        private String payment_price;
        private String real_money;
        private String fans_money;
        private String chou_money;
        private String income;
        private String nickname;
        private String createtime;
        private String lock_time;
        private int order_type_new;
        private int is_lock;
        private String lock_time_text;
        private String order_receive_time_text;
        private String picUrl;
        private String title;
        private String own_shop;
        private int is_from_partner;
        private String order_id;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getType() {
            return type;
        }

        public String getPayment_price() {
            return payment_price;
        }

        public String getReal_money() {
            return real_money;
        }

        public String getFans_money() {
            return fans_money;
        }

        public String getChou_money() {
            return chou_money;
        }

        public String getIncome() {
            return income;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getLock_time() {
            return lock_time;
        }

        public int getOrder_type_new() {
            return order_type_new;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public String getLock_time_text() {
            return lock_time_text;
        }

        public String getOrder_receive_time_text() {
            return order_receive_time_text;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getOwn_shop() {
            return own_shop;
        }

        public int getIs_from_partner() {
            return is_from_partner;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}
