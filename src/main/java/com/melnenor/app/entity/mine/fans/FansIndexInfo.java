package com.melnenor.app.entity.mine.fans;

import com.belrovio.entity.BaseEntity;

public class FansIndexInfo extends BaseEntity {
    private String wechat_id;
    private String nickname;
    private String avatar;
    private String yiCount;
    private String sub_agent;
    private String count;
    private String tcount;
    private String ycount;
    private String erCount;
    private String moreCount;

    public String getWechat_id() {
        return wechat_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getYiCount() {
        return yiCount;
    }

    public String getSub_agent() {
        return sub_agent;
    }

    public String getCount() {
        return count;
    }

    public String getTcount() {
        return tcount;
    }

    public String getYcount() {
        return ycount;
    }

    public String getErCount() {
        return erCount;
    }

    public String getMoreCount() {
        return moreCount;
    }
}
