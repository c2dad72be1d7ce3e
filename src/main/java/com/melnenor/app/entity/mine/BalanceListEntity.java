package com.melnenor.app.entity.mine;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class BalanceListEntity extends BaseEntity {
    private List<BalanceItemEntity> data;

    public List<BalanceItemEntity> getData() {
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
