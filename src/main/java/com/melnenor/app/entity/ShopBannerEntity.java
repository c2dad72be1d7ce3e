package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class ShopBannerEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String image;
        private int article_id;
        private int category_id;
        private int type;
        private boolean is_auth;

        public String getImage() {
            return image;
        }

        public int getArticle_id() {
            return article_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public int getType() {
            return type;
        }

        public boolean isIs_auth() {
            return is_auth;
        }
    }
}
