package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;

public class AgentFansEntity extends BaseEntity {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private int agent_level;
        private String level_icon;
        private String avatar;
        private String nickname;
        private String type;
        private String num;
        private String order_num;
        private String credit;
        private String mobile;
        private String wechat_id;
        private String user_tag_title;
        private String createtime;
        private String invite_code;
        private String level_id;
        private String team_level_id;

        public String getId() {
            return id;
        }

        public void setAgent_level(int agent_level) {
            this.agent_level = agent_level;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNum() {
            return num;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getCredit() {
            return credit;
        }

        public String getMobile() {
            return mobile;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public String getUser_tag_title() {
            return user_tag_title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public void setTeam_level_id(String team_level_id) {
            this.team_level_id = team_level_id;
        }
    }
}
