package com.melnenor.app.entity.customShop;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class CartSubmitEntity extends BaseEntity {
    private int submit_status;
    private String cart_ids;
    private int goods_type;
    private List<singleSubmitInfo> list;

    public int getSubmit_status() {
        return submit_status;
    }

    public String getCart_ids() {
        return cart_ids;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public List<singleSubmitInfo> getList() {
        return list;
    }

    public static class singleSubmitInfo {
        private String group_name;
        private String goods_count;
        private String order_amount;
        private String cart_ids;
        private int goods_type;

        public String getGroup_name() {
            return group_name;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getCart_ids() {
            return cart_ids;
        }

        public int getGoods_type() {
            return goods_type;
        }
    }
}
