package com.belrovio.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SlideEyeEntity {
    public static class ListBean {
        @SerializedName("extends")
        private List<ExtendsBean> extendsX;

        public List<ExtendsBean> getExtendsX() {
            return extendsX;
        }

        public static class ExtendsBean {
            private String type;
            private String name;
            private String page;
            private String image_full;
            private String ext_data;
            private String ext_array;

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getPage() {
                return page;
            }

            public String getImage_full() {
                return image_full;
            }

            public String getExt_data() {
                return ext_data;
            }

            public String getExt_array() {
                return ext_array;
            }
        }
    }
}
