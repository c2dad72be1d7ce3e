package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class WithdrawListEntity extends BaseEntity {
    private List<RecordBean> list;

    public List<RecordBean> getList() {
        return list;
    }

    public static class RecordBean {
        private String createtime;
        private String amount_money;
        private String status_text;
        private int status;
        private String amount;

        public String getCreatetime() {
            return createtime;
        }

        public String getAmount_money() {
            return amount_money;
        }

        public String getStatus_text() {
            return status_text;
        }

        public int getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }
    }
}
