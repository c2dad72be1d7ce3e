package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class MentorWechatEntity extends BaseEntity {
    private String wechat_id;
    private String avatar;
    private String nickname;

    public String getWechat_id() {
        return wechat_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
