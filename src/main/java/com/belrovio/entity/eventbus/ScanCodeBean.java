package com.belrovio.entity.eventbus;

public class ScanCodeBean {
    private String content;
    private boolean defaultDeal;

    public String getContent() {
        return content;
    }

    public boolean isDefaultDeal() {
        return defaultDeal;
    }
}
