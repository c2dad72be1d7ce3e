package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class NewAfterSaleEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String goods_picture;
        private String goods_name;
        private String price;
        private String num;
        private String create_time;
        private String order_no;
        private String id;

        public String getGoods_picture() {
            return goods_picture;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getId() {
            return id;
        }
    }
}
