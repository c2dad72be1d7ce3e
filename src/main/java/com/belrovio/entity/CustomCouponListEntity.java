package com.belrovio.entity;

import java.util.List;

public class CustomCouponListEntity extends BaseEntity {
    private List<CouponInfoBean> list;

    public List<CouponInfoBean> getList() {
        return list;
    }

    public static class CouponInfoBean {
        private String id;
        private String money;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }
    }
}
