package com.melnenor.app.entity.customShop;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class ShoppingCartEntity extends BaseEntity {
    private List<ShopInfoBean> shopList;
    private List<OrderGoodsInfoEntity> invalid_list;

    public List<ShopInfoBean> getShopList() {
        return shopList;
    }

    public List<OrderGoodsInfoEntity> getInvalid_list() {
        return invalid_list;
    }

    public static class ShopInfoBean {
        private boolean invalid;
        private boolean shopChecked;
        private List<OrderGoodsInfoEntity> goods_list;
        private String group_name;

        public boolean isInvalid() {
            return invalid;
        }

        public void setInvalid(boolean invalid) {
            this.invalid = invalid;
        }

        public boolean isShopChecked() {
            return shopChecked;
        }

        public void setShopChecked(boolean shopChecked) {
            this.shopChecked = shopChecked;
        }

        public List<OrderGoodsInfoEntity> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<OrderGoodsInfoEntity> goods_list) {
            this.goods_list = goods_list;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }
    }
}
