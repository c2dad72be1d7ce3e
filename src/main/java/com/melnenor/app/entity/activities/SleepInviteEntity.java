package com.melnenor.app.entity.activities;

public class SleepInviteEntity {
    private String avatar;
    private String nickname;
    private String id;
    private boolean mine;
    private long countdown_time;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public long getCountdown_time() {
        return countdown_time;
    }
}
