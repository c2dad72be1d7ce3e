package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;

public class AgentFansDataEntity extends BaseEntity {
    private BarBean bar;

    public BarBean getBar() {
        return bar;
    }

    public static class BarBean {
        private String team;
        private String effective;
        private String active_user;
        private String buy_first;

        public String getTeam() {
            return team;
        }

        public String getEffective() {
            return effective;
        }

        public String getActive_user() {
            return active_user;
        }

        public String getBuy_first() {
            return buy_first;
        }
    }
}
