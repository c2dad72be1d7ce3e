package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.common.RouteInfoBean;
import java.util.List;

public class MyShopCfgEntity extends BaseEntity {
    private List<IndexBean> index;

    public List<IndexBean> getIndex() {
        return index;
    }

    public static class IndexBean {
        private String module_type;
        private String module_extends;
        private List<RouteInfoBean> extend_data;
        private String extend_type;
        private int margin;

        public String getModule_type() {
            return module_type;
        }

        public String getModule_extends() {
            return module_extends;
        }

        public List<RouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public String getExtend_type() {
            return extend_type;
        }

        public int getMargin() {
            return margin;
        }
    }
}
