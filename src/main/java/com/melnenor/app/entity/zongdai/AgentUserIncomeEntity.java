package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;

public class AgentUserIncomeEntity extends BaseEntity {
    private String today_income;
    private String month_income;
    private String last_month_income;
    private String last_month_balance;
    private String last_month_fee;
    private String last_month_rights;
    private String credit;
    private String last_month_receipt;

    public String getToday_income() {
        return today_income;
    }

    public String getMonth_income() {
        return month_income;
    }

    public String getLast_month_income() {
        return last_month_income;
    }

    public String getLast_month_balance() {
        return last_month_balance;
    }

    public String getLast_month_fee() {
        return last_month_fee;
    }

    public String getLast_month_rights() {
        return last_month_rights;
    }

    public String getCredit() {
        return credit;
    }

    public String getLast_month_receipt() {
        return last_month_receipt;
    }
}
