package com.melnenor.app.entity.mine;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class PersonEarningsEntity extends BaseEntity {
    private EarningsInfo list;

    public EarningsInfo getList() {
        return list;
    }

    public static class CommissionInfo {
        private String money;
        private String name;
        private String type;

        public CommissionInfo() {
        }

        public CommissionInfo(String name, String money) {
            this.name = name;
            this.money = money;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }

    public static class EarningsInfo {
        private List<CommissionInfo> commission;

        public List<CommissionInfo> getCommission() {
            return commission;
        }
    }
}
