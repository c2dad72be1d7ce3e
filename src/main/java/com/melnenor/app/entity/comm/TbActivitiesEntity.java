package com.melnenor.app.entity.comm;

import com.belrovio.entity.BaseEntity;

public class TbActivitiesEntity extends BaseEntity {
    private String url;
    private String deeplinkUrl;

    public String getUrl() {
        return url;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }
}
