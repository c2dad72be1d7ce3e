package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;

public class RankingEntity extends BaseEntity {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListBean {
        private String avatar;
        private String nickname;
        private String count;
        private String price;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCount() {
            return count;
        }

        public String getPrice() {
            return price;
        }
    }
}
