package com.melnenor.app.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;
import com.belrovio.entity.BaseEntity;
import java.util.List;

public class AgentFansEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String id;
        private int agent_level;
        private String type;
        private String level_id;
        private String team_level_id;
        private String level_icon;
        private String avatar;
        private String nickname;
        private String num;
        private String order_num;
        private String credit;
        private String mobile;
        private String wechat_id;
        private String user_tag_title;
        private String createtime;
        private String invite_code;

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            id = in.readString();
            agent_level = in.readInt();
            type = in.readString();
            level_id = in.readString();
            team_level_id = in.readString();
            level_icon = in.readString();
            avatar = in.readString();
            nickname = in.readString();
            num = in.readString();
            order_num = in.readString();
            credit = in.readString();
            mobile = in.readString();
            wechat_id = in.readString();
            user_tag_title = in.readString();
            createtime = in.readString();
            invite_code = in.readString();
        }

        public String getId() {
            return id;
        }

        public void setAgent_level(int agent_level) {
            this.agent_level = agent_level;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public void setTeam_level_id(String team_level_id) {
            this.team_level_id = team_level_id;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(agent_level);
            dest.writeString(type);
            dest.writeString(level_id);
            dest.writeString(team_level_id);
            dest.writeString(level_icon);
            dest.writeString(avatar);
            dest.writeString(nickname);
            dest.writeString(num);
            dest.writeString(order_num);
            dest.writeString(credit);
            dest.writeString(mobile);
            dest.writeString(wechat_id);
            dest.writeString(user_tag_title);
            dest.writeString(createtime);
            dest.writeString(invite_code);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
