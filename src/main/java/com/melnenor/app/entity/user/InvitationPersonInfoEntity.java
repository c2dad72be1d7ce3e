package com.melnenor.app.entity.user;

import com.belrovio.entity.BaseEntity;

public class InvitationPersonInfoEntity extends BaseEntity {
    private String invite_code;
    private String avatar;
    private String nickname;

    public String getInvite_code() {
        return invite_code;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
