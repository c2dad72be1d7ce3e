package com.melnenor.app.entity.customShop;

import java.util.List;

public class CustomOrderInfoEntity {

    public static class storeOrderInfo {
        private String shop_name;
        private String shop_id;
        private List<GoodsListBean> goods_list;
        private String shop_order_money;
        private String shippin_money;

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_id() {
            return shop_id;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getShop_order_money() {
            return shop_order_money;
        }

        public String getShippin_money() {
            return shippin_money;
        }

        public static class GoodsListBean {
            private String goods_picture;
            private String goods_name;
            private String spec;
            private String price;
            private String num;

            public String getGoods_picture() {
                return goods_picture;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getSpec() {
                return spec;
            }

            public String getPrice() {
                return price;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
