package com.melnenor.app.entity.customShop;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class NewRefundReasonEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private boolean needVoucher;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isNeedVoucher() {
            return needVoucher;
        }
    }
}
