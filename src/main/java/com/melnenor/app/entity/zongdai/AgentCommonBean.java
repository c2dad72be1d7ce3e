package com.melnenor.app.entity.zongdai;

public class AgentCommonBean {
    private String money;
    private String title;

    public AgentCommonBean(String title, String money) {
        this.title = title;
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }
}
