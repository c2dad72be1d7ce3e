package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class AgentPushMoneyEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private UserBean user;
        private String price;
        private String rebate_type_text;
        private String status_text;
        private int status;

        public UserBean getUser() {
            return user;
        }

        public String getPrice() {
            return price;
        }

        public String getRebate_type_text() {
            return rebate_type_text;
        }

        public String getStatus_text() {
            return status_text;
        }

        public int getStatus() {
            return status;
        }

        public static class UserBean {
            private String nickname;

            public String getNickname() {
                return nickname;
            }
        }
    }
}
