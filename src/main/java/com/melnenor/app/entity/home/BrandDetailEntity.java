package com.melnenor.app.entity.home;

import com.belrovio.entity.BaseEntity;

import java.util.List;

public class BrandDetailEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String itemid;

            public String getItemid() {
                return itemid;
            }

            private String itempic;
            private String itemtitle;
            private String shoptype;
            private String itemendprice;
            private String itemprice;
            private String fan_price;
            private String couponmoney;

            public String getItempic() {
                return itempic;
            }

            public String getItemtitle() {
                return itemtitle;
            }

            public String getShoptype() {
                return shoptype;
            }

            public String getItemendprice() {
                return itemendprice;
            }

            public String getItemprice() {
                return itemprice;
            }

            public String getFan_price() {
                return fan_price;
            }

            public String getCouponmoney() {
                return couponmoney;
            }
        }
    }
}
