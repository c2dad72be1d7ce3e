package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class NewFansIndexEntity extends BaseEntity {
    private String parent_avatar;
    private String parent_nickname;
    private String parent_wechat_id;
    private String fansTot;
    private String fansTotToday;
    private String fansTotYesterday;
    private String fansTotSevenday;
    private String fansTotThirtyday;

    public String getParent_avatar() {
        return parent_avatar;
    }

    public String getParent_nickname() {
        return parent_nickname;
    }

    public String getParent_wechat_id() {
        return parent_wechat_id;
    }

    public String getFansTot() {
        return fansTot;
    }

    public String getFansTotToday() {
        return fansTotToday;
    }

    public String getFansTotYesterday() {
        return fansTotYesterday;
    }

    public String getFansTotSevenday() {
        return fansTotSevenday;
    }

    public String getFansTotThirtyday() {
        return fansTotThirtyday;
    }
}
