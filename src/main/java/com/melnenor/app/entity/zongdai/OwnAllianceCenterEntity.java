package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;
import java.io.Serializable;
import java.util.List;

public class OwnAllianceCenterEntity extends BaseEntity {
    private double money;
    private List<ListBean> list;

    public double getMoney() {
        return money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String title;
        private String time;
        private String money;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getMoney() {
            return money;
        }
    }
}
