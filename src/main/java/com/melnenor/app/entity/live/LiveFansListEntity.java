package com.melnenor.app.entity.live;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class LiveFansListEntity extends BaseEntity {
    private FansNumBean extend;
    private List<FansInfoBean> list;

    public FansNumBean getExtend() {
        return extend;
    }

    public List<FansInfoBean> getList() {
        return list;
    }

    public static class FansInfoBean {
        private String avatar;
        private String nickname;
        private boolean is_mutual_follow;
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public boolean isIs_mutual_follow() {
            return is_mutual_follow;
        }

        public void setIs_mutual_follow(boolean is_mutual_follow) {
            this.is_mutual_follow = is_mutual_follow;
        }

        public String getUser_id() {
            return user_id;
        }
    }

    public static class FansNumBean {
        private String follow_count;
        private String fans_count;

        public String getFollow_count() {
            return follow_count;
        }

        public String getFans_count() {
            return fans_count;
        }
    }
}
