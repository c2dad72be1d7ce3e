package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class ArticleCfgEntity extends BaseEntity {
    private int article_model_category_type;
    private String article_model_auth_msg;

    public int getArticle_model_category_type() {
        return article_model_category_type;
    }

    public String getArticle_model_auth_msg() {
        return article_model_auth_msg;
    }
}
