package com.melnenor.app.entity.activities;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class WalkUserInfoEntity extends BaseEntity {
    private int score;
    private String step_nums;
    private boolean hour_reward;
    private boolean ad_reward;
    private int ad_reward_time;
    private List<SigninWeekDay> signin_week_day;
    private List<WxStepInfoBean> wx_steps;

    public int getScore() {
        return score;
    }

    public String getStep_nums() {
        return step_nums;
    }

    public boolean isHour_reward() {
        return hour_reward;
    }

    public boolean isAd_reward() {
        return ad_reward;
    }

    public int getAd_reward_time() {
        return ad_reward_time;
    }

    public List<SigninWeekDay> getSignin_week_day() {
        return signin_week_day;
    }

    public List<WxStepInfoBean> getWx_steps() {
        return wx_steps;
    }

    public static class SigninWeekDay {
        private boolean notAllowRetroactive;
        private int status;
        private int weekday;
        private String step_nums;

        public boolean isNotAllowRetroactive() {
            return notAllowRetroactive;
        }

        public void setNotAllowRetroactive(boolean notAllowRetroactive) {
            this.notAllowRetroactive = notAllowRetroactive;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getWeekday() {
            return weekday;
        }

        public String getStep_nums() {
            return step_nums;
        }
    }

    public static class WxStepInfoBean {
        private int type;
        private String change_nums;
        private String id;

        public int getType() {
            return type;
        }

        public String getChange_nums() {
            return change_nums;
        }

        public String getId() {
            return id;
        }
    }
}
