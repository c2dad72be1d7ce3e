package com.belrovio.entity;

public class AgentUpEntity extends BaseEntity {
    private String nickname;
    private String mobile;
    private String wechat_id;

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWechat_id() {
        return wechat_id;
    }
}
