package com.melnenor.app.entity.customShop;

import com.belrovio.entity.BaseEntity;
import com.melnenor.app.entity.liveOrder.AddressListEntity;

import java.util.List;

/** 自营商城确认订单：收货地址、按店铺分组的商品与金额 */
public class CustomOrderInfoEntity extends BaseEntity {
    private AddressListEntity.AddressInfoBean address;
    private List<storeOrderInfo> list;
    private String goods_money;
    private String shop_coupon_money;
    private String pay_money;
    private String credit_money;
    private String score;
    private String score_money;

    public AddressListEntity.AddressInfoBean getAddress() {
        return address;
    }

    public List<storeOrderInfo> getList() {
        return list;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public String getShop_coupon_money() {
        return shop_coupon_money;
    }

    public String getPay_money() {
        return pay_money;
    }

    public String getCredit_money() {
        return credit_money;
    }

    public String getScore() {
        return score;
    }

    public String getScore_money() {
        return score_money;
    }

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
