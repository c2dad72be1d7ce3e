package com.melnenor.app.entity.comm;

public class TkActivityParamBean {
    private String type;

    public String getType() {
        return type;
    }
}
