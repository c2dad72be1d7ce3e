package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class NewFansListEntity extends BaseEntity {
    private List<FansListEntity> list;

    public List<FansListEntity> getList() {
        return list;
    }

    public static class FansListEntity {
        private String invite_code;
        private String id;
        private String avatar;
        private String jointime;
        private String nickname;
        private String mobile;
        private String wechat_id;
        private String level_icon;
        private String level_name;
        private String order_num;
        private int fansLevel1;
        private String logintime;
        private String credit_total;

        public String getInvite_code() {
            return invite_code;
        }

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getJointime() {
            return jointime;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getOrder_num() {
            return order_num;
        }

        public int getFansLevel1() {
            return fansLevel1;
        }

        public String getLogintime() {
            return logintime;
        }

        public String getCredit_total() {
            return credit_total;
        }
    }
}
