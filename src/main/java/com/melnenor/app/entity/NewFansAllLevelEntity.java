package com.melnenor.app.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.belrovio.entity.BaseEntity;
import java.util.ArrayList;

public class NewFansAllLevelEntity extends BaseEntity {
    private ArrayList<TeamLevelBean> teamLevel;

    public ArrayList<TeamLevelBean> getTeamLevel() {
        return teamLevel;
    }

    public static class TeamLevelBean implements Parcelable {
        private String level_name;
        private String level_key;

        public TeamLevelBean() {
        }

        protected TeamLevelBean(Parcel in) {
            level_name = in.readString();
            level_key = in.readString();
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getLevel_key() {
            return level_key;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(level_name);
            dest.writeString(level_key);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TeamLevelBean> CREATOR = new Creator<TeamLevelBean>() {
            @Override
            public TeamLevelBean createFromParcel(Parcel in) {
                return new TeamLevelBean(in);
            }

            @Override
            public TeamLevelBean[] newArray(int size) {
                return new TeamLevelBean[size];
            }
        };
    }
}
