package com.melnenor.app.entity.zongdai;

public class AgentDataOrderCommissionBean {
    private String title;
    private String num;
    private int status;
    private String rate;

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public int getStatus() {
        return status;
    }

    public String getRate() {
        return rate;
    }
}
