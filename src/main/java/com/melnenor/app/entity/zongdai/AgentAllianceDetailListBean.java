package com.melnenor.app.entity.zongdai;

public class AgentAllianceDetailListBean {
    private int type;
    private String type_text;
    private String id;

    public int getType() {
        return type;
    }

    public String getType_text() {
        return type_text;
    }

    public String getId() {
        return id;
    }
}
