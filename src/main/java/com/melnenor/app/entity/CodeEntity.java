package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class CodeEntity extends BaseEntity {
    private String code;

    public String getCode() {
        return code;
    }
}
