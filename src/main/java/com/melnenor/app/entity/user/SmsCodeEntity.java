package com.melnenor.app.entity.user;

import com.belrovio.entity.BaseEntity;

public class SmsCodeEntity extends BaseEntity {
    private String exist;
    private String has_wx;

    public String getExist() {
        return exist;
    }

    public String getHas_wx() {
        return has_wx;
    }
}
