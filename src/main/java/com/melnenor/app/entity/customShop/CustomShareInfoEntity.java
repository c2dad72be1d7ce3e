package com.melnenor.app.entity.customShop;

import com.belrovio.entity.BaseEntity;

public class CustomShareInfoEntity extends BaseEntity {
    private String lists;
    private String miniProgramType;
    private String title;
    private String desc;
    private String miniPath;
    private String miniId;
    private String thum;

    public String getLists() {
        return lists;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getThum() {
        return thum;
    }
}
