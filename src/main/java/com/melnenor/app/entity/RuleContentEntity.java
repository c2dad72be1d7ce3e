package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class RuleContentEntity extends BaseEntity {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
