package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class AgentPlatformTypeEntity extends BaseEntity {
    private List<DataBean> typeList;

    public List<DataBean> getTypeList() {
        return typeList;
    }

    public static class DataBean {
        private String name;
        private int id;
        private String start_time;
        private String flow_source;
        private String type;
        private String privacy_order;
        private String picUrl;
        private String title;
        private String order_receive_time_text;
        private String status;
        private String failuretime_text;
        private String rebate_type_label;
        private String settlement_status;
        private String settlement_at;
        private String avatar;
        private String nickname;
        private String order_sn;
        private String price;
        private String payment_price;
        private String order_status;
        private String is_lock;
        private String is_deposit;
        private String tk_deposit_time_text;
        private String deposit_price;
        private String createtime;
        private String order_tag_img;
        private String goods_id;
        private String seller_id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getFlow_source() {
            return flow_source;
        }

        public String getType() {
            return type;
        }

        public String getPrivacy_order() {
            return privacy_order;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getOrder_receive_time_text() {
            return order_receive_time_text;
        }

        public String getStatus() {
            return status;
        }

        public String getFailuretime_text() {
            return failuretime_text;
        }

        public String getRebate_type_label() {
            return rebate_type_label;
        }

        public String getSettlement_status() {
            return settlement_status;
        }

        public String getSettlement_at() {
            return settlement_at;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPrice() {
            return price;
        }

        public String getPayment_price() {
            return payment_price;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getIs_lock() {
            return is_lock;
        }

        public String getIs_deposit() {
            return is_deposit;
        }

        public String getTk_deposit_time_text() {
            return tk_deposit_time_text;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getOrder_tag_img() {
            return order_tag_img;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSeller_id() {
            return seller_id;
        }
    }
}
