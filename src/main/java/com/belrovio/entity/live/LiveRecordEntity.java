package com.belrovio.entity.live;

import com.belrovio.entity.BaseEntity;

public class LiveRecordEntity extends BaseEntity {
    private String taskId;

    public String getTaskId() {
        return taskId;
    }
}
