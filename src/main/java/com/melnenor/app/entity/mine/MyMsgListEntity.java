package com.melnenor.app.entity.mine;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.common.RouteInfoBean;

public class MyMsgListEntity extends BaseEntity {
    private String data;

    public String getData() {
        return data;
    }

    public static class MyMsgEntiry {
        private ExtendsBean extendsX;
        private String name;
        private String content;
        private String create_time_text;

        public ExtendsBean getExtendsX() {
            return extendsX;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time_text() {
            return create_time_text;
        }

        public static class ExtendsBean {
            private RouteInfoBean nativeX;

            public RouteInfoBean getNativeX() {
                return nativeX;
            }

            public static class RouteInfoBean {
                private String image_full;
                private String type;
                private String page;
                private String ext_data;
                private String page_name;
                private String ext_array;
                private String name;
                private String sub_name;
                private String iconId;
                private String iconWidth;
                private String focus_color;
                private String focus_other_color;

                public String getImage_full() {
                    return image_full;
                }

                public String getType() {
                    return type;
                }

                public String getPage() {
                    return page;
                }

                public void setPage(String page) {
                    this.page = page;
                }

                public String getExt_data() {
                    return ext_data;
                }

                public String getPage_name() {
                    return page_name;
                }

                public String getExt_array() {
                    return ext_array;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getSub_name() {
                    return sub_name;
                }

                public void setSub_name(String sub_name) {
                    this.sub_name = sub_name;
                }

                public String getIconId() {
                    return iconId;
                }

                public String getIconWidth() {
                    return iconWidth;
                }

                public String getFocus_color() {
                    return focus_color;
                }

                public String getFocus_other_color() {
                    return focus_other_color;
                }
            }
        }
    }
}
