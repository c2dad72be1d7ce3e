package com.melnenor.app.entity.mine;

import com.belrovio.entity.BaseEntity;

public class BalanceListEntity extends BaseEntity {
    private String data;

    public String getData() {
        return data;
    }

    public static class BalanceItemEntity {
        private String msg;
        private String createtime;
        private String price;

        public String getMsg() {
            return msg;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getPrice() {
            return price;
        }
    }
}
