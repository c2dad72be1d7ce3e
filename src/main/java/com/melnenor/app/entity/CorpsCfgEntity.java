package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class CorpsCfgEntity extends BaseEntity {
    private int corps_remind;
    private String corps_alert_img;
    private String corps_name;

    public int getCorps_remind() {
        return corps_remind;
    }

    public String getCorps_alert_img() {
        return corps_alert_img;
    }

    public String getCorps_name() {
        return corps_name;
    }
}
