package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.common.RouteInfoBean;
import java.util.List;

public class OrderConfigEntity extends BaseEntity {
    private CfgBean cfg;
    private List<IndexBean> index;

    public CfgBean getCfg() {
        return cfg;
    }

    public List<IndexBean> getIndex() {
        return index;
    }

    public static class IndexBean {
        private String module_type;
        private List<RouteInfoBean> extend_data;
        private String extend_type;
        private ToolsInfoBean tools_info;

        public String getModule_type() {
            return module_type;
        }

        public List<RouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public String getExtend_type() {
            return extend_type;
        }

        public ToolsInfoBean getTools_info() {
            return tools_info;
        }

        public static class ToolsInfoBean {
            private String native_is_title;
            private String native_list_style;
            private String native_sub_title;
            private String native_title;

            public String getNative_is_title() {
                return native_is_title;
            }

            public String getNative_list_style() {
                return native_list_style;
            }

            public String getNative_sub_title() {
                return native_sub_title;
            }

            public String getNative_title() {
                return native_title;
            }
        }
    }

    public static class CfgBean {
        private int find_order;

        public int getFind_order() {
            return find_order;
        }
    }
}
