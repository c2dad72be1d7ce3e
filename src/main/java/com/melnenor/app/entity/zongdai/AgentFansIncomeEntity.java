package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;

public class AgentFansIncomeEntity extends BaseEntity {
    private String today_commission;
    private String predict_income;
    private String last_income;

    public String getToday_commission() {
        return today_commission;
    }

    public String getPredict_income() {
        return predict_income;
    }

    public String getLast_income() {
        return last_income;
    }
}
