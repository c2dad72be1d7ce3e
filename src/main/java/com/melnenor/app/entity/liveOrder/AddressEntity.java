package com.melnenor.app.entity.liveOrder;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class AddressEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private int level;
        private String name;

        public ListBean() {
        }

        public ListBean(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }
    }
}
