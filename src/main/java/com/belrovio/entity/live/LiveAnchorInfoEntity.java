package com.belrovio.entity.live;

import com.belrovio.entity.BaseEntity;

public class LiveAnchorInfoEntity extends BaseEntity {
    private boolean is_follow;

    public boolean isIs_follow() {
        return is_follow;
    }
}
