package com.melnenor.app.entity.liveOrder;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class CustomLogisticsInfoEntity extends BaseEntity {
    private String logo;
    private String name;
    private String state_text;
    private String no;
    private List<LogisticsInfoBean> list;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getState_text() {
        return state_text;
    }

    public String getNo() {
        return no;
    }

    public List<LogisticsInfoBean> getList() {
        return list;
    }

    public static class LogisticsInfoBean {
        private String content;
        private String time;

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
