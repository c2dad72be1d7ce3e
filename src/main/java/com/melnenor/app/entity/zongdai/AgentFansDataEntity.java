package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;

public class AgentFansDataEntity extends BaseEntity {
    private BarBean bar;

    public BarBean getBar() {
        return bar;
    }

    public static class BarBean {
        private float team;
        private float effective;
        private float active_user;
        private float buy_first;

        public float getTeam() {
            return team;
        }

        public float getEffective() {
            return effective;
        }

        public float getActive_user() {
            return active_user;
        }

        public float getBuy_first() {
            return buy_first;
        }
    }
}
