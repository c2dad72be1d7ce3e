package com.melnenor.app.entity.customShop;

public class CustomOrderRefundDetailsEntity {

    public static class RefundLogBean {
        private String status_text;
        private String createtime;

        public String getStatus_text() {
            return status_text;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
