package com.belrovio.entity.eventbus;

public class EventBusBean {
    private String type;
    private Object bean;

    public EventBusBean(String type) {
        this.type = type;
    }

    public EventBusBean(String type, Object bean) {
        this.type = type;
        this.bean = bean;
    }

    public String getType() {
        return type;
    }

    public Object getBean() {
        return bean;
    }
}
