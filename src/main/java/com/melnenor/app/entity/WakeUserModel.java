package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class WakeUserModel extends BaseEntity {
    private List<RowsBean> rows;
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public static class RowsBean {
        private String avatar;
        private String nickname;
        private String createtime;
        private String level_icon;
        private String levelname;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public String getLevelname() {
            return levelname;
        }
    }
}
