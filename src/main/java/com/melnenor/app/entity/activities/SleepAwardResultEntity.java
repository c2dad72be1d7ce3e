package com.melnenor.app.entity.activities;

import com.belrovio.entity.BaseEntity;

public class SleepAwardResultEntity extends BaseEntity {
    private int score;
    private String reward_score;

    public int getScore() {
        return score;
    }

    public String getReward_score() {
        return reward_score;
    }
}
