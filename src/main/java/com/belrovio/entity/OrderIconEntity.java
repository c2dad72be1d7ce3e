package com.belrovio.entity;

import java.util.List;

public class OrderIconEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int type;
        private String icon;

        public int getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }
    }
}
