package com.belrovio.entity.live;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class LiveRobotListEntity extends BaseEntity {
    private int current_total;
    private List<LiveRobotInfo> list;

    public int getCurrent_total() {
        return current_total;
    }

    public List<LiveRobotInfo> getList() {
        return list;
    }

    public static class LiveRobotInfo {
        private int type;
        private String name;
        private long exec_time;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public long getExec_time() {
            return exec_time;
        }
    }
}
