package com.melnenor.app.entity.comm;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BottomNoticeEntity extends BaseEntity {
    @SerializedName("extends")
    private RouteInfoBean extendsX;
    private String title;
    private String updatetime;
    private List<PartnerExtendsBean> partner_extends;
    private String bgcolor;
    private String color;

    public RouteInfoBean getExtendsX() {
        return extendsX;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public List<PartnerExtendsBean> getPartner_extends() {
        return partner_extends;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public String getColor() {
        return color;
    }

    public static class PartnerExtendsBean {
        private String end_time;
        @SerializedName("extends")
        private RouteInfoBean extendsX;
        private String content;

        public String getEnd_time() {
            return end_time;
        }

        public RouteInfoBean getExtendsX() {
            return extendsX;
        }

        public String getContent() {
            return content;
        }
    }
}
