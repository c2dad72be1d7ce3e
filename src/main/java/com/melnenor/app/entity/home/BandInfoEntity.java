package com.melnenor.app.entity.home;

import com.belrovio.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BandInfoEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        private String inside_logo;
        private String fq_brand_name;

        public String getInside_logo() {
            return inside_logo;
        }

        public String getFq_brand_name() {
            return fq_brand_name;
        }
    }
}
