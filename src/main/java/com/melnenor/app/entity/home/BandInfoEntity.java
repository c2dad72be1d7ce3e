package com.melnenor.app.entity.home;

import java.io.Serializable;

public class BandInfoEntity {

    public static class ListBean implements Serializable {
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
