package com.melnenor.app.entity.integral;

import com.belrovio.entity.BaseEntity;

public class IntegralTaskEntity extends BaseEntity {
    private String score;
    private String title;
    private String custom_unit;
    private int is_complete;

    public String getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public String getCustom_unit() {
        return custom_unit;
    }

    public int getIs_complete() {
        return is_complete;
    }
}
