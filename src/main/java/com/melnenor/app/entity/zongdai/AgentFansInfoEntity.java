package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;

public class AgentFansInfoEntity extends BaseEntity {
    private String invite_code;

    public String getInvite_code() {
        return invite_code;
    }
}
