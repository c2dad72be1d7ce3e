package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.ArrayList;

public class NewFansAllLevelEntity extends BaseEntity {
    private ArrayList<TeamLevelBean> teamLevel;

    public ArrayList<TeamLevelBean> getTeamLevel() {
        return teamLevel;
    }

    public static class TeamLevelBean {
        private String level_key;
        private String level_name;

        public String getLevel_key() {
            return level_key;
        }

        public String getLevel_name() {
            return level_name;
        }
    }
}
