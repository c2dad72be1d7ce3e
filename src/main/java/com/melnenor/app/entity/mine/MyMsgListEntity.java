package com.melnenor.app.entity.mine;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MyMsgListEntity extends BaseEntity {
    private List<MyMsgEntiry> data;

    public List<MyMsgEntiry> getData() {
        return data;
    }

    public static class MyMsgEntiry {
        @SerializedName("extends")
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
            @SerializedName("native")
            private RouteInfoBean nativeX;

            public RouteInfoBean getNativeX() {
                return nativeX;
            }
        }
    }
}
