package com.melnenor.app.entity;

import com.belrovio.entity.BaseModuleEntity;
import java.util.List;

public class ShopItemEntity extends BaseModuleEntity {
    private String id;
    private String avatar;
    private String shop_name;
    private List<GoodsListBean> goods_list;
    private List<String> hot_keys;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getShop_name() {
        return shop_name;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public List<String> getHot_keys() {
        return hot_keys;
    }

    public static class GoodsListBean {
        private String image;
        private String goods_name;
        private String price;
        private String id;

        public String getImage() {
            return image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getId() {
            return id;
        }
    }
}
