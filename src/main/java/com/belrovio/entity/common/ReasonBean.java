package com.belrovio.entity.common;

public class ReasonBean {
    private String id;
    private String value;
    private boolean needVoucher;

    public ReasonBean(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public ReasonBean(String id, String value, boolean needVoucher) {
        this.id = id;
        this.value = value;
        this.needVoucher = needVoucher;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isNeedVoucher() {
        return needVoucher;
    }
}
