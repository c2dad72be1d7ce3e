package com.melnenor.app.entity.comm;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class BottomNoticeEntity extends BaseEntity {
    private String extendsX;
    private String title;
    private String updatetime;
    private List<PartnerExtendsBean> partner_extends;
    private String bgcolor;
    private String color;

    public String getExtendsX() {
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
        private String extendsX;
        private String content;
        private String num;
        private String status;
        private String is_type;
        private String image;

        public String getEnd_time() {
            return end_time;
        }

        public String getExtendsX() {
            return extendsX;
        }

        public String getContent() {
            return content;
        }

        public String getNum() {
            return num;
        }

        public String getStatus() {
            return status;
        }

        public String getIs_type() {
            return is_type;
        }

        public String getImage() {
            return image;
        }
    }
}
