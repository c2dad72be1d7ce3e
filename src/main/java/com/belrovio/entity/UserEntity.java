package com.belrovio.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class UserEntity extends BaseEntity {
    private String token;
    private String exist;
    private String type;
    private String mobile;
    private String invite_require_code;
    private UserInfo userinfo;

    public String getToken() {
        return token;
    }

    public String getExist() {
        return exist;
    }

    public String getType() {
        return type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getInvite_require_code() {
        return invite_require_code;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public static class UserInfo extends BaseEntity {
        private String user_id;
        private String nickname;
        private String avatar;
        private String mobile;
        private String iso;
        private String wechat_id;
        private String invite_code;
        private String custom_invite_code;
        private String credit;
        private String exchange_surplus;
        private String exch_status;
        private int agent_level;
        private String agent_name;
        private int agent_level_upable;
        private int team_level_upable;
        private String level_icon;
        private String partner_endtime_text;
        private int privacy_order;
        private String wx_bind;
        private String wx_must;
        private String chat_uid;
        private String mqclientid;
        private int is_superman;
        private int is_pay_pwd;
        private String boutique_id;
        private int is_shop;
        @SerializedName("native")
        private Native nativeX;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIso() {
            return iso;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public void setWechat_id(String wechat_id) {
            this.wechat_id = wechat_id;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getCustom_invite_code() {
            return custom_invite_code;
        }

        public String getCredit() {
            return credit;
        }

        public String getExchange_surplus() {
            return exchange_surplus;
        }

        public String getExch_status() {
            return exch_status;
        }

        public int getAgent_level() {
            return agent_level;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public int getAgent_level_upable() {
            return agent_level_upable;
        }

        public int getTeam_level_upable() {
            return team_level_upable;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public String getPartner_endtime_text() {
            return partner_endtime_text;
        }

        public int getPrivacy_order() {
            return privacy_order;
        }

        public void setPrivacy_order(int privacy_order) {
            this.privacy_order = privacy_order;
        }

        public String getWx_bind() {
            return wx_bind;
        }

        public String getWx_must() {
            return wx_must;
        }

        public String getChat_uid() {
            return chat_uid;
        }

        public String getMqclientid() {
            return mqclientid;
        }

        public void setMqclientid(String mqclientid) {
            this.mqclientid = mqclientid;
        }

        public int getIs_superman() {
            return is_superman;
        }

        public int getIs_pay_pwd() {
            return is_pay_pwd;
        }

        public String getBoutique_id() {
            return boutique_id;
        }

        public int getIs_shop() {
            return is_shop;
        }

        public Native getNativeX() {
            return nativeX;
        }

        public static class Native implements Serializable {
            private String upgrade_agent;
            private String upgrade_team;

            public String getUpgrade_agent() {
                return upgrade_agent;
            }

            public String getUpgrade_team() {
                return upgrade_team;
            }
        }
    }
}
