package com.belrovio.entity;

import java.util.List;

public class RechargeSmsModel extends BaseEntity {
    private String price;
    private int minnum;
    private int smstotal;
    private List<PackgeBean> packge;
    private List<String> pay_type;

    public String getPrice() {
        return price;
    }

    public int getMinnum() {
        return minnum;
    }

    public int getSmstotal() {
        return smstotal;
    }

    public List<PackgeBean> getPackge() {
        return packge;
    }

    public List<String> getPay_type() {
        return pay_type;
    }

    public static class PackgeBean {
        private String pck_id;
        private String num;
        private String value;

        public String getPck_id() {
            return pck_id;
        }

        public String getNum() {
            return num;
        }

        public String getValue() {
            return value;
        }
    }
}
