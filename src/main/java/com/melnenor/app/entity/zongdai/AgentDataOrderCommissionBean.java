package com.melnenor.app.entity.zongdai;

public class AgentDataOrderCommissionBean {
    private String title;
    private String num;
    private int status;
    private String rate;

    public AgentDataOrderCommissionBean(String title, String num, String rate, int status) {
        this.title = title;
        this.num = num;
        this.rate = rate;
        this.status = status;
    }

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
