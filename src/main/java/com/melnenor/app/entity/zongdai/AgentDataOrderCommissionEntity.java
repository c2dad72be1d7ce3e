package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;

public class AgentDataOrderCommissionEntity extends BaseEntity {
    private int order_num_status;
    private String order_num_rate;
    private String order_num;
    private int pay_price_status;
    private String pay_price_rate;
    private String pay_price;
    private int user_pay_status;
    private String user_pay_rate;
    private String user_pay;
    private int estimated_effect_status;
    private String estimated_effect_rate;
    private String estimated_effect;
    private int estimated_profit_status;
    private String estimated_profit_rate;
    private String estimated_profit;

    public int getOrder_num_status() {
        return order_num_status;
    }

    public String getOrder_num_rate() {
        return order_num_rate;
    }

    public String getOrder_num() {
        return order_num;
    }

    public int getPay_price_status() {
        return pay_price_status;
    }

    public String getPay_price_rate() {
        return pay_price_rate;
    }

    public String getPay_price() {
        return pay_price;
    }

    public int getUser_pay_status() {
        return user_pay_status;
    }

    public String getUser_pay_rate() {
        return user_pay_rate;
    }

    public String getUser_pay() {
        return user_pay;
    }

    public int getEstimated_effect_status() {
        return estimated_effect_status;
    }

    public String getEstimated_effect_rate() {
        return estimated_effect_rate;
    }

    public String getEstimated_effect() {
        return estimated_effect;
    }

    public int getEstimated_profit_status() {
        return estimated_profit_status;
    }

    public String getEstimated_profit_rate() {
        return estimated_profit_rate;
    }

    public String getEstimated_profit() {
        return estimated_profit;
    }
}
