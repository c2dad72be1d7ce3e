package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;

public class AgentAuthEntity extends BaseEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}
