package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class AgentFansUserStructEntity extends BaseEntity {
    private List<StructBean> struct;

    public List<StructBean> getStruct() {
        return struct;
    }

    public static class StructBean {
        private float value;
        private String type;

        public float getValue() {
            return value;
        }

        public String getType() {
            return type;
        }
    }
}
