package com.melnenor.app.entity.liveOrder;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class LogisticsInfoEntity extends BaseEntity {
    private List<LogisticsInfo> list;

    public List<LogisticsInfo> getList() {
        return list;
    }

    public static class LogisticsInfo {
        private String remark;
        private String acceptTime;

        public String getRemark() {
            return remark;
        }

        public String getAcceptTime() {
            return acceptTime;
        }
    }
}
