package com.belrovio.entity;

import java.util.List;

public class AllianceAccountEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private int isdefault;
        private String default_pid;
        private String pid_android;
        private String pid_relation;
        private String union_id;
        private String union_key;
        private String jd_ext_time;
        private String pdd_owner_id;
        private String pdd_expires_in;
        private String syn_start_text;
        private String taobao_ext_time_new_text;

        public static ListBean copyBean(ListBean bean) {
            ListBean copy = new ListBean();
            if (bean != null) {
                copy.id = bean.id;
                copy.name = bean.name;
                copy.isdefault = bean.isdefault;
                copy.default_pid = bean.default_pid;
                copy.pid_android = bean.pid_android;
                copy.pid_relation = bean.pid_relation;
                copy.union_id = bean.union_id;
                copy.union_key = bean.union_key;
                copy.jd_ext_time = bean.jd_ext_time;
                copy.pdd_owner_id = bean.pdd_owner_id;
                copy.pdd_expires_in = bean.pdd_expires_in;
                copy.syn_start_text = bean.syn_start_text;
                copy.taobao_ext_time_new_text = bean.taobao_ext_time_new_text;
            }
            return copy;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public String getDefault_pid() {
            return default_pid;
        }

        public void setDefault_pid(String default_pid) {
            this.default_pid = default_pid;
        }

        public String getPid_android() {
            return pid_android;
        }

        public void setPid_android(String pid_android) {
            this.pid_android = pid_android;
        }

        public String getPid_relation() {
            return pid_relation;
        }

        public void setPid_relation(String pid_relation) {
            this.pid_relation = pid_relation;
        }

        public String getUnion_id() {
            return union_id;
        }

        public void setUnion_id(String union_id) {
            this.union_id = union_id;
        }

        public String getUnion_key() {
            return union_key;
        }

        public void setUnion_key(String union_key) {
            this.union_key = union_key;
        }

        public String getJd_ext_time() {
            return jd_ext_time;
        }

        public String getPdd_owner_id() {
            return pdd_owner_id;
        }

        public String getPdd_expires_in() {
            return pdd_expires_in;
        }

        public String getSyn_start_text() {
            return syn_start_text;
        }

        public String getTaobao_ext_time_new_text() {
            return taobao_ext_time_new_text;
        }
    }
}
