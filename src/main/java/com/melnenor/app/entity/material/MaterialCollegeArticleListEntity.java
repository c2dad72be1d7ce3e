package com.melnenor.app.entity.material;

import com.belrovio.entity.BaseEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class MaterialCollegeArticleListEntity extends BaseEntity {
    private List<CollegeArticleBean> list;

    public List<CollegeArticleBean> getList() {
        return list;
    }

    public static class CollegeArticleBean implements MultiItemEntity {
        private int type;
        private boolean is_auth;
        private String image;
        private String createtime_text;
        private String look_num;
        private String title;
        private int is_topping;
        private String description;
        private String id;

        public int getType() {
            return type;
        }

        public boolean isIs_auth() {
            return is_auth;
        }

        public String getImage() {
            return image;
        }

        public String getCreatetime_text() {
            return createtime_text;
        }

        public String getLook_num() {
            return look_num;
        }

        public String getTitle() {
            return title;
        }

        public int getIs_topping() {
            return is_topping;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }
}
