package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class SmsBalanceDetailEntity extends BaseEntity {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String title;
        private String createtime;
        private String balance;

        public String getTitle() {
            return title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getBalance() {
            return balance;
        }
    }
}
