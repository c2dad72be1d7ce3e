package com.melnenor.app.entity.home;

public class BrandDetailEntity {

    public static class ListBean {

        public static class ItemsBean {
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
