package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomShopCategory extends BaseEntity {
    private List<CategoryBean> category;
    private List<ArrayList<CategoryBean>> list;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<ArrayList<CategoryBean>> getList() {
        return list;
    }

    public static class CategoryBean implements Serializable {
        private String title;
        private String id;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }
    }
}
