package com.melnenor.app.entity.activities;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class SleepUserInfoEntity extends BaseEntity {
    private int score;
    private int reward_score;
    private int sleep_status;
    private int ad_reward_time;
    private int sleep_score;
    private long last_sleep_time;
    private List<SleepInviteEntity> users;

    public int getScore() {
        return score;
    }

    public int getReward_score() {
        return reward_score;
    }

    public int getSleep_status() {
        return sleep_status;
    }

    public int getAd_reward_time() {
        return ad_reward_time;
    }

    public int getSleep_score() {
        return sleep_score;
    }

    public long getLast_sleep_time() {
        return last_sleep_time;
    }

    public List<SleepInviteEntity> getUsers() {
        return users;
    }
}
