package com.belrovio.entity;

import java.util.List;

public class AgentFansTimeFilterEntity extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String start_time;

        public String getStart_time() {
            return start_time;
        }
    }
}
