package com.melnenor.app.entity.activities;

import com.belrovio.entity.BaseEntity;

public class WalkAwardResultEntity extends BaseEntity {
    private String step_nums;
    private String reward_id;
    private int timeout;

    public String getStep_nums() {
        return step_nums;
    }

    public String getReward_id() {
        return reward_id;
    }

    public int getTimeout() {
        return timeout;
    }
}
