package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class DouQuanTagBean extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private int cat_id;
        private String image;

        public String getName() {
            return name;
        }

        public int getCat_id() {
            return cat_id;
        }

        public String getImage() {
            return image;
        }
    }
}
