package com.melnenor.app.entity.live;

import com.belrovio.entity.BaseEntity;

public class LiveUserCenterEntity extends BaseEntity {
    private AnchorInfo anchor_info;

    public AnchorInfo getAnchor_info() {
        return anchor_info;
    }

    public static class AnchorInfo {
        private String nid;
        private int cert_status;
        private String this_month_estimate;
        private String last_month_settlement;
        private String today_estimate;
        private String follow_count;
        private String fans_count;
        private String total_settlement;
        private String yesterday_estimate;

        public String getNid() {
            return nid;
        }

        public int getCert_status() {
            return cert_status;
        }

        public String getThis_month_estimate() {
            return this_month_estimate;
        }

        public String getLast_month_settlement() {
            return last_month_settlement;
        }

        public String getToday_estimate() {
            return today_estimate;
        }

        public String getFollow_count() {
            return follow_count;
        }

        public String getFans_count() {
            return fans_count;
        }

        public String getTotal_settlement() {
            return total_settlement;
        }

        public String getYesterday_estimate() {
            return yesterday_estimate;
        }
    }
}
