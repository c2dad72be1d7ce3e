package com.melnenor.app.entity.live;

import com.belrovio.entity.BaseEntity;

public class AnchorCertificationInfoEntity extends BaseEntity {
    private int status;
    private String reason;

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
